/*
 * Builds the app-wide singletons that Dagger injects: the Android context and preferences, the
 * JSON and HTTP stack, and the AWS upload stack. On the network side, the Cache, the logging
 * interceptor and HolaServiceInterceptor feed OkHttpClient, which backs Retrofit, which creates
 * ApiService for the repositories, managers and observer. On the AWS side,
 * DeveloperAuthenticationProvider feeds CognitoCachingCredentialsProvider, then AmazonS3Client,
 * then TransferUtility, then StoryUploadRepository. Each @Singleton provider runs at most once per
 * component, so the hola.aws.http and hola.api.url system properties are read only when their
 * objects are first built.
 */
package com.evviren.hola.app.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evviren.hola.app.BuildConfig
import com.evviren.hola.app.R
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.HolaServiceInterceptor
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.permission.PermissionRepository
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository
import com.evviren.hola.app.service.AppLifeCycleObserver
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AppModule {

    /**
     * Every Context injected from this graph is the Application, so singletons such as
     * ResourceManager hold the application context and not an Activity.
     */
    @Provides
    @Singleton
    fun provideContext(app: Application): Context = app

    @Provides
    @Singleton
    fun provideResourceManager(context: Context): ResourceManager {
        return ResourceManager(context)
    }

    @Provides
    @Singleton
    fun providePermissionRepository(): PermissionRepository {
        return PermissionRepository()
    }

    @Provides
    @Singleton
    fun provideStoryUploadRepository(
        context: Context,
        apiService: ApiService,
        transferUtility: TransferUtility,
        developerAuthenticationProvider: DeveloperAuthenticationProvider
    ): StoryUploadRepository {
        return StoryUploadRepository(
            context,
            apiService,
            transferUtility,
            developerAuthenticationProvider
        )
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(app: Application): SharedPreferences {
        // Every injection point shares this one private preferences instance, whose file is named
        // by SHARE_PREF_KEY.
        return app.getSharedPreferences(SHARE_PREF_KEY, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    internal fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
        // Wraps the same SharedPreferences instance, so a value written through either API is
        // visible through the other.
        return RxSharedPreferences.create(sharedPreferences)
    }

    @Singleton
    @Provides
    internal fun provideMoshi(): Moshi {
        // Dates are read and written as RFC 3339 strings, and PointF goes through MoshiManager's
        // adapter; the Retrofit converter below is built with its own default Moshi, not this
        // instance.
        return Moshi.Builder()
            .add(
                Date::class.java,
                Rfc3339DateJsonAdapter()
            )
            .add(
                MoshiManager.PointFAdapter()
            )
            .build()
    }

    @Provides
    @Singleton
    fun providePopoverManager(apiService: ApiService): PopoverManager {
        return PopoverManager(apiService)
    }

    /**
     * The region here and the one in provideCognitoProvider are both EU_WEST_1, and they must
     * change together.
     */
    @Provides
    @Singleton
    fun provideDevAuthProvider() = DeveloperAuthenticationProvider(
        null,
        "IDENTITY_POOL_ID_PLACEHOLDER",
        Regions.EU_WEST_1
    )

    /**
     * Caches Cognito credentials on the device and gets them through the developer provider above;
     * it builds its own ClientConfiguration instance.
     */
    @Provides
    @Singleton
    fun provideCognitoProvider(
        context: Context,
        developerAuthenticationProvider: DeveloperAuthenticationProvider
    ) = CognitoCachingCredentialsProvider(
        context,
        developerAuthenticationProvider,
        Regions.EU_WEST_1,
        awsClientConfiguration()
    )

    @Provides
    @Singleton
    fun provideS3Client(
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider
    ) = AmazonS3Client(cognitoCachingCredentialsProvider, awsClientConfiguration())

    /**
     * The setting hola.aws.http makes the AWS clients speak plain HTTP, e.g. to a storage stand-in on
     * this machine that the JVM's HTTP proxy setting leads to; by default they use HTTPS.
     */
    private fun awsClientConfiguration() = ClientConfiguration().apply {
        // Only the exact string "true" switches to HTTP, so "TRUE" or an unset property keeps
        // HTTPS; each client reads the property once when it is built, so setting it later changes
        // nothing.
        if (System.getProperty("hola.aws.http") == "true") protocol = Protocol.HTTP
    }

    /**
     * Passing s3Client makes transfers use the Cognito-backed client, while the awsconfiguration
     * resource supplies TransferUtility's own settings, such as the default bucket.
     */
    @Provides
    @Singleton
    fun provideTransferUtility(
        context: Context, s3Client: AmazonS3Client
    ) = TransferUtility.builder()
        .context(context)
        .awsConfiguration(
            AWSConfiguration(
                context,
                R.raw.awsconfiguration
            )
        )
        .s3Client(s3Client)
        .build()

    @Provides
    @Singleton
    fun provideHttpCache(app: Application): Cache {
        // 100 * 1024 = 102,400 bytes, a 100 KiB limit for the cache directory under app.cacheDir.
        val cacheSize = (100 * 1024).toLong()
        return Cache(app.cacheDir, cacheSize)
    }

    @Provides
    @Singleton
    fun provideLogInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Debug builds use BODY level, which logs the full headers and bodies of every request and
        // response; other builds log nothing.
        loggingInterceptor.level = if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        return loggingInterceptor
    }

    @Provides
    @Singleton
    fun provideHolaInterceptor(): HolaServiceInterceptor {
        return HolaServiceInterceptor()
    }

    @Provides
    @Singleton
    fun provideAppLifeCycleObserver(context: Context, apiService: ApiService): AppLifeCycleObserver =
        AppLifeCycleObserver(context, apiService)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        cache: Cache, loggingInterceptor: HttpLoggingInterceptor, requestInterceptor: HolaServiceInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so HolaServiceInterceptor gets
        // each request first, and the logger records the request as HolaServiceInterceptor passes
        // it on.
        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(requestInterceptor)
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        // The hola.api.url property overrides the base URL; Retrofit throws
        // IllegalArgumentException for a base URL whose path does not end in '/'.
        builder.baseUrl(System.getProperty("hola.api.url", "https://www.backend.example/api/"))
        // Retrofit asks converter factories in the order they were added and uses the first one
        // that returns a converter, so Gson is asked before Moshi.
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addConverterFactory(MoshiConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(okHttpClient)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit builds a runtime proxy that implements ApiService's annotated methods over the
        // client above.
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideApplicationLifecycleCallbacks(): ApplicationLifecycleCallbacks {
        return ApplicationLifecycleCallbacks()
    }

    companion object {

        /**
         * This is the preferences file name, so changing it makes the app open a different, empty
         * file.
         */
        const val SHARE_PREF_KEY = "hola"
    }
}
