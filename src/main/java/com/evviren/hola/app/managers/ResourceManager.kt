/*
 * Turns app-level keys into Android resources and display text: game and gift type strings,
 * connection states and flags map to drawables, colors and strings. Date and duration helpers
 * format timestamps for chat, stories, calls and suspensions by comparing them with the current
 * clock at each call. The class holds only the injected context and a day length in milliseconds.
 * It keeps no cache, so every lookup, including the country code file, goes back to the resources
 * each time.
 */
package com.evviren.hola.app.managers

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.call.ConnectionState
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class ResourceManager
@Inject constructor(var context: Context) {

    // One day in milliseconds, 86,400,000, which fits in an Int; used by getDayDifference and
    // isOlderThan24Hours.
    private val twentyFourHours = 1000 * 60 * 60 * 24

    fun getString(stringId: Int): String {
        return context.resources.getString(stringId)
    }

    // The args are spread into the resource's format placeholders, so their count and types must
    // match the string's format.
    fun getString(stringId: Int, vararg args: Any): String {
        return context.resources.getString(stringId, *args)
    }

    fun getCurrentLocale(): Locale {
        // Takes the first locale of the configuration's locale list, which is the user's top
        // preference.
        return context.resources.configuration.getLocales().get(0)

    }

    fun getCurrentDate(): String {
        val currentDate = Calendar.getInstance().time
        // Uses Locale.US so the digits stay ASCII whatever the device language is; the pattern
        // carries milliseconds and a numeric zone offset.
        return SimpleDateFormat(DATE_FORMAT, Locale.US).format(currentDate)
    }

    @DrawableRes
    fun getGameIconResource(gameType: String) : Int {
        // Keys match case-sensitively; any unknown type, including an empty string, gets the
        // cancel icon.
        return when(gameType){
            "MatchPairs" -> R.drawable.match_pairs_icon
            "Diamonds" -> R.drawable.diamonds_icon
            "Jellies" -> R.drawable.jellies_icon
            "Boxes" -> R.drawable.boxes_icon
            "Remix" -> R.drawable.remix_icon
            "Backgammon" -> R.drawable.backgammon_icon
            else -> R.drawable.cancel_icon
        }
    }

    @ColorRes
    fun getGameToolBarColor(gameType: String) : Int {
        // Jellies reuses the primary color, and every other type falls back to the dark primary
        // color.
        return when(gameType){
            "MatchPairs" -> R.color.game_toolbar_match_pairs
            "Diamonds" -> R.color.game_toolbar_diamonds
            "Jellies" -> R.color.colorPrimary
            "Boxes" -> R.color.game_toolbar_boxes
            else -> R.color.colorPrimaryDark
        }
    }

    @ColorRes
    fun getGameToolBarSubtitleColor(gameType: String) : Int {
        return when(gameType){
            "Jellies" -> R.color.game_toolbar_jellies_bottom_text
            "Diamonds" -> R.color.game_toolbar_diamonds_bottom_text
            else -> R.color.white
        }
    }

    @ColorRes
    fun getGameStatusBarColor(gameType: String) : Int {
        return when(gameType){
            "MatchPairs" -> R.color.game_status_bar_match_pairs
            "Diamonds" -> R.color.game_status_bar_diamonds
            "Boxes" -> R.color.game_status_bar_boxes
            else -> R.color.colorPrimaryDark
        }
    }

    fun getGameNameString(gameType: String) : String {
        // An unknown type yields an empty string instead of a resource lookup.
        return when(gameType){
            "MatchPairs" -> getString(R.string.match_pairs_game_name)
            "Diamonds" -> getString(R.string.diamonds_game_name)
            "Jellies" -> getString(R.string.jellies_game_name)
            "Boxes" -> getString(R.string.boxes_game_name)
            "Remix" -> getString(R.string.remix_game_name)
            "Backgammon" -> getString(R.string.backgammon_game_name)
            else -> ""
        }
    }

    @DrawableRes
    fun getGameModeImageResource(gameMode: String): Int{
        // Anything that is not one of the three named modes, null-like text included, shows the
        // live game indicator.
        return when(gameMode){
            "matchAndPlay" -> R.drawable.ic_instant_game_indicator
            "regular" -> R.drawable.ic_regular_game_indicator
            "challenge" -> R.drawable.ic_challenge_game_indicator
            else -> R.drawable.ic_live_game_indicator
        }
    }

    fun isGame(gameType: String) : Boolean {
        // Backgammon has an icon and a name above but is not counted here.
        return when(gameType){
            "MatchPairs", "Diamonds", "Jellies"
            , "Boxes", "Remix" -> true
            else -> false
        }
    }


    fun getTimeChatText(date: Date) : String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Always a 24-hour clock in US digits, for example 09:05.
        return SimpleDateFormat("HH:mm", Locale.US).format(calendar.time)
    }

    fun getDateChatText(date: Date) : String {
        // Month and weekday names follow the user's locale, for example "03 March Monday" in
        // English.
        return SimpleDateFormat("dd MMMM EEEE", getCurrentLocale()).format(date)
    }

    fun getDateText(date: Date) : String {
        return SimpleDateFormat("dd MMMM yyyy", getCurrentLocale()).format(date)
    }

    fun getMonthText(date: Date) : String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val months = context.resources.getStringArray(R.array.months)
        // Calendar.MONTH is zero-based, so it indexes the months array directly; the name is
        // uppercased and cut to three characters, so every entry needs at least three characters.
        return months[calendar.get(Calendar.MONTH)].uppercase(Locale.getDefault()).substring(0, 3)
    }

    fun getTimeDifferenceText(date: Date): String {
        val currentDate = Date()
        // Positive when the date is in the past; every unit below is truncated integer division of
        // the same difference.
        val differenceMillis = currentDate.time - date.time
        val seconds = differenceMillis / 1000
        val minutes = differenceMillis / (1000 * 60)
        val hours = differenceMillis / (1000 * 60 * 60)
        val days = differenceMillis / (1000 * 60 * 60 * 24)
        val months = days / 30
        val years = days / 365

        // The largest nonzero unit wins; for example 45 days gives months 1 (45 / 30) and years 0,
        // so the month string is used with 1.
        return when {
            years > 0 -> getString(R.string.story_creation_years, years)
            months > 0 -> getString(R.string.story_creation_months, months)
            days > 0 -> getString(R.string.story_creation_days, days)
            hours > 0 -> getString(R.string.story_creation_hours, hours)
            minutes > 0 -> getString(R.string.story_creation_mins, minutes)
            else -> getString(R.string.story_creation_seconds, seconds)
        }
    }

    fun getDayDifference(date: Date): Int {
        val displayDate = date.time
        val currentDate = Date().time
        val maxDate = maxOf(displayDate, currentDate)
        val minDate = minOf(displayDate, currentDate)
        // Absolute difference in whole days, truncated; a date 36 hours away in either direction
        // gives 1.
        return ((maxDate - minDate) / twentyFourHours).toInt()
    }

    fun isInSameMinute(d1: Date, d2: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = d1
        val m1 = calendar.get(Calendar.MINUTE)
        calendar.time = d2
        val m2 = calendar.get(Calendar.MINUTE)
        // Both checks are needed: 10:00:59 and 10:01:00 are 1 second apart but have different
        // minute fields, while 10:00 today and 10:00 tomorrow share the minute field but are a day
        // apart.
        return m1 == m2 && Math.abs(d1.time - d2.time) < 60 * 1000
    }

    fun isInSameDay(d1: Date, d2: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = d1
        val d1DayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val d1Year = calendar.get(Calendar.YEAR)
        calendar.time = d2
        val d2DayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val d2Year = calendar.get(Calendar.YEAR)
        // Both fields must match, so the same calendar day in different years is not counted as
        // the same day.
        return d1DayOfYear == d2DayOfYear && d1Year == d2Year
    }

    fun getCallDurationText(d1: Date, d2: Date) : String {
        // Expects d2 to be the later date; seconds and minutes are each taken modulo 60, so
        // 125,000 ms gives 2 minutes and 5 seconds.
        val d = d2.time - d1.time
        val seconds = d / 1000 % 60
        val minutes = d / (60 * 1000) % 60
        // The minutes-and-seconds string is used only when at least one whole minute has passed.
        return if (minutes > 0) context.resources.getString(R.string.call_duration_ms, minutes.toInt(), seconds.toInt())
        else context.resources.getString(R.string.call_duration_s, seconds.toInt())
    }

    fun getFont(font: Int): Typeface? {

        var typeface: Typeface? = null

        // Any exception from loading the font is swallowed, so callers get null and must handle
        // it.
        try {
            typeface = ResourcesCompat.getFont(context, font)
        } catch (e: Exception) {

        }

        return typeface
    }

    fun getDimen(id: Int): Float {
        return context.resources.getDimension(id)
    }

    fun getDrawable(id: Int): Drawable {
        return context.resources.getDrawable(id)
    }

    @ColorInt
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getCountyPrefixes(): String {
        // Reads the whole raw file as text; use closes the reader even if reading fails.
        return context.resources.openRawResource(R.raw.country_codes)
                .bufferedReader().use { it.readText() }
    }

    fun getCountryDialCode(countryISOCode: String): String? {
        // The file is read and parsed again on every call.
        val countyPrefixes = getCountyPrefixes()
        val jsonObject = JSONObject(countyPrefixes)
        // Expects a top-level object with a countryCodes array whose entries have code and
        // dial_code string fields.
        val codesArray = jsonObject.getJSONArray("countryCodes")

        val length = codesArray.length()

        for (i in 0 until length) {
            // Matches the ISO code case-insensitively and returns the first matching entry's dial
            // code; with no match the method returns null.
            if (countryISOCode.equals(codesArray.getJSONObject(i).getString("code"), ignoreCase = true)) {
                return codesArray.getJSONObject(i).getString("dial_code")
            }
        }

        return null
    }

    fun getStatusStringWithKey(state: ConnectionState, isIncoming: Boolean): String {
        return when (state) {
            // Only SEARCH depends on direction: an incoming call shows the incoming-call title
            // instead of the searching text.
            ConnectionState.SEARCH -> if (isIncoming) getString(R.string.call_title_incoming) else getString(R.string.connection_state_search)
            ConnectionState.MATCH -> getString(R.string.connection_state_connecting)
            ConnectionState.PEER_CONNECTED -> getString(R.string.connection_state_connecting)
            ConnectionState.IN_CALL -> getString(R.string.connection_state_connected)
            ConnectionState.IN_GAME -> getString(R.string.connection_state_connected)
            ConnectionState.ENDED -> getString(R.string.connection_state_ended)
            ConnectionState.FAILED -> getString(R.string.connection_state_failed)
            else -> ""
        }
    }

    @DrawableRes
    fun getGiftIconResource(giftType: String): Int {
        // maleWatch and the plain watch key share one icon; unknown types get the generic gift
        // box.
        return when (giftType) {
            "rose" ->  R.drawable.ic_gift_rose
            "heart" ->  R.drawable.ic_gift_heart
            "motocycle" ->  R.drawable.ic_gift_motocycle
            "car" ->  R.drawable.ic_gift_car
            "ring" ->  R.drawable.ic_gift_ring
            "yacht" ->  R.drawable.ic_gift_yacht
            "mansion" ->  R.drawable.ic_gift_mansion
            "necklace" ->  R.drawable.ic_gift_necklace
            "plane" ->  R.drawable.ic_gift_plane
            "shoes" ->  R.drawable.ic_gift_shoes
            "purse" ->  R.drawable.ic_gift_purse
            "femaleWatch" ->  R.drawable.ic_gift_female_watch
            "maleWatch" ->  R.drawable.ic_gift_male_watch
            "watch" ->  R.drawable.ic_gift_male_watch
            else ->  R.drawable.ic_gift_box
        }
    }

    fun getGiftNameString(giftType: String): String {
        // All three watch keys share one name string.
        return when (giftType) {
            "rose" ->  getString(R.string.gift_name_rose)
            "heart" ->  getString(R.string.gift_name_heart)
            "motocycle" ->  getString(R.string.gift_name_motorcycle)
            "car" ->  getString(R.string.gift_name_car)
            "ring" ->  getString(R.string.gift_name_ring)
            "yacht" ->  getString(R.string.gift_name_yacht)
            "mansion" ->  getString(R.string.gift_name_mansion)
            "necklace" ->  getString(R.string.gift_name_necklace)
            "plane" ->  getString(R.string.gift_name_plane)
            "shoes" ->  getString(R.string.gift_name_shoes)
            "purse" ->  getString(R.string.gift_name_purse)
            "femaleWatch" ->  getString(R.string.gift_name_watch)
            "maleWatch" ->  getString(R.string.gift_name_watch)
            "watch" ->  getString(R.string.gift_name_watch)
            else ->  getString(R.string.gift_name_default)
        }
    }

    fun getFutureTimeTextWithFutureDate(futureMillis: Long): String {
        // Time left until the given epoch milliseconds; hours and minutes are remainders after the
        // larger units.
        val delta = futureMillis - Date().time
        val seconds = delta / 1000 % 60
        val minutes = delta / (60 * 1000) % 60
        val hours = delta / (60 * 60 * 1000) % 1000
        val days = delta / (24 * 60 * 60 * 1000)

        // Picks the largest nonzero unit; with 90 minutes left, days is 0 and hours is 1, so the
        // hours string is used.
        return when {
            days > 0 -> getString(R.string.violation_expire_days, days)
            hours > 0 -> getString(R.string.violation_expire_hours, hours)
            else -> getString(R.string.violation_expire_minutes, minutes)
        }

    }

    fun getClockStringFromUntilMillis(suspendedUntilInMillis: Long): String {
        val delta = suspendedUntilInMillis - Date().time
        val seconds = delta / 1000 % 60
        val minutes = delta / (60 * 1000) % 60
        val hours = delta / (60 * 60 * 1000) % 1000
        // The two zero digits in the pattern force at least two digits, so 3,725,000 ms left gives
        // 01:02:05.
        val decimalFormat = DecimalFormat("##00")

        return "${decimalFormat.format(hours)}:${decimalFormat.format(minutes)}:${decimalFormat.format(seconds)}"
    }

    fun getFutureDayTimeText(time: Long): String {
        // Locale.ROOT keeps the month name in the root locale's text instead of the user's
        // language.
        return SimpleDateFormat(DATE_FORMAT_VIOLATIONS_FULL, Locale.ROOT).format(time)
    }

    fun isOlderThan24Hours(date: Date): Boolean {
        // True only when the date is strictly earlier than exactly 24 hours before now.
        return date.before(Date(System.currentTimeMillis() - twentyFourHours))
    }

    companion object {
        /**
         * The same pattern getCurrentDate formats with.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

        const val DATE_FORMAT_VIOLATIONS = "dd MMM yyyy HH:mm"
        const val DATE_FORMAT_VIOLATIONS_FULL = "dd MMMM yyyy, HH:mm"
    }

    @DrawableRes
    fun getBackButton(displayExit: Boolean): Int {
        // Shows a close icon when the screen is exited rather than navigated back from.
        return if (displayExit) R.drawable.ic_close_button else R.drawable.ic_back_button
    }

    @DrawableRes
    fun getCallFollowIcon(followed: Boolean): Int {
        return if (followed) R.drawable.ic_followed_call else R.drawable.ic_follow_call
    }

    fun getMillisFromMinutes(minutes: Long): Long {
        // For example, 5 minutes gives 300,000 ms.
        return minutes * 60 * 1000
    }

}
