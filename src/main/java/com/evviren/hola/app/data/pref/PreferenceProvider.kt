/*
 * Keeps the signed-in session, the cached user profile, a pending subscription purchase,
 * server-sent feature settings and one-time UI flags in one private SharedPreferences file, so
 * they survive restarts. Each getter reads one key and falls back to a fixed default. Each setter
 * writes through an editor that is applied, so readers in the same process see the new value at
 * once while the disk write happens later. Object values such as the profile and the ad settings
 * are stored as JSON through MoshiManager, and an IOException while reading them back gives null.
 * The session keys are written together by setUserStore and cleared together by deleteUserStore,
 * which first publishes a removal event on RxBus.
 */
package com.evviren.hola.app.data.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.android.billingclient.api.Purchase
import com.evviren.hola.app.data.network.response.CameraResolutionConfig
import com.evviren.hola.app.data.network.response.GoogleAdUnderSettings
import com.evviren.hola.app.data.network.response.LocalLoginData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.mvvm.rx.OnUserDataRemovedEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import java.io.IOException
import kotlin.Pair

/**
 * Keeps no state of its own beyond the preferences handle, so every call reads or writes the file
 * directly, and two instances built on the same context see the same values.
 */
class PreferenceProvider(context: Context, private val moshiManager: MoshiManager) {
    /**
     * Uses the application context so that a long-lived provider does not hold on to the Activity
     * it was created from.
     */
    private val appContext = context.applicationContext
    /**
     * Every key in the companion object is stored in this one MODE_PRIVATE file, named by
     * USER_SHARE_PREF_KEY.
     */
    private val userPreferences: SharedPreferences = appContext.getSharedPreferences(
        USER_SHARE_PREF_KEY,
        Context.MODE_PRIVATE
    )

    /**
     * Login is judged only by whether a token is stored. The user id and the cached profile are
     * not checked, and deleteUserStore makes this return false.
     */
    fun isUserLoggedIn() = getToken() != null

    fun isUserBanned(): Boolean {
        return userPreferences.getBoolean(BANNED_USER, false)
    }

    fun setIsUserBanned(banned: Boolean) {
        userPreferences.edit {
            putBoolean(BANNED_USER, banned)
        }
    }

    fun setGenderPreference(selectedGender: String) {
        userPreferences.edit {
            putString(GENDER_PREFERENCE, selectedGender)
        }
    }

    /**
     * Returns the BOTH value until the user has chosen. The type is nullable only because the
     * SharedPreferences API is.
     */
    fun getGenderPreference(): String? = userPreferences.getString(
        GENDER_PREFERENCE,
        CallGenderPreferenceTypes.BOTH.value
    )

    fun getToken(): String? {
        return userPreferences.getString(TOKEN_KEY, null)
    }

    fun getUserId(): String? {
        return userPreferences.getString(USER_ID_KEY, null)
    }

    fun getFirebaseToken(): String? {
        return userPreferences.getString(FIREBASE_TOKEN_KEY, null)
    }

    /**
     * All three session values go into one editor, so they are applied together and never
     * half-written.
     */
    fun setUserStore(localLoginData: LocalLoginData) {
        userPreferences.edit {
            putString(TOKEN_KEY, localLoginData.token)
            putString(USER_ID_KEY, localLoginData.user.id)
            putString(FIREBASE_TOKEN_KEY, localLoginData.firebaseToken)
        }
    }

    /**
     * Publishes the removal event first and then removes the token, user id and Firebase token.
     * The cached profile under USER_KEY, the ban flag and every other setting are kept, and
     * deleteUser clears the profile separately.
     */
    fun deleteUserStore() {
        RxBus.publish(OnUserDataRemovedEvent())

        userPreferences.edit {
            // Putting null removes the key, so each session getter returns its null default again.
            putString(TOKEN_KEY, null)
            putString(USER_ID_KEY, null)
            putString(FIREBASE_TOKEN_KEY, null)
        }
    }

