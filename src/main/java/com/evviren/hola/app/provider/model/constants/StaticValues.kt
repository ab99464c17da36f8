/*
 * Holds intent extra keys, intent action names, permission values and fixed limits; senders and
 * receivers must use the same strings.
 */
package com.evviren.hola.app.provider.model.constants

object StaticValues {

    // Intent Keys
    const val STORY_USER_ID = "story_user_id"
    const val STORY_SPOTLIGHT_KEY = "story_spotlight_key"
    const val STORY_VIEWED_LIST = "story_viewed_list"
    const val STORY_DELETED_LIST = "story_deleted_list"
    const val STORY_BOOSTED_LIST = "story_boosted_list"

    const val AUTH_RESULT_KEY = "authentication_result_key"
    const val AUTH_PHONE_NUMBER = "authentication_phone_number"

    const val BANNED_USER = "BANNED_USER"
    const val BANNED = "banned"

    const val EXTRA_REMOTE_MESSAGE_TYPE = "category"
    const val EXTRA_REMOTE_MESSAGE_PAYLOAD = "payload"

    const val ACTION_FINISH = "hola.ACTION_FINISH"
    const val ACTION_STATE = "hola.ACTION_STATE"
    const val ACTION_BUSY = "hola.ACTION_BUSY"
    const val HOLA_BOT_USER_ID = "5d15d547be41e611b4f07e66"
    /**
     * Works as a "no value" marker only where -1 is never a real value.
     */
    const val INVALID_INT = -1
    const val CAMERA_DELAY_DEFAULT = 1000

    // Permission values
    const val WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
    const val READ_PERMISSION_REQUEST_CODE = 102

    /**
     * These are Double, so dividing by them gives a ratio: 540 / 1080.0 = 0.5, where 540 / 1080
     * would give 0.
     */
    const val MAX_PHOTO_WIDTH = 1080.0
    const val MAX_PHOTO_HEIGHT = 1920.0
}
