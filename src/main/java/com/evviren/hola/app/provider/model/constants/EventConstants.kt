/*
 * Names analytics events and their parameter keys, and maps event names to short tokens, with one
 * map for each of HOLA and MAMBO. Most actions come as a MALE_ and FEMALE_ pair, and a few also
 * have an ungendered name such as START_CALL. The two maps hold the same 33 event names in the
 * same order and differ only in their tokens. A token is found by picking the map for the app and
 * then looking up the event name in it.
 */
package com.evviren.hola.app.provider.model.constants

object EventConstants {

    // Keys
    const val KEY_TYPE = "type"
    const val KEY_GIFT_TYPE = "gift_type"
    const val KEY_GAME_TYPE = "game_type"
    const val AD_TYPE = "ad_type"

    // Values
    const val MALE_START_CALL = "male_start_call"
    const val FEMALE_START_CALL = "female_start_call"
    /**
     * START_CALL has a token in both maps besides its gendered forms, but SEND_MESSAGE below has
     * none, so looking it up returns null.
     */
    const val START_CALL = "start_call"
    const val SEND_GIFT = "send_gift"
    const val MALE_SEND_MESSAGE = "male_send_message"
    const val FEMALE_SEND_MESSAGE = "female_send_message"
    const val SEND_MESSAGE = "send_message"
    const val DISPLAY_DISCOVER_SCREEN = "display_discover_screen"
    const val DISPLAY_CALL_SCREEN = "display_call_screen"
    const val DISPLAY_GAME_END = "display_game_end"
    /**
     * DISPLAY_BAN_ACCOUNT, UPLOAD_SCREENSHOT, FOLLOW and DROP_CONNECTION have no entry in either
     * map.
     */
    const val DISPLAY_BAN_ACCOUNT = "display_ban_account"
    const val UPLOAD_SCREENSHOT = "upload_screenshot"
    const val AD_IMPRESSION = "ad_impression"
    const val TAPPED_AD = "tapped_ad"
    const val IN_APP_PURCHASE = "in_app_purchase"
    const val DISPLAY_SUSPEND_ACCOUNT = "display_suspend_account"
    const val FOLLOW = "follow"
    const val SKIP_CALL = "skip_call"
    const val DROP_CONNECTION = "drop_connection"
    const val CALL_EXCEED_ONE_MINUTE = "call_exceed_one_minute"

    const val FEMALE_STORY = "female_story"
    const val MALE_STORY = "male_story"

    const val FEMALE_BOOST_STORY = "female_boost_story"
    const val MALE_BOOST_STORY = "male_boost_story"

    /**
     * Not a key in either map.
     */
    const val DISPLAY_GIFTS_SCREEN = "display_gifts_screen"

    const val DISPLAY_PROMOTIONAL_SUBSCRIPTION_POPOVER = "display_promotional_subscription_popover"

    // Reveal Profile
    const val REVEAL_PROFILE_VIEW = "reveal_profile_view"
    const val LEAVE_PERMISSIONS_SCREEN = "leave_permissions_screen"

    const val FEMALE_SEND_REACTION = "female_send_reaction"
    const val MALE_SEND_REACTION = "male_send_reaction"
    const val FEMALE_SEND_LIKE = "female_send_like"
    const val MALE_SEND_LIKE = "male_send_like"
    const val FEMALE_SEND_GAME_REQUEST = "female_send_game_request"
    const val MALE_SEND_GAME_REQUEST = "male_send_game_request"

    // User status Events
    const val FEMALE_LOGIN = "female_login"
    const val MALE_LOGIN = "male_login"
    const val FEMALE_PHOTO_UPLOAD = "female_photo_upload"
    const val MALE_PHOTO_UPLOAD = "male_photo_upload"
    const val DISPLAY_PREMATCH_SCREEN = "display_prematch_screen"
    const val DISPLAY_VERIFICATION = "display_verification"
    /**
     * Unlike DISPLAY_PREMATCH_SCREEN, DISPLAY_VERIFICATION and QUEUE_MATCH_AND_PLAY have no token
     * in either map.
     */
    const val QUEUE_MATCH_AND_PLAY = "queue_match_and_play"

    /**
     * REPORT has no map entry, and the REPORT_TYPE_ values are plain nouns that are not event
     * names and not map keys.
     */
    const val REPORT = "report"
    const val REPORT_TYPE_PROFILE = "profile"
    const val REPORT_TYPE_PHOTO = "photo"
    const val REPORT_TYPE_STORY = "story"
    const val REPORT_TYPE_GAME = "game"