    /**
     * Serialises the user with Moshi and stores the JSON under USER_KEY, replacing any earlier
     * profile. getUser reverses this.
     */
    fun setUser(user: LoginUser?) {
        if (user == null) {
            userPreferences.edit {
                putString(USER_KEY, null)
            }
        }
        userPreferences.edit {
            putString(USER_KEY, moshiManager.toJson(user, LoginUser::class.java))
        }
    }

    fun deleteUser() {
        userPreferences.edit {
            putString(USER_KEY, null)
        }
    }

    /**
     * Returns null both when no profile is stored and when the stored JSON fails to parse with an
     * IOException, so callers cannot tell the two cases apart.
     */
    fun getUser(): LoginUser? {
        return try {
            // The elvis return leaves the method early, inside the try, before Moshi is asked to
            // parse anything.
            val prefString = userPreferences.getString(USER_KEY, null) ?: return null
            moshiManager.fromJson(prefString, LoginUser::class.java)
        } catch (e: IOException) {
            null
        }
    }

    fun isUserSync(): Boolean {
        return userPreferences.getBoolean(USER_SYNC_KEY, false)
    }

    /**
     * This flag only ever turns on. No method of this class sets it back to false.
     */
    fun setUserSync() {
        userPreferences.edit {
            putBoolean(USER_SYNC_KEY, true)
        }
    }

    fun getChatUploadVideoPath(): String? {
        return userPreferences.getString(CHAT_SHARED_PREF_VIDEO_PATH_KEY, null)
    }

    fun getChatUploadVideoWithId(): String? {
        return userPreferences.getString(CHAT_SHARED_PREF_VIDEO_WITH_ID_KEY, null)
    }

    /**
     * The video path and the id of the other chat user are stored as a pair and read by two
     * separate getters. deleteChatUploadVideoInfo clears both keys at once.
     */
    fun setChatUploadVideoInfo(videoPath: String, withId: String) {
        userPreferences.edit {
            putString(CHAT_SHARED_PREF_VIDEO_PATH_KEY, videoPath)
            putString(CHAT_SHARED_PREF_VIDEO_WITH_ID_KEY, withId)
        }
    }

    fun deleteChatUploadVideoInfo() {
        userPreferences.edit {
            putString(CHAT_SHARED_PREF_VIDEO_PATH_KEY, null)
            putString(CHAT_SHARED_PREF_VIDEO_WITH_ID_KEY, null)
        }
    }

    fun getShowAd(): Boolean {
        return userPreferences.getBoolean(SHOW_AD_KEY, false)
    }

    fun setShowAd(showAd: Boolean) {
        userPreferences.edit {
            putBoolean(SHOW_AD_KEY, showAd)
        }
    }

    fun getAskForReview(): Boolean {
        return userPreferences.getBoolean(ASK_FOR_REVIEW, false)
    }

    fun setAskForReview(askForReview: Boolean) {
        userPreferences.edit {
            putBoolean(ASK_FOR_REVIEW, askForReview)
        }
    }

    /**
     * Defaults to true when unset, unlike most flags in this class, which default to false.
     */
    fun getCanShareStory(): Boolean {
        return userPreferences.getBoolean(CAN_SHARE_STORY_KEY, true)
    }

    fun setCanShareStory(canShareStory: Boolean) {
        userPreferences.edit {
            putBoolean(CAN_SHARE_STORY_KEY, canShareStory)
        }
    }

    fun getAcceptVoip(): Boolean {
        return userPreferences.getBoolean(ACCEPT_VOIP, true)
    }

    fun setAcceptVoip(acceptVoip: Boolean) {
        userPreferences.edit {
            putBoolean(ACCEPT_VOIP, acceptVoip)
        }
    }

    fun isUploadAvatarPopupCancelled() = userPreferences.getBoolean(
        UPLOAD_AVATAR_POPUP_CANCELLED_KEY, false
    )

