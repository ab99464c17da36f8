/*
 * promoTypes repeats each constant's name as a plain string, in declaration order.
 */
package com.evviren.hola.app.data.enums

enum class SettingsPromoType {
    Sociable, SocialBackgammon, Hola, Mambo;

    companion object {
        val promoTypes: List<String> = listOf(
            "Sociable", "SocialBackgammon", "Hola", "Mambo"
        )
    }
}