    /**
     * This is val rather than const because const allows only primitives and String, so the map is
     * built when the object is first accessed. mapOf gives a read-only map that keeps insertion
     * order. A lookup such as ADJUST_EVENT_MAP_MAMBO[SEND_GIFT] returns that entry's token, while
     * an event not listed, like FOLLOW, returns null. That is why the lookup type is String?. A
     * new event has to be added to both maps to keep them in step.
     */
    val ADJUST_EVENT_MAP_MAMBO: Map<String, String> = mapOf(
            CALL_EXCEED_ONE_MINUTE to "2goamz",
            DISPLAY_CALL_SCREEN to "iexdws",
            DISPLAY_DISCOVER_SCREEN to "2mrv9h",
            DISPLAY_GAME_END to "a3om9x",
            DISPLAY_PREMATCH_SCREEN to "1qf0d6",
            DISPLAY_PROMOTIONAL_SUBSCRIPTION_POPOVER to "jxj1yu",
            DISPLAY_SUSPEND_ACCOUNT to "x1ttfr",
            FEMALE_BOOST_STORY to "jgj1y6",
            FEMALE_LOGIN to "mrou36",
            FEMALE_PHOTO_UPLOAD to "3xdusq",
            FEMALE_SEND_GAME_REQUEST to "i6c14l",
            FEMALE_SEND_LIKE to "i25uzi",
            FEMALE_SEND_MESSAGE to "w3ouux",
            FEMALE_SEND_REACTION to "7n4u11",
            FEMALE_STORY to "ycwqfy",
            FEMALE_START_CALL to "g8bhg3",
            IN_APP_PURCHASE to "xj8qef",
            LEAVE_PERMISSIONS_SCREEN to "4jux43",
            MALE_BOOST_STORY to "tph3lp",
            MALE_LOGIN to "cx26n3",
            MALE_PHOTO_UPLOAD to "rmvea7",
            MALE_SEND_GAME_REQUEST to "4oara7",
            MALE_SEND_LIKE to "58hsi7",
            MALE_SEND_MESSAGE to "o9lobv",
            MALE_SEND_REACTION to "917chz",
            MALE_STORY to "olst9b",
            MALE_START_CALL to "20z9mu",
            REVEAL_PROFILE_VIEW to "708er2",
            SEND_GIFT to "k0a9s6",
            SKIP_CALL to "1q5k64",
            START_CALL to "9yv6b4",
            AD_IMPRESSION to "m4e492",
            TAPPED_AD to "5o2j4j"
    )

    /**
     * Has exactly the same keys as ADJUST_EVENT_MAP_MAMBO, in the same order; only the token
     * strings differ.
     */
    val ADJUST_EVENT_MAP_HOLA: Map<String, String> = mapOf(
            CALL_EXCEED_ONE_MINUTE to "atropp",
            DISPLAY_CALL_SCREEN to "btul7l",
            DISPLAY_DISCOVER_SCREEN to "kt0vh4",
            DISPLAY_GAME_END to "m5prkt",
            DISPLAY_PREMATCH_SCREEN to "hs6wki",
            DISPLAY_PROMOTIONAL_SUBSCRIPTION_POPOVER to "vjyluy",
            DISPLAY_SUSPEND_ACCOUNT to "1tx4sf",
            FEMALE_BOOST_STORY to "esexff",
            FEMALE_LOGIN to "jjfunr",
            FEMALE_PHOTO_UPLOAD to "i9qne9",
            FEMALE_SEND_GAME_REQUEST to "b7qgle",
            FEMALE_SEND_LIKE to "1jay6k",
            FEMALE_SEND_MESSAGE to "o22ggq",
            FEMALE_SEND_REACTION to "d9j5zk",
            FEMALE_STORY to "u6f15p",
            FEMALE_START_CALL to "5wy8yw",
            IN_APP_PURCHASE to "3qjmyi",
            LEAVE_PERMISSIONS_SCREEN to "wylrab",
            MALE_BOOST_STORY to "kyu0oa",
            MALE_LOGIN to "8p37ij",
            MALE_PHOTO_UPLOAD to "wit2oo",
            MALE_SEND_GAME_REQUEST to "dedxjn",
            MALE_SEND_LIKE to "8vymdb",
            MALE_SEND_MESSAGE to "vfr6nk",
            MALE_SEND_REACTION to "m8dy14",
            MALE_STORY to "hohpqp",
            MALE_START_CALL to "hichj9",
            REVEAL_PROFILE_VIEW to "gzymnc",
            SEND_GIFT to "5wox0q",
            SKIP_CALL to "abgp1a",
            START_CALL to "6s74kf",
            AD_IMPRESSION to "v3sfa5",
            TAPPED_AD to "xqap7f"
    )
}
