/*
 * Defines integer request and result codes for activity results and permission requests, grouped
 * in numeric blocks per feature. Call search, auth and profile use the 100s to 300s. Photo slider
 * and media pickers use the 600s, refresh and read permission the 700s, photo and upload outcomes
 * the 900s, and editing, stories and challenges the 1000s. A request code and its matching result
 * codes share one block, for example 300 and 301.
 */
package com.evviren.hola.app.provider.model.constants

object IntentCodes {
    const val SEARCH_CALL_REQUEST_CODE : Int = 100

    /**
     * Every result code is positive, so none collides with Activity.RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    const val SEARCH_CALL_MATCH_FOUND : Int = 101
    const val SEARCH_CALL_CANCELED : Int = 102
    const val SEARCH_CALL_SENT_TO_BACKGROUND : Int = 103

    const val DIRECT_CALL_REQUEST_CODE : Int = 104

    const val AUTH_REQUEST_CODE : Int = 200
    const val AUTH_RESULT_OK_CODE : Int = 201
    const val GOOGLE_LOGIN_REQUEST_CODE : Int = 202

    const val PROFILE_REQUEST_CODE : Int = 300
    const val PROFILE_BANNED_RESULT_CODE : Int = 301

    const val MULTI_STORY_REQUEST_CODE : Int = 1100
    const val MULTI_STORY_RESULT_CODE : Int = 1101
    const val NAVIGATE_TO_RECENT_GAMES : Int = 1102

    const val CHALLENGE_LISTING: Int = 1103
    const val GENDER_LIMIT_SUBSCRIPTION_REQUIRED = 1104
    const val DIRECT_CALL_SUBSCRIPTION_REQUIRED = 751
    const val DIRECT_CALL_DISALLOWED_ACTION = 752
    const val DIRECT_CALL_MISSING_CALL_PERMISSION = 753
    const val DIRECT_CALL_REQUEST_CALL_PERMISSION = 754
    const val DIRECT_CALL_CALLER_NOT_ACCEPT_VOIP_CALL = 755
    const val DIRECT_CALL_CALLEE_NOT_ACCEPT_VOIP_CALL = 756

    const val PROFILE_EDIT_REQUEST_CODE : Int = 1000
    const val PROFILE_EDIT_RESULT_CODE : Int = 1001

    const val PHOTO_VIEW_REQUEST_CODE : Int = 900
    const val PHOTO_UPDATED_RESULT_CODE : Int = 901
    const val STORY_UPLOAD_FAILED_RESULT_CODE : Int = 902
    const val STORY_UPLOAD_SUCCESSFUL_RESULT_CODE : Int = 903
    const val MEDIA_UPLOAD_FAILED_RESULT_CODE : Int = 904

    const val PHOTO_SLIDER_REQUEST_CODE : Int = 601
    const val PHOTO_SLIDER_DATA_CHANGED_RESULT_CODE : Int = 602

    const val PHOTO_REQUEST_FROM_LIBRARY : Int = 603
    const val PHOTO_REQUEST_FROM_CAMERA : Int = 604
    const val VIDEO_REQUEST_FROM_LIBRARY : Int = 605

    const val REFRESH_REQUEST_CODE : Int = 700
    const val REFRESH_RESULT_CODE : Int = 702

    /**
     * Sits between 700 and 702 without clashing with either. StaticValues declares a constant with
     * the same name and the value 102, so the import decides which value a caller gets.
     */
    const val READ_PERMISSION_REQUEST_CODE : Int = 701

    const val FOLLOWERS_START_CALL_RESULT_CODE : Int = 2001

    const val INSTAGRAM_CONNECTION : Int = 1300

    const val RANDOM_CALL_SUBSCRIPTION_RESULT_CODE: Int = 5002

    const val GAME_HOLDER_ACTIVITY_REQUEST_CODE : Int = 420

    const val NOTIFICATION_REQUEST_CODE : Int = 1200

    const val OVERLAY_PERMISSION_REQUEST_CODE: Int = 7865
}