    /**
     * Once set, the flag stays set. No method here clears it, so the popup stays suppressed until
     * the preferences file is wiped.
     */
    fun cancelUploadAvatarPopup() {
        userPreferences.edit {
            putBoolean(UPLOAD_AVATAR_POPUP_CANCELLED_KEY, true)
        }
    }

    fun isEnableNotificationPopupCancelled() = userPreferences.getBoolean(
        ENABLE_NOTIFICATION_POPUP_CANCELLED_KEY, false
    )

    fun cancelEnableNotificationPopup() {
        userPreferences.edit {
            putBoolean(ENABLE_NOTIFICATION_POPUP_CANCELLED_KEY, true)
        }
    }

    /**
     * Stores whatever count it is given, so the caller must read, add and write back the count
     * itself.
     */
    fun getInstagramPopupCount(): Int {
        return userPreferences.getInt(INSTAGRAM_POPUP_SHOWN_COUNT_KEY, 0)
    }

    fun setInstagramPopupCount(count: Int) {
        userPreferences.edit {
            putInt(INSTAGRAM_POPUP_SHOWN_COUNT_KEY, count)
        }
    }

    fun isInstagramPopupShown(): Boolean {
        return userPreferences.getBoolean(INSTAGRAM_POPUP_SHOWN_KEY, false)
    }

    fun setInstagramPopupShown(isShown: Boolean) {
        userPreferences.edit {
            putBoolean(INSTAGRAM_POPUP_SHOWN_KEY, isShown)
        }
    }

    private fun getVideoCallCameraResolutionWidth(): Int {
        return userPreferences.getInt(
            VIDEO_CALL_CAMERA_RESOLUTION_WIDTH_KEY,
            DEFAULT_CAMERA_RESOLUTION_WIDTH
        )
    }

    private fun getVideoCallCameraResolutionHeight(): Int {
        return userPreferences.getInt(
            VIDEO_CALL_CAMERA_RESOLUTION_HEIGHT_KEY,
            DEFAULT_CAMERA_RESOLUTION_HEIGHT
        )
    }

    private fun getVideoCallCameraResolutionFps(): Int {
        return userPreferences.getInt(
            VIDEO_CALL_CAMERA_RESOLUTION_FPS_KEY,
            DEFAULT_CAMERA_RESOLUTION_FPS
        )
    }

    /**
     * Each of the three private getters falls back on its own to the companion defaults, so a
     * fresh install yields 640 by 480 at 30.
     */
    fun getVideoCallCameraResolutions() = CameraResolutionConfig(
        getVideoCallCameraResolutionWidth(),
        getVideoCallCameraResolutionHeight(),
        getVideoCallCameraResolutionFps()
    )

    /**
     * Stores the config only when it fits the window. The width is compared with windowSize.second
     * and the height with windowSize.first. Example: a window of (1280, 720) and a config of 640
     * by 480 gives 640 <= 720 and 480 <= 1280, so all three values are written. A config of 1280
     * by 720 fails because 1280 > 720, nothing is written, and the earlier or default values stay.
     */
    fun setVideoCallCameraResolutions(
        config: CameraResolutionConfig,
        windowSize: Pair<Int, Int>,
    ) {
        if (config.width <= windowSize.second && config.height <= windowSize.first) {
            userPreferences.edit()
                .putInt(VIDEO_CALL_CAMERA_RESOLUTION_WIDTH_KEY, config.width)
                .putInt(VIDEO_CALL_CAMERA_RESOLUTION_HEIGHT_KEY, config.height)
                .putInt(VIDEO_CALL_CAMERA_RESOLUTION_FPS_KEY, config.fps)
                .apply()
        }
    }

    /**
     * Rebuilds the Purchase from the stored original JSON and signature. If either string is
     * missing the result is null, and an IOException during construction also gives null.
     */
    fun getSubPurchaseRequest(): Purchase? = try {
        userPreferences.getString(STORE_SUB_REQUEST_PURCHASE_JSON_KEY, null)
            ?.let { purchaseResponseJson ->
                userPreferences.getString(STORE_SUB_REQUEST_PURCHASE_SIGNATURE_KEY, null)
                    ?.let { signature ->
                        Purchase(purchaseResponseJson, signature)
                    }
            }
    } catch (e: IOException) {
        null
    }

