/*
 * Turns a credit-history reason string into what a history row shows. creditHistoryText builds the
 * localized sentence, and creditChangeData picks the amount text, an optional icon and the
 * incoming flag. Both compare the reason against each CreditHistoryReason's reason value in a
 * when, so the first equal branch wins. A reason neither function matches falls to a default: an
 * empty sentence, or an amount of "-". The two functions share no state, and a new reason is only
 * handled where a branch is added to each one.
 */
package com.evviren.hola.app.mvvm.credithistory

import android.content.Context

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditHistoryReason
import com.evviren.hola.app.data.network.response.GameCreditHistory
import com.evviren.hola.app.managers.ResourceManager

import java.util.Locale

/**
 * Returns the description for one entry, read with getString from the given context's resources.
 * Which arguments must be non-null depends on the reason: username for receipts, received gifts,
 * games, extended calls and sent gifts; type for received gifts and cash-outs; creditChange for
 * purchases; amount for cash-outs; game for games. A null in one of these throws a
 * NullPointerException from the !! instead of printing a blank.
 */
fun creditHistoryText(
    context: Context,
    creditHistoryReason: String,
    creditChange: Number?,
    username: String?,
    type: String?,
    amount: Number?,
    game: GameCreditHistory? = null,
) = with(context) {

    // Computed before the when for every reason, so a non-null type reaches ResourceManager even
    // when the chosen branch never uses the name; a null type gives a null name.
    val giftName = type?.run {
        if (creditHistoryReason == CreditHistoryReason.CASHED_OUT.reason) {
            // Cash-outs show the type as a code and do not look it up. It is upper-cased with
            // Locale.ROOT so the result does not depend on the device language: "abc" becomes
            // "ABC" everywhere.
            type.uppercase(Locale.ROOT)
        } else {
            // For every other reason, the type is turned into a display name by a ResourceManager
            // built on the same context.
            ResourceManager(context).getGiftNameString(type)
        }
    }
    when {
        CreditHistoryReason.READ_RECEIPT.reason == creditHistoryReason -> {
            getString(R.string.bought_receipt_for_chat, username!!)
        }
        CreditHistoryReason.GIFT_RECEIVED.reason == creditHistoryReason -> {
            getString(R.string.received_a_gift_from, giftName!!, username!!)
        }
        CreditHistoryReason.GAME.reason == creditHistoryReason -> {
            // Game rows need game: its gameType becomes a name through ResourceManager, and its
            // gameMode fills the last format argument, after the username.
            getString(R.string.credit_history_game, ResourceManager(context).getGameNameString(game!!.gameType), username!!, game.gameMode)
        }
        CreditHistoryReason.CALL_EXTENDED.reason == creditHistoryReason -> {
            getString(R.string.extended_call, username!!)
        }
        CreditHistoryReason.GIFT_SENT.reason == creditHistoryReason -> {
            getString(R.string.sent_gift, username!!)
        }
        CreditHistoryReason.BONUS_CREDITS_ADDED.reason == creditHistoryReason -> {
            getString(R.string.bonus_credits_added)
        }
        CreditHistoryReason.SUBSCRIBED.reason == creditHistoryReason -> {
            getString(R.string.subscribed_to_hola)
        }
        CreditHistoryReason.PURCHASE.reason == creditHistoryReason -> {
            getString(R.string.bought_credits, creditChange!!)
        }
        CreditHistoryReason.SUBSCRIPTION_ENDED.reason == creditHistoryReason -> {
            getString(R.string.hola_subscription_ended)
        }
        CreditHistoryReason.CASHED_OUT.reason == creditHistoryReason -> {
            // The format arguments are the amount first, then the upper-cased type held in
            // giftName.
            getString(R.string.cashed_out, amount!!, giftName!!)
        }
        CreditHistoryReason.CONVERTED_GIFT.reason == creditHistoryReason -> {
            getString(R.string.converted_gift, giftName)
        }
        CreditHistoryReason.REVEAL.reason == creditHistoryReason -> {
            getString(R.string.credit_history_reveal)
        }
        CreditHistoryReason.ACCEPT_MATCH.reason == creditHistoryReason -> {
            getString(R.string.call_with_gender_selection)
        }
        CreditHistoryReason.EXTEND_CALL.reason == creditHistoryReason -> {
            getString(R.string.credit_history_extend_call, username)
        }
        CreditHistoryReason.SUBSCRIPTION_CREDITS.reason == creditHistoryReason -> {
            getString(R.string.credit_history_weekly_subscription)
        }
        CreditHistoryReason.BOOSTED_PHOTO.reason == creditHistoryReason -> {
            getString(R.string.credit_history_boosted_photo)
        }
        CreditHistoryReason.REFUND.reason == creditHistoryReason -> {
            getString(R.string.credit_history_refund)
        }
        CreditHistoryReason.BOOSTED_STORY.reason == creditHistoryReason -> {
            getString(R.string.credit_history_boosted_story)
        }
        CreditHistoryReason.SPOTLIGHT.reason == creditHistoryReason -> {
            getString(R.string.credit_history_spotlight)
        }
        CreditHistoryReason.DAILY_BONUS.reason == creditHistoryReason -> {
            getString(R.string.credit_history_daily_bonus)
        }
        CreditHistoryReason.FREE_CREDITS.reason == creditHistoryReason -> {
            getString(R.string.credit_history_free_credits)
        }
        else -> ""
    }
}

