package com.evviren.hola.app.extensions

import android.widget.DatePicker
import com.evviren.hola.app.provider.helper.EmojiHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun <T> List<T>.asArraylist(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)

@JvmName("asNullableArraylist")
fun <T> List<T>?.asArraylist(): ArrayList<T>? = this?.asArraylist()

/**
 * "türkçe" gives "Türkçe": only the first character is changed.
 */
fun String.capitalizeFirst(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }

/**
 * The flag of the locale's country, e.g. 🇹🇷 for tr_TR.
 */
fun Locale.flagEmoji(): String = EmojiHelper.locale2emoji(this)

/**
 * True when the value lies between the two bounds, whichever of them is the lower one.
 */
fun Float.isBetween(bound1: Float, bound2: Float): Boolean = this in minOf(bound1, bound2)..maxOf(bound1, bound2)

fun Int?.isNullOrZero(): Boolean = this == null || this == 0

/**
 * Rounds half up to the given decimal places: round(4.995, 2) gives 5.0.
 */
fun round(value: Double, places: Int): Double =
    BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()

fun Byte.toBoolean(): Boolean = this != 0.toByte()

fun Boolean.toByte(): Byte = if (this) 1 else 0

/**
 * The value with exactly the given decimal places, rounded half up: 12.5.toRoundedString(2)
 * gives "12.50".
 */
fun Double.toRoundedString(places: Int): String =
    BigDecimal.valueOf(this).setScale(places, RoundingMode.HALF_UP).toPlainString()

/**
 * Milliseconds to whole seconds, rounded down.
 */
fun Long.toSeconds(): Long = this / 1000

/**
 * "+5" for 5, "-3" for -3, "0" for 0.
 */
fun Int.toStringWithSign(): String = if (this > 0) "+$this" else toString()

/**
 * The picked day at midnight in the default time zone.
 */
fun DatePicker.getDate(): Date = Calendar.getInstance().apply {
    clear()
    set(year, month, dayOfMonth)
}.time

/**
 * A running time in seconds as a clock: 65 gives "01:05", 3725 gives "1:02:05".
 */
fun secondsToString(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    else String.format(Locale.US, "%02d:%02d", minutes, secs)
}
