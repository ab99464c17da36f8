package com.evviren.hola.app.provider.helper

import java.util.Locale

object EmojiHelper {

    private const val REGIONAL_INDICATOR_A = 0x1F1E6

    /**
     * The flag of a two-letter country code, made of two regional indicator symbols, e.g. "TR"
     * gives 🇹🇷. Anything that is not two letters is returned unchanged ("" for null).
     */
    fun locale2emoji(countryCode: String?): String {
        val code = countryCode?.uppercase(Locale.ROOT) ?: return ""
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return code
        return code.map { String(Character.toChars(REGIONAL_INDICATOR_A + (it - 'A'))) }
            .joinToString("")
    }

    fun locale2emoji(locale: Locale): String = locale2emoji(locale.country)

    /**
     * True when the text is made of emoji only (with their joiners, variation selectors and skin
     * tones), so it can be shown large.
     */
    fun isEmoji(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        return text.codePoints().allMatch { isEmojiCodePoint(it) || Character.isWhitespace(it) }
    }

    private fun isEmojiCodePoint(codePoint: Int): Boolean =
        Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt() ||
            codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3 ||
            codePoint in 0x1F3FB..0x1F3FF || codePoint in 0xE0020..0xE007F
}
