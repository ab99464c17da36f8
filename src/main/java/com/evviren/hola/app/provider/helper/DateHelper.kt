/*
 * Turns a millisecond countdown into a clock string for display.
 */
package com.evviren.hola.app.provider.helper

import java.text.DecimalFormat

object DateHelper {

    /**
     * Formats a remaining duration as "HH:MM:SS", e.g. 3 h 5 min 9 s gives "03:05:09".
     */
    fun getClockStringFromUntilMillis(millisUntilFinished: Long): String {
        val seconds = millisUntilFinished / 1000 % 60
        val minutes = millisUntilFinished / (60 * 1000) % 60
        // Hours do not wrap at 24, so 26 h gives "26:00:00", and 100 h or more gives three digits.
        val hours = millisUntilFinished / (60 * 60 * 1000)
        val decimalFormat = DecimalFormat("00")
        return "${decimalFormat.format(hours)}:${decimalFormat.format(minutes)}:${decimalFormat.format(seconds)}"
    }
}
