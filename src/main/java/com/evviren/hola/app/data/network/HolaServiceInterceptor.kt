/*
 * Adds JSON, language and app headers to each outgoing request, plus a bearer header when a token
 * is stored. It then reads the response body before passing the response on. Marker strings in the
 * body set the ban flag and start ban handling, open the age-verification screen, or post a
 * caution notice on the UI thread. A body whose status.success is false or missing closes the
 * response and throws.
 */
package com.evviren.hola.app.data.network

import android.os.Build
import android.os.LocaleList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedActivity
import com.evviren.hola.app.mvvm.ban.BanHandler
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

@Singleton
class HolaServiceInterceptor : Interceptor, DIAware {

    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val origRequest = chain.request()
        // setting request header
        val newRequestBuilder = origRequest.newBuilder()
            .addHeader("Content-type", "application/json")
            .addHeader("Accept-Language", getAcceptLanguage())
            .addHeader("app", "Mambo")
            .method(origRequest.method, origRequest.body)
        preferenceProvider.getToken()?.let { token ->
            newRequestBuilder.addHeader("Authorization", "Bearer $token")
        }

        val response = chain.proceed(newRequestBuilder.build())

        // Buffers the whole body and reads from a clone, so the original source is left unread for
        // the caller. With no body, the result is the string "null", which then fails JSON
        // parsing.
        val responseString = response.body?.source()?.apply { request(Long.MAX_VALUE) }?.buffer?.clone()
            ?.readString(Charset.defaultCharset()).toString()

        // Cleared on every response, so the flag reflects only the latest reply. It is set again
        // just below if the marker appears.
        preferenceProvider.setIsUserBanned(false)

        if (responseString.contains("BANNED_USER")) {
            preferenceProvider.setIsUserBanned(true)
            BanHandler.handleBan()
        }

        if (responseString.contains("AGE_VERIFICATION_FAILED")) {
            AgeVerificationFailedActivity.start(HolaApp.appInstance)
        }

        if (responseString.contains("FEATURE_NOT_SUPPORTED")) {
            val activity = MainActivity.helperContext
            activity?.runOnUiThread {
                RichNotification.setType(NotificationType.CAUTION)
                    .setText(activity.getString(R.string.call_feature_not_supported))
                    .setIcon("\uD83D\uDE15")
                    .show(activity)
            }
        }

        // A body that is not a JSON object, or has no "status" object, makes this throw
        // IOException.
        val isSuccess = try {
            JSONObject(responseString).getJSONObject("status").getBoolean("success")
        } catch (ex: JSONException) {
            response.close()
            throw IOException("Unexpected response body", ex)
        }

        // A missing reason is tolerated; null falls back to a generic message below.
        val reason: String? = try {
            JSONObject(responseString).getJSONObject("status").getString("reason")
        } catch (ex: JSONException) {
            null
        }

        if (!isSuccess) {
            // optJSONObject gives null when there is no data object, so the exception may carry
            // null data.
            val data = JSONObject(responseString).optJSONObject("data")
            response.close()
            throw HolaNetworkException(reason ?: "Response success: false", data)
        }

        return response
    }

    private fun getAcceptLanguage() : String {
        // LocaleList exists from API 24 and gives all preferred tags, such as "en-US,fr-FR". Older
        // devices send only the primary language code, such as "en".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().toLanguageTags()
        } else {
            Locale.getDefault().language
        }
    }
}
