/*
 * OkHttp interceptor that rebuilds each outgoing request with a JSON content-type header and, when
 * a token is stored, a token header, then passes the rebuilt request down the chain and returns
 * its response.
 */
package com.evviren.hola.app.data.network.socket

import com.evviren.hola.app.data.pref.PreferenceProvider
import okhttp3.Interceptor
import okhttp3.Response

class SocketManagerInterceptor(val preferenceProvider: PreferenceProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().apply {
            addHeader(HEADER_KEY_CONTENT_TYPE, HEADER_CONTENT_TYPE_APPLICATION_JSON)
            // The token header is added only when the preference provider returns a non-null
            // token; otherwise the request proceeds without it.
            preferenceProvider.getToken()?.let {
                addHeader(HEADER_KEY_TOKEN, it)
            }
            method(request.method, request.body)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_KEY_CONTENT_TYPE = "Content-type"
        const val HEADER_CONTENT_TYPE_APPLICATION_JSON = "application/json"
        const val HEADER_KEY_TOKEN = "token"
    }
}
