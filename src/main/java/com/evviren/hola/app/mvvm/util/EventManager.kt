/*
 * Sends named analytics events to Firebase Analytics, the Facebook app events logger and Adjust.
 * Most public helpers pick an event name, often split by the user's gender, and go through the
 * generic sendEvent. That method packs at most one parameter into a Bundle, logs it to Firebase
 * and, once the Facebook SDK is initialized, to Facebook. It then tracks an Adjust event whose
 * token is looked up by that name, while purchases go to Adjust alone with revenue attached.
 */
package com.evviren.hola.app.mvvm.util

import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.provider.model.constants.EventConstants

object EventManager {
    /**
     * Both loggers are built on first use from HolaApp.appInstance, so that instance must exist
     * before any event is sent.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(HolaApp.appInstance) }
    private val facebookAnalytics by lazy { AppEventsLogger.newLogger(HolaApp.appInstance) }

    fun sendEvent(
        event: String,
        value: Any? = null,
        eventParameterKey: String = event
    ) {
        val bundle = Bundle()
        // Only these five types are stored, under a key that defaults to the event name; null or
        // another type such as Float leaves the Bundle empty, but the event is still sent. For
        // example, sendEvent("report", "spam", "type") logs "report" with type=spam.
        when (value) {
            is String -> bundle.putString(eventParameterKey, value)
            is Int -> bundle.putInt(eventParameterKey, value)
            is Boolean -> bundle.putBoolean(eventParameterKey, value)
            is Long -> bundle.putLong(eventParameterKey, value)
            is Double -> bundle.putDouble(eventParameterKey, value)
        }
        sendEvent(event, bundle)
        sendAdjustEvent(event)
    }

    private fun sendEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
        // Firebase always gets the event, and Facebook only when its SDK is ready.
        if (FacebookSdk.isInitialized()) {
            facebookAnalytics.logEvent(event, bundle)
        }
    }

    private fun sendAdjustEvent(event: String) {
        val adjustEventToken = EventConstants.ADJUST_EVENT_MAP_MAMBO[event]
        Adjust.trackEvent(AdjustEvent(adjustEventToken))
    }

    fun sendPurchaseEvent(skuName: String, skuPrice: Double, skuCurrency: String) {
        sendAdjustPurchaseEvent(skuName, skuPrice, skuCurrency)
    }

    private fun sendAdjustPurchaseEvent(
        name: String,
        price: Double,
        currency: String
    ) {
        // The same values also go out as string callback parameters, so a price of 4.99 becomes
        // "4.99".
        val adjustEventToken = EventConstants.ADJUST_EVENT_MAP_MAMBO["in_app_purchase"]
        val event = AdjustEvent(adjustEventToken)
        event.setRevenue(price, currency)
        event.addCallbackParameter("name", name)
        event.addCallbackParameter("price", price.toString())
        event.addCallbackParameter("currency", currency)
        Adjust.trackEvent(event)
    }

    fun sendLoginEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_login" else "male_login")
    }

    fun sendPhotoUploadEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_photo_upload" else "male_photo_upload")
    }

    fun sendReportEvent(reportType: String) {
        sendEvent("report", reportType, "type")
    }

    fun sendSendMessageEvent(isUserFemale: Boolean) {
        // Each call logs two events, a gender-specific one and a shared one, each reaching all
        // three services.
        sendEvent(if (isUserFemale) "female_send_message" else "male_send_message")
        sendEvent("send_message")
    }

    fun sendStartCallEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_start_call" else "male_start_call")
        sendEvent("start_call")
    }

    fun sendSendGiftEvent(giftType: String) {
        sendEvent("send_gift", giftType, "gift_type")
    }

    fun sendReactionEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_send_reaction" else "male_send_reaction")
    }

    fun sendGameRequestEvent(isUserFemale: Boolean, gameType: String) {
        sendEvent(if (isUserFemale) "female_send_game_request" else "male_send_game_request", gameType, "game_type")
    }
}
