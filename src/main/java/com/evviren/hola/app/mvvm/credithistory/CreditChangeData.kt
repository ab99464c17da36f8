package com.evviren.hola.app.mvvm.credithistory

/**
 * iconResId and amount may be null; incoming is always set.
 */
data class CreditChangeData(var iconResId: Int?, var amount: String?, var incoming: Boolean)