    /**
     * Saves the two values that getSubPurchaseRequest needs to rebuild the Purchase later, namely
     * the original JSON and the signature.
     */
    fun setSubPurchaseRequest(purchase: Purchase) {
        userPreferences.edit {
            putString(STORE_SUB_REQUEST_PURCHASE_JSON_KEY, purchase.originalJson)
            putString(STORE_SUB_REQUEST_PURCHASE_SIGNATURE_KEY, purchase.signature)
        }
    }

    /**
     * Also removes the SKU type, so the pending purchase and its SKU are always cleared together.
     */
    fun deleteSubPurchaseRequestParams() {
        userPreferences.edit {
            putString(STORE_SUB_REQUEST_PURCHASE_JSON_KEY, null)
            putString(STORE_SUB_REQUEST_PURCHASE_SIGNATURE_KEY, null)
            putString(STORE_SUB_REQUEST_SKU_KEY, null)
        }
    }

    fun getCurrentSkuType(): String? {
        return userPreferences.getString(STORE_SUB_REQUEST_SKU_KEY, null)
    }

    fun setCurrentSkuType(skuType: String) {
        userPreferences.edit {
            putString(STORE_SUB_REQUEST_SKU_KEY, skuType)
        }
    }

    /**
     * The settings are kept as Moshi JSON under SETTINGS_PROMO_KEY, and getGoogleAdsUnderSettings
     * parses that JSON back.
     */
    fun setGoogleAdsUnderSettings(googleAdUnderSettings: GoogleAdUnderSettings?) {
        if (googleAdUnderSettings == null) {
            userPreferences.edit {
                putString(SETTINGS_PROMO_KEY, null)
            }
        }
        userPreferences.edit {
            putString(
                SETTINGS_PROMO_KEY,
                moshiManager.toJson(googleAdUnderSettings, GoogleAdUnderSettings::class.java)
            )
        }
    }

    /**
     * A missing key gives null through the safe call. A parse IOException is caught and also gives
     * null.
     */
    fun getGoogleAdsUnderSettings(): GoogleAdUnderSettings? = try {
        userPreferences.getString(SETTINGS_PROMO_KEY, null)?.let { json ->
            moshiManager.fromJson(json, GoogleAdUnderSettings::class.java)
        }
    } catch (e: IOException) {
        null
    }

    fun shouldShowStoryTooltip(): Boolean {
        val shownCount = userPreferences.getInt(STORY_TOOLTIP_SHOWN_COUNT_KEY, 0)
        // show tooltip two times
        return shownCount < 2
    }

    /**
     * Reads the current count and writes it back plus one. Used with shouldShowStoryTooltip: the
     * count goes from 0 to 1 and the tooltip still shows, then from 1 to 2 and it stops showing.
     */
    fun incrementStoryTooltipShownCount() = userPreferences.run {
        val shownCount = getInt(STORY_TOOLTIP_SHOWN_COUNT_KEY, 0)
        edit { putInt(STORY_TOOLTIP_SHOWN_COUNT_KEY, shownCount + 1) }
    }

    /**
     * A null argument leaves any earlier stored value in place. The other nullable server-setting
     * setters below follow the same rule.
     */
    fun setNSFWDetectionDelay(clientNSFWDetectionDelay: Long?) {
        clientNSFWDetectionDelay?.let {
            userPreferences.edit().putLong(NSFW_DETECTION_DELAY, it).apply()
        }
    }

    /**
     * Unlike those setters, a null argument here is not ignored: it overwrites the stored value
     * with false.
     */
    fun setShowPopularUsers(showPopularUsers: Boolean?) {
        userPreferences.edit().putBoolean(
            SHOW_POPULAR_USERS,
            showPopularUsers ?: false
        ).apply()
    }

