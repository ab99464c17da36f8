package com.evviren.hola.app.data.network

import android.app.Application
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.managers.MoshiManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kept under src/test/pending until data/network/HolaServiceInterceptor.kt is in the build (it
 * reads HolaApp, which compiles only with the whole app); then it moves to src/test/java.
 *
 * A response whose envelope says success:false reaches the ApiService caller as
 * HolaNetworkException carrying the status reason, which is what the repositories test for
 * (e.g. "INSUFFICIENT_CREDITS").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HolaServiceInterceptorTest.TestApp::class)
class HolaServiceInterceptorTest {

    /** The interceptor reads PreferenceProvider from the application's DI container. */
    class TestApp : Application(), DIAware {
        override val di = DI.lazy {
            bind() from singleton { PreferenceProvider(this@TestApp, MoshiManager()) }
        }

        override fun onCreate() {
            super.onCreate()
            HolaApp.appInstance = this
        }
    }

    @Test
    fun failedStatusReachesTheCallerAsHolaNetworkExceptionWithItsReason() {
        val backend = Interceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body("""{"status":{"success":false,"reason":"INSUFFICIENT_CREDITS"},"data":null}"""
                    .toResponseBody("application/json".toMediaType()))
                .build()
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(HolaServiceInterceptor())
            .addInterceptor(backend)
            .build()
        val apiService = Retrofit.Builder()
            .baseUrl("http://localhost/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)

        apiService.getFreeCredits().test()
            .assertError { it is HolaNetworkException && it.message == "INSUFFICIENT_CREDITS" }
    }
}
