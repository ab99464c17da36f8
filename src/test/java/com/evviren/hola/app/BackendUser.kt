package com.evviren.hola.app

import android.app.Application
import com.evviren.hola.app.data.network.response.LocalLoginData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StubBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.kodein.di.direct
import org.kodein.di.instance

/** Test helper: a backend account that tests drive through the REST API, as that user's own app would. */
class Account(val id: String, val token: String, val firebaseToken: String)

object BackendUser {

    private val http = OkHttpClient()

    /** The request's `data`, or the backend's reason as an exception when it refuses; a body-less write sends `{}`. */
    fun api(backend: StubBackend, account: Account?, method: String, path: String, body: String?): JsonObject {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .method(method, (body ?: "{}".takeIf { method != "GET" })?.toRequestBody("application/json".toMediaType()))
            .apply { account?.let { header("Authorization", "Bearer ${it.token}") } }
            .build()
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val status = envelope.getAsJsonObject("status")
        if (!status.get("success").asBoolean) throw IllegalStateException(status.get("reason").asString)
        val data = envelope.get("data")
        return if (data.isJsonObject) data.asJsonObject else JsonObject()
    }

    /** The same as the user of a session the backend's state made, by POST. */
    fun api(backend: StubBackend, session: State.Session, path: String, body: String = "{}"): JsonObject =
        api(backend, Account(session.userId, session.token, session.firebaseToken), "POST", path, body)

    /**
     * Signs the app in as the account, as the sign-in screens store it, for a user who uses the app
     * (the terms, which the main screen asks a new user to accept, accepted).
     */
    fun signIn(app: Application, backend: StubBackend, account: Account): Account {
        val prefs: PreferenceProvider = (app as HolaApp).di.direct.instance()
        api(backend, account, "POST", "v1/user/terms", null)
        val user = api(backend, account, "PATCH", "v1/user/self", "{}").get("user")
        val loginUser = com.google.gson.Gson().fromJson(user, LoginUser::class.java)
        prefs.setUserStore(LocalLoginData(loginUser, account.token, account.firebaseToken, null))
        prefs.setUser(loginUser)
        return account
    }
}