    fun getShowPopularUsers(): Boolean = userPreferences.getBoolean(
        SHOW_POPULAR_USERS,
        false
    )

    /**
     * Returns 0 until a value has been stored.
     */
    fun getNSFWDetectionDelay(): Long =
        userPreferences.getLong(NSFW_DETECTION_DELAY, 0)

    fun setNSFWDetectionConfidence(clientNSFWDetectionConfidence: Float?) {
        clientNSFWDetectionConfidence?.let {
            userPreferences.edit().putFloat(NSFW_DETECTION_CONFIDENCE, it).apply()
        }
    }

    /**
     * Returns the 0.7F fallback until a server value has been stored.
     */
    fun getNSFWDetectionConfidence(): Float =
        userPreferences.getFloat(NSFW_DETECTION_CONFIDENCE, 0.7F)

    fun setRemixTutorialShown(isShown: Boolean) {
        userPreferences.edit().putBoolean(REMIX_TUTORIAL_SHOWN, isShown).apply()
    }

    fun isRemixTutorialShown(): Boolean =
        userPreferences.getBoolean(REMIX_TUTORIAL_SHOWN, false)

    fun setRandomCallTimeToPassUntilCreditCheck(randomCallTimeToPassUntilCreditCheck: Long?) {
        randomCallTimeToPassUntilCreditCheck?.let {
            userPreferences.edit().putLong(RANDOM_CALL_CREDIT_CHECK_TIME_TO_PASS, it).apply()
        }
    }

    /**
     * Returns 25000 when nothing has been stored.
     */
    fun getRandomCallTimeToPassUntilCreditCheck(): Long =
        userPreferences.getLong(RANDOM_CALL_CREDIT_CHECK_TIME_TO_PASS, 25000)

    fun setContinueCallCredits(continueCallCredits: Int?) {
        continueCallCredits?.let {
            userPreferences.edit().putInt(CONTINUE_CALL_CREDITS, it).apply()
        }
    }

    /**
     * Returns 15 when nothing has been stored.
     */
    fun getContinueCallCredits(): Int =
        userPreferences.getInt(CONTINUE_CALL_CREDITS, 15)

    fun setContentManager(isContentManager: Boolean?) {
        isContentManager?.let {
            userPreferences.edit().putBoolean(CONTENT_MANAGER, it).apply()
        }
    }

    fun getContentManager(): Boolean =
        userPreferences.getBoolean(CONTENT_MANAGER, false)

    fun setContentTeamLead(isContentTeamLead: Boolean?) {
        isContentTeamLead?.let {
            userPreferences.edit().putBoolean(CONTENT_TEAM_LEAD, it).apply()
        }
    }

    fun getContentTeamLead(): Boolean =
        userPreferences.getBoolean(CONTENT_TEAM_LEAD, false)

    fun setContentSettingURL(contentSettingURL: String?) {
        contentSettingURL?.let {
            userPreferences.edit().putString(CONTENT_SETTING_URL, it).apply()
        }
    }

    fun getContentSettingURL(): String? =
        userPreferences.getString(CONTENT_SETTING_URL, "")

    fun setAllowLoginWithoutFacebookGender(allowLoginWithoutFacebookGender: Boolean?) {
        allowLoginWithoutFacebookGender?.let {
            userPreferences.edit().putBoolean(ALLOW_LOGIN_WITHOUT_FACEBOOK_GENDER, it).apply()
        }
    }

    /**
     * Both Facebook login allowances default to true, so login is permitted until the server
     * stores false.
     */
    fun getAllowLoginWithoutFacebookGender(): Boolean =
        userPreferences.getBoolean(ALLOW_LOGIN_WITHOUT_FACEBOOK_GENDER, true)

    fun setAllowLoginWithoutFacebookAgeRange(allowLoginWithoutFacebookAgeRange: Boolean?) {
        allowLoginWithoutFacebookAgeRange?.let {
            userPreferences.edit().putBoolean(ALLOW_LOGIN_WITHOUT_FACEBOOK_AGE_RANGE, it).apply()
        }
    }

