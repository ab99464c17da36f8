/*
 * Holds the preference file names, keys and hint limit used by SharedPrefRepository.
 * AUTH_STATE_SHARED_PREF and HINT_SHARED_PREF have the same value, so the authentication state and
 * the hint counter share one file, separate from HOLA_SHARED_PREF.
 */
@file:JvmName("SharedPrefRepositoryKt")

package com.evviren.hola.app.mvvm.sharedprefs

/**
 * Constants
 */
const val HOLA_SHARED_PREF = "hola_app_pref"
const val INSTAGRAM_CONNECTED = "instagram_connected_key"
const val INSTAGRAM_USERNAME = "instagram_username"
const val STORE_DATA_KEY = "store_data_key"
const val AUTH_STATE_SHARED_PREF="hint_storage"
const val HINT_SHARED_PREF="hint_storage"

internal const val FIRST_CHAT = "first_chat"
internal const val FIRST_VIEW_OWN_STORY = "first_view_own_story"
internal const val FIRST_VIEW_HIGHLIGHT_TOOLTIP_IN_OWN_STORY = "first_view_highlight_tooltip_in_own_story"
internal const val FIRST_VIEW_OWN_PROFILE = "first_view_own_profile"
internal const val FIRST_DISCOVER_POPOVER = "first_discover_popover"
internal const val SECOND_DISCOVER_POPOVER = "second_discover_popover"

const val GIFT_REQUEST_THRESHOLD = "gift_request_threshold"
internal const val SAVED_HINT_NUMBER_KEY = "saved_hint"
/**
 * getHintVisibility returns true only while the saved count is below this.
 */
const val HINT_LIMIT = 3
const val BROWSE_FILTER_DATA = "browse_filter_data"
