/*
 * Holds stream-wide constants and two process-wide RxJava channels. Socket events passed to
 * notifyNewEvent reach whoever is subscribed to getEventObservable at that moment. The latest
 * config passed to onStreamConfigFetched is replayed to later subscribers of
 * streamConfigObservable. It also maps languages to countries and positions a fixed-size profile
 * dialog.
 */
package com.evviren.hola.app.mvvm.livestream

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.data.network.response.StreamConfigData
import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent
import com.evviren.hola.app.extensions.dpToPx
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.apache.commons.lang3.LocaleUtils

object LiveStreamUtil {
    const val GIFT_STATE_CONVERTED = "converted"
    const val ANT_MEDIA_SERVER_URL = "ws://203.0.113.10:5080/WebRTCAppEE/websocket"
    const val STREAM_APP_SOURCE = "HOLA"

    // languages supported for stream
    private const val LANGUAGE_TR = "tr"
    private const val LANGUAGE_ES = "es"
    private const val LANGUAGE_PT = "pt"
    val SUPPORTED_LANGUAGES = arrayListOf(
        Locale.ENGLISH.language,
        Locale.GERMANY.language,
        Locale.FRENCH.language,
        LANGUAGE_ES,
        LANGUAGE_TR,
        LANGUAGE_PT
    )

    /**
     * Dialog size in pixels, converted from dp once on first use.
     */
    private val profileWidth: Int by lazy {
        200f.dpToPx()
    }
    private val profileHeight: Int by lazy {
        250f.dpToPx()
    }
    val profileBottomMargin by lazy {
        return@lazy 260f.dpToPx()
    }

    /**
     * The device's own language is checked first, so with a default of es_MX, "es" yields "MX"
     * rather than "ES". Unknown codes take the first country LocaleUtils lists. Any exception,
     * such as from an empty list, falls back to the default country.
     */
    fun getLocaleCountryFromLanguage(language: String): String {
        return runCatching {
            when (language) {
                Locale.getDefault().language -> Locale.getDefault().country
                Locale.ENGLISH.language -> "GB"
                Locale.GERMANY.language -> "DE"
                Locale.FRENCH.language -> "FR"
                LANGUAGE_ES -> "ES"
                LANGUAGE_TR -> "TR"
                LANGUAGE_PT -> "PT"
                else -> LocaleUtils.countriesByLanguage(language)[0].country
            }
        }.getOrDefault(Locale.getDefault().country)
    }

    /**
     * With TOP|START gravity, originArray's first two values become the window's pixel offsets
     * from the left and top edges.
     */
    fun showProfileDialog(data: StreamProfileDialogData, activity: FragmentActivity) {
        val dialog = StreamProfileDialog(data, activity)
        val originArray = data.originArray
        // x is distance from left, y is distance from top
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val windowParams = dialog.window!!.attributes
        windowParams.gravity = Gravity.TOP or Gravity.START
        windowParams.x = originArray[0]
        windowParams.y = originArray[1]
        dialog.show()
        dialog.window!!.setLayout(profileWidth, profileHeight)
    }

    // for base stream socket logic
    private val eventPublisher: PublishSubject<BaseStreamSocketEvent> =
        PublishSubject.create<BaseStreamSocketEvent>()

    /**
     * A PublishSubject keeps nothing, so an event sent before someone subscribes is lost to that
     * subscriber.
     */
    fun notifyNewEvent(event: BaseStreamSocketEvent) {
        eventPublisher.onNext(event)
    }

    fun getEventObservable(): Observable<BaseStreamSocketEvent> {
        return eventPublisher
    }

    /**
     * Holds only the most recent config and emits it to each new subscriber; until the first
     * fetch, subscribers receive nothing.
     */
    private val streamConfig by lazy {
        BehaviorSubject.create<StreamConfigData>()
    }

    fun onStreamConfigFetched(data: StreamConfigData) {
        streamConfig.onNext(data)
    }

    val streamConfigObservable: Observable<StreamConfigData>
        get() = streamConfig
}