    fun getAllowLoginWithoutFacebookAgeRange(): Boolean =
        userPreferences.getBoolean(ALLOW_LOGIN_WITHOUT_FACEBOOK_AGE_RANGE, true)

    fun getSelfUserProfilePictureUrl(): String? =
        userPreferences.getString(SELF_USER_PROFILE_PICTURE_URL, null)

    /**
     * A null url removes the key, so the getter returns null again.
     */
    fun setSelfUserProfilePictureUrl(url: String?) {
        userPreferences.edit().putString(SELF_USER_PROFILE_PICTURE_URL, url).apply()
    }

    fun getReadReceiptsTooltip(): Boolean =
        userPreferences.getBoolean(READ_RECEIPTS_TOOLTIP, false)

    /**
     * Writes through the public putBoolean helper rather than an edit block.
     */
    fun setReadReceiptsTooltip(pref: Boolean) =
        putBoolean(READ_RECEIPTS_TOOLTIP, pref)

    fun getHasSentFirstMessage(): Boolean =
        userPreferences.getBoolean(SENT_FIRST_MESSAGE, false)

    fun setHasSentFirstMessage(pref: Boolean) =
        putBoolean(SENT_FIRST_MESSAGE, pref)

    /**
     * Defaults to true, so the first chat opening counts as the first time until false is stored.
     */
    fun getOpenChatFirstTime(): Boolean =
        userPreferences.getBoolean(OPEN_CHAT_FIRST_TIME, true)

    fun setOpenChatFirstTime(pref: Boolean) =
        putBoolean(OPEN_CHAT_FIRST_TIME, pref)

    /**
     * A general helper that writes any boolean key with apply. It is public, so callers can pass
     * any key string, not only this class's own constants.
     */
    fun putBoolean(key: String, pref: Boolean) =
        userPreferences.edit().putBoolean(key, pref).apply()

    /**
     * Defaults to true when unset. The stored value is a boolean even though the key name mentions
     * a count.
     */
    fun getStreamLastGiftsShowToolTip(): Boolean = userPreferences.getBoolean(
        STREAM_LAST_GIFTS_TOOLTIP_SHOWN_COUNT,
        true
    )

    fun setStreamLastGiftsShowToolTip(value: Boolean) = userPreferences.edit {
        putBoolean(STREAM_LAST_GIFTS_TOOLTIP_SHOWN_COUNT, value)
    }