/**
 * Returns the right-hand side of a row. Every branch sets either the icon or the amount, except
 * CASHED_OUT and CONVERTED_GIFT, which show the diamonds icon beside the amount.
 * BONUS_CREDITS_ADDED, PURCHASE, CONVERTED_GIFT and SUBSCRIPTION_CREDITS get a "+" prefix, so a
 * change of 50 gives "+50". Other reasons print change as it is.
 */
fun creditChangeData(creditHistoryReason: String, change: Number): CreditChangeData {
    return when {
        CreditHistoryReason.READ_RECEIPT.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.GIFT_RECEIVED.reason == creditHistoryReason -> {
            // A received gift shows only the gift icon, so change is not displayed.
            CreditChangeData(iconResId = R.drawable.gift_icon, amount = null, incoming = true)
        }
        CreditHistoryReason.CALL_EXTENDED.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.GAME.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.GIFT_SENT.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.BONUS_CREDITS_ADDED.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = "+$change", incoming = true)
        }
        CreditHistoryReason.SUBSCRIBED.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = R.drawable.check_icon, amount = null, incoming = true)
        }
        CreditHistoryReason.PURCHASE.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = "+$change", incoming = true)
        }
        CreditHistoryReason.SUBSCRIPTION_ENDED.reason == creditHistoryReason -> {
            // An ended subscription shows a fixed "X" marker and ignores change.
            CreditChangeData(iconResId = null, amount = "X", incoming = false)
        }
        CreditHistoryReason.CASHED_OUT.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = R.drawable.diamonds, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.CONVERTED_GIFT.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = R.drawable.diamonds, amount = "+$change", incoming = true)
        }
        CreditHistoryReason.SUBSCRIPTION_CREDITS.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = "+$change", incoming = true)
        }
        CreditHistoryReason.REVEAL.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.SPOTLIGHT.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.BOOSTED_STORY.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.BOOSTED_PHOTO.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.REFUND.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        // Marked incoming but without the "+" prefix the other gains get, so a change of 10 shows
        // as "10"; FREE_CREDITS below behaves the same way.
        CreditHistoryReason.DAILY_BONUS.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = true)
        }
        CreditHistoryReason.FREE_CREDITS.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = true)
        }
        CreditHistoryReason.ACCEPT_MATCH.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        CreditHistoryReason.EXTEND_CALL.reason == creditHistoryReason -> {
            CreditChangeData(iconResId = null, amount = change.toString(), incoming = false)
        }
        else -> {
            // An unknown reason shows "-" and is marked outgoing, so it never throws here.
            CreditChangeData(iconResId = null, amount = "-", incoming = false)
        }
    }
}
