package com.evviren.hola.app.mvvm.credithistory

/**
 * photoId and text may be null; positive is always set.
 */
data class CreditChangeData(var photoId: Int?, var text: String?, var positive: Boolean)
