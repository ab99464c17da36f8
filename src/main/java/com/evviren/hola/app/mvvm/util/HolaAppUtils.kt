/*
 * Small platform helpers for sharing an invite, reading the advertising ID, checking location and
 * notification settings, and building a date format.
 */
package com.evviren.hola.app.mvvm.util

import android.app.Activity
import android.content.Context
import android.location.LocationManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ShareCompat
import androidx.core.location.LocationManagerCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.evviren.hola.app.R

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

object HolaAppUtils {

    fun shareInviteLink(activity: Activity) {
        val message = "${activity.getString(R.string.invite_message)}\n${activity.getString(R.string.app_download_url)}"
        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setText(message)
            .startChooser()
    }

    /**
     * The lookup runs only on subscription and on the subscriber's thread, so subscribe off the
     * main thread. Any failure is logged and emitted as an empty string instead of an error.
     */
    fun getAdvertisingId(context: Context): Single<String> = Single.fromCallable {
        runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        }.onFailure { Timber.e(it) }
            .getOrDefault("")
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * A fresh instance on each call keeps this non-thread-safe formatter from being shared; Z
     * writes the offset as, for example, +0000.
     */
    fun getDateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    fun areNotificationsEnabled(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
