/*
 * Wraps a LanguageData payload in the data field of a BaseResponse subclass.
 */
package com.evviren.hola.app.data.network.response

data class LanguagesResponse(val data: LanguageData) : BaseResponse()
