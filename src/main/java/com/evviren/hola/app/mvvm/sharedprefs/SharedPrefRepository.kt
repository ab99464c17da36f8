/*
 * Stores small app flags and values in Android SharedPreferences, opened through
 * HolaApp.appInstance, so the application must exist before any call. Most values go into the
 * HOLA_SHARED_PREF file, while the hint counter and the authentication state use their own file,
 * opened on each call. One-time prompts are tracked by key presence: each is-query returns true
 * until its paired apply method writes the key. Store data and generic objects are kept as Gson
 * JSON strings, and every write goes through apply().
 */
package com.evviren.hola.app.mvvm.sharedprefs

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.mvvm.started.auth.AuthenticationState

class SharedPrefRepository : HintRepository, AuthenticationStateRepository {

    /**
     * Looked up again on every access rather than held in a field.
     */
    private val holaSharedPref: SharedPreferences
        get() = HolaApp.appInstance.getSharedPreferences(HOLA_SHARED_PREF, Context.MODE_PRIVATE)

    /**
     * Counts every call, so asking also uses up one showing. With HINT_LIMIT 3, the first three
     * calls see 0, 1 and 2 and return true, and the fourth sees 3 and returns false.
     */
    override fun getHintVisibility(): Boolean {
        val sharedPref = HolaApp.appInstance.getSharedPreferences(HINT_SHARED_PREF, Context.MODE_PRIVATE)
        val savedHintNumber = sharedPref.getInt(SAVED_HINT_NUMBER_KEY, 0)

        with(sharedPref.edit()) {
            putInt(SAVED_HINT_NUMBER_KEY, savedHintNumber + 1)
            apply()
        }

        return savedHintNumber < HINT_LIMIT
    }

    /**
     * True iff this device hasn't shown the first chat page before.
     */
    fun isFirstChat(): Boolean {
        // Only the presence of the key is checked, not its value, so once applyFirstChat has run
        // this stays false until the key is removed.
        return with(holaSharedPref) {
            !contains(FIRST_CHAT)
        }
    }

    /**
     * Until this runs, isFirstChat keeps returning true.
     */
    fun applyFirstChat() {
        holaSharedPref.edit().putBoolean(FIRST_CHAT, true).apply()
    }

    /**
     * True iff this device hasn't shown the first view own story before.
     */
    fun isFirstViewOwnStory(): Boolean {
        return with(holaSharedPref) {
            !contains(FIRST_VIEW_OWN_STORY)
        }
    }

    fun applyFirstViewOwnStory() {
        holaSharedPref.edit().putBoolean(FIRST_VIEW_OWN_STORY, true).apply()
    }

    /**
     * True iff this device hasn't shown the highlight tooltip in own story before.
     */
    fun isFirstViewHighlightTooltipInOwnStory(): Boolean {
        return with(holaSharedPref) {
            !contains(FIRST_VIEW_HIGHLIGHT_TOOLTIP_IN_OWN_STORY)
        }
    }

    fun applyFirstViewHighlightTooltipInOwnStory() {
        holaSharedPref.edit().putBoolean(FIRST_VIEW_HIGHLIGHT_TOOLTIP_IN_OWN_STORY, true).apply()
    }

    /**
     * True iff this device hasn't shown the first view own profile before.
     */
    fun isFirstViewOwnProfile(): Boolean {
        return with(holaSharedPref) {
            !contains(FIRST_VIEW_OWN_PROFILE)
        }
    }

    fun applyFirstViewOwnProfile() {
        holaSharedPref.edit().putBoolean(FIRST_VIEW_OWN_PROFILE, true).apply()
    }

    /**
     * True iff this device hasn't shown the first discover popover before.
     */
    fun isFirstDiscoverPopover(): Boolean {
        return with(holaSharedPref) {
            !contains(FIRST_DISCOVER_POPOVER)
        }
    }

    fun applyFirstDiscoverPopover() {
        holaSharedPref.edit().putBoolean(FIRST_DISCOVER_POPOVER, true).apply()
    }

    /**
     * True iff this device hasn't shown the second discover popover before.
     */
    fun isSecondDiscoverPopover(): Boolean {
        return with(holaSharedPref) {
            !contains(SECOND_DISCOVER_POPOVER)
        }
    }

    fun applySecondDiscoverPopover() {
        holaSharedPref.edit().putBoolean(SECOND_DISCOVER_POPOVER, true).apply()
    }

    /**
     * Parses the JSON written by setStoreData; the null return is reached only when getString
     * itself yields null.
     */
    fun getStoreData(): StoreData? {
        holaSharedPref.getString(STORE_DATA_KEY, "")?.let {
            return Gson().fromJson(it, StoreData::class.java)
        }
        return null
    }

    fun setStoreData(storeData: StoreData?) {
        // A null argument writes nothing, so any earlier store data stays in place.
        storeData?.let {
            holaSharedPref.edit()
                .putString(STORE_DATA_KEY, Gson().toJson(storeData))
                .apply()
        }
    }

    fun setInstagramConnected(isConnected: Boolean) {
        holaSharedPref.edit().putBoolean(INSTAGRAM_CONNECTED, isConnected)
            .apply()
    }

    fun getInstagramConnected() = holaSharedPref.getBoolean(INSTAGRAM_CONNECTED, false)

    fun setInstagramUsername(username: String?) {
        // Under the SharedPreferences contract, a null username removes the key, and
        // getInstagramUsername then falls back to its default.
        holaSharedPref.edit().putString(INSTAGRAM_USERNAME, username)
            .apply()
    }

    fun getInstagramUsername() = holaSharedPref.getString(INSTAGRAM_USERNAME, "")!!

    /**
     * Gives 0 when no threshold has been saved.
     */
    fun getGiftRequestThreshold() = holaSharedPref.getInt(GIFT_REQUEST_THRESHOLD, 0)

    fun setGiftRequestThreshold(value: Int) =
            holaSharedPref.edit().putInt(GIFT_REQUEST_THRESHOLD, value).apply()
    override fun getAuthenticationState(): AuthenticationState {
        val app = HolaApp.appInstance
        val sharedPref = app.getSharedPreferences(
            AUTH_STATE_SHARED_PREF, Context.MODE_PRIVATE)
        // The key name comes from a string resource shared with setAuthenticationState; with
        // nothing saved, the state falls back to NEED_NUMBER.
        val authenticationStateKey =
            sharedPref.getString(
                app.getString(R.string.saved_auth_state_key),
                AuthenticationState.NEED_NUMBER.name)!!
        // valueOf throws IllegalArgumentException if the stored text matches no
        // AuthenticationState constant.
        return AuthenticationState.valueOf(authenticationStateKey)
    }

    override fun setAuthenticationState(state: AuthenticationState) {
        val app = HolaApp.appInstance
        val sharedPref = app.getSharedPreferences(
            AUTH_STATE_SHARED_PREF, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // Stores the enum name so getAuthenticationState can rebuild it with valueOf.
            putString(
                app.getString(R.string.saved_auth_state_key),
                state.name)

            apply()
        }
    }

    /**
     * Writes any value as JSON under a caller-chosen key in the main file; read it back with
     * getObject using the same key.
     */
    fun <T> setObject(prefKey: String, pref: T) {
        holaSharedPref.edit().putString(prefKey, Gson().toJson(pref)).apply()
    }

    /**
     * A missing key gives a null string, which Gson turns into null, and any parse error is caught
     * and also yields null.
     */
    fun <T> getObject(prefKey: String, type: Class<T>): T? {
        try {
            return Gson().fromJson(holaSharedPref.getString(prefKey, null), type)
        } catch (e: Throwable) {}
        return null
    }
}
