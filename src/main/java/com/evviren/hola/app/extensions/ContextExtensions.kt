package com.evviren.hola.app.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

fun Context.getColorFromRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

/**
 * dp to whole pixels with this context's display density.
 */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * This many dp in whole pixels with the display's density, where no context is at hand.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * The user's country as an upper-case ISO code: the SIM's, else the network's, else the locale's.
 */
fun Context.getCountryCode(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val code = telephonyManager?.simCountryIso.takeUnless { it.isNullOrBlank() }
        ?: telephonyManager?.networkCountryIso.takeUnless { it.isNullOrBlank() }
        ?: Locale.getDefault().country
    return code.uppercase(Locale.ROOT)
}

/**
 * Starts the activity of the given class with the extras of the bundle.
 */
fun <T : Activity> Activity.newIntent(activityClass: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, activityClass)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

/**
 * Opens this app's page in the system settings, where permissions can be granted.
 */
fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Opens the url in the browser. Nothing happens when no app can show it.
 */
fun Context.openBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

/**
 * Opens the system screen with this app's notification settings.
 */
fun openNotificationSettings(context: Context) {
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