    companion object {
        private const val BANNED_USER = "BANNED_USER"
        const val GENDER_PREFERENCE = "gender_preference"
        const val TOKEN_KEY = "user_token"
        const val USER_ID_KEY = "user_id"
        const val FIREBASE_TOKEN_KEY = "firebase_token"
        const val ACCEPT_VOIP = "ACCEPT_VOIP"
        const val ASK_FOR_REVIEW = "ASK_FOR_REVIEW"
        const val CAN_SHARE_STORY_KEY = "CAN_SHARE_STORY_KEY"

        const val USER_KEY = "USER_KEY"

        /**
         * Name of the single preferences file that holds every key in this class.
         */
        const val USER_SHARE_PREF_KEY = "hola"
        const val CHAT_SHARED_PREF_VIDEO_PATH_KEY = "CHAT_UPLOAD_VIDEO_PATH_KEY"
        const val CHAT_SHARED_PREF_VIDEO_WITH_ID_KEY = "CHAT_UPLOAD_VIDEO_WITH_ID_KEY"

        const val USER_SYNC_KEY = "USER_SYNC_KEY"
        const val SHOW_AD_KEY = "SHOW_AD_KEY"
        const val UPLOAD_AVATAR_POPUP_CANCELLED_KEY =
            "UPLOAD_AVATAR_POPUP_CANCELLED_KEY"
        const val ENABLE_NOTIFICATION_POPUP_CANCELLED_KEY =
            "ENABLE_NOTIFICATION_POPUP_CANCELLED_KEY"
        private const val INSTAGRAM_POPUP_SHOWN_COUNT_KEY = "INSTAGRAM_POPUP_SHOWN_COUNT_KEY"
        private const val INSTAGRAM_POPUP_SHOWN_KEY = "INSTAGRAM_POPUP_SHOWN_KEY"
        /**
         * These defaults are returned by getVideoCallCameraResolutions until
         * setVideoCallCameraResolutions stores a config that fits the window.
         */
        private const val DEFAULT_CAMERA_RESOLUTION_WIDTH = 640
        private const val DEFAULT_CAMERA_RESOLUTION_HEIGHT = 480
        private const val DEFAULT_CAMERA_RESOLUTION_FPS = 30
        private const val VIDEO_CALL_CAMERA_RESOLUTION_WIDTH_KEY =
            "VIDEO_CALL_CAMERA_RESOLUTION_WIDTH_KEY"
        private const val VIDEO_CALL_CAMERA_RESOLUTION_HEIGHT_KEY =
            "VIDEO_CALL_CAMERA_RESOLUTION_HEIGHT_KEY"
        private const val VIDEO_CALL_CAMERA_RESOLUTION_FPS_KEY =
            "VIDEO_CALL_CAMERA_RESOLUTION_FPS_KEY"
        private const val STORE_SUB_REQUEST_PURCHASE_JSON_KEY =
            "store_sub_request_purchase_json_key"
        private const val STORE_SUB_REQUEST_PURCHASE_SIGNATURE_KEY =
            "store_sub_request_purchase_signature_key"
        private const val STORE_SUB_REQUEST_SKU_KEY = "store_sub_request_sku_key"
        private const val SETTINGS_PROMO_KEY = "SETTINGS_PROMO_KEY"
        private const val STORY_TOOLTIP_SHOWN_COUNT_KEY = "STORY_TOOLTIP_SHOWN_COUNT_KEY"
        private const val NSFW_DETECTION_DELAY = "NSFW_DETECTION_DELAY"
        private const val NSFW_DETECTION_CONFIDENCE = "NSFW_DETECTION_CONFIDENCE"
        private const val SHOW_POPULAR_USERS = "SHOW_POPULAR_USERS"
        private const val REMIX_TUTORIAL_SHOWN = "REMIX_TUTORIAL_SHOWN"
        private const val RANDOM_CALL_CREDIT_CHECK_TIME_TO_PASS = "RANDOM_CALL_CREDIT_CHECK_TIME_TO_PASS"
        private const val CONTINUE_CALL_CREDITS = "CONTINUE_CALL_CREDITS"
        private const val CONTENT_MANAGER = "CONTENT_MANAGER"
        private const val CONTENT_TEAM_LEAD = "CONTENT_TEAM_LEAD"
        private const val CONTENT_SETTING_URL = "CONTENT_SETTING_URL"
        private const val ALLOW_LOGIN_WITHOUT_FACEBOOK_GENDER = "ALLOW_LOGIN_WITHOUT_FACEBOOK_GENDER"
        private const val ALLOW_LOGIN_WITHOUT_FACEBOOK_AGE_RANGE = "ALLOW_LOGIN_WITHOUT_FACEBOOK_AGE_RANGE"
        private const val SELF_USER_PROFILE_PICTURE_URL = "SELF_USER_PROFILE_PICTURE_URL"
        private const val READ_RECEIPTS_TOOLTIP = "have_shown_read_receipts_tooltip"
        private const val SENT_FIRST_MESSAGE = "have_sent_first_message"
        private const val OPEN_CHAT_FIRST_TIME = "open_chat_first_time"
        private const val STREAM_LAST_GIFTS_TOOLTIP_SHOWN_COUNT =
            "STREAM_LAST_GIFTS_TOOLTIP_SHOWN_COUNT"
        const val LAST_CALL_NOTIFICATION_ID = "lastCallNotificationId"
    }
}
