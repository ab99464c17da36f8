/*
 * Collects shared fixed values: an Instagram authorization URL, a media upload delay, contact-us
 * categories, app, build-type and gender names, and a Google Maps search prefix.
 */
package com.evviren.hola.app.provider.model.constants

object Constants {
    /**
     * Being const, the two string pieces are joined at compile time.
     */
    const val INSTAGRAM_AUTH_URL = "https://api.instagram.com/oauth/authorize?" +
            "client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://api.example/api/v1/instagram/auth&scope=user_profile,user_media&response_type=code"

    const val WAITING_TIME_BEFORE_MEDIA_UPLOAD : Long = 1000 // 1 second

    const val CONTACTUS_SMS_VERIFICATION = "smsVerification"
    const val CONTACT_US_BLOCKED_USER = "blockedUser"
    const val CONTACT_US_CASH_OUT = "cashOut"
    const val CONTACT_US_GENERAL = "general"

    const val NO_IMAGE = "no_image.jpg"
    const val PLATFORM = "android"
    const val HOLA = "Hola"
    const val MAMBO = "Mambo"
    const val INTERNAL = "internalrelease"
    const val RELEASE = "release"
    const val DEBUG = "debug"
    const val MALE = "male"
    const val FEMALE = "female"
    /**
     * Ends in query=, so the text appended after it becomes the search query.
     */
    const val GOOGLE_MAPS_URL = "https://www.google.com/maps/search/?api=1&query="
}
