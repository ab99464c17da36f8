/*
 * Trims leading and trailing ' ' characters and leaves other whitespace in place.
 */
package com.evviren.hola.app.provider.helper

object StringsHelper {

    fun trimSpaces(str: String): String {
        var startIndex = 0

        // Stops at the last index, so an all-space string like '   ' keeps one space, while an
        // empty string returns empty.
        while (startIndex < str.length - 1 && str[startIndex] == ' ') {
            startIndex++
        }

        var endIndex = str.length - 1

        while (endIndex > startIndex && str[endIndex] == ' ') {
            endIndex--
        }

        return str.substring(startIndex, endIndex + 1)
    }
}
