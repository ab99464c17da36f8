/*
 * Checks two functions behind a credit history row under Robolectric with a plain Application.
 * creditChangeData maps an entry's reason and amount to a CreditChangeData of icon, text and
 * direction, and creditHistoryText builds the row's sentence from string resources. For example,
 * "purchase" with 250 gives "+250" incoming, "freeCredits" with 10 gives "10" with no sign, and
 * "streamBoost" gives "-" outgoing with an empty sentence.
 */
package com.evviren.hola.app.mvvm.credithistory

import android.app.Application
import com.evviren.hola.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What a credit history row shows for an entry: the sentence for its reason, and its change
 * as an amount or an icon, incoming or outgoing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditHistoryRowsTest {

    /**
     * Strings resolve from the app's resources while the Config gives a plain Application instead
     * of the app's own class.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun changeIsShownByReason() {
        assertEquals(CreditChangeData(null, "+250", true), creditChangeData("purchase", 250))
        assertEquals(CreditChangeData(null, "-30", false), creditChangeData("readReceipt", -30))
        // For a received gift the icon replaces the amount, so the text is null.
        assertEquals(CreditChangeData(R.drawable.gift_icon, null, true), creditChangeData("giftReceived", 0))
        // A cash-out shows the diamonds icon together with the amount.
        assertEquals(CreditChangeData(R.drawable.diamonds, "-1000", false), creditChangeData("cashedOut", -1000))
        assertEquals(CreditChangeData(null, "10", true), creditChangeData("freeCredits", 10))
        assertEquals(CreditChangeData(null, "+40", true), creditChangeData("subscriptionCredits", 40))
        assertEquals(CreditChangeData(null, "-", false), creditChangeData("streamBoost", -100))
    }

    @Test
    fun sentenceNamesTheGiftAndTheUser() {
        assertEquals(context.getString(R.string.received_a_gift_from, context.getString(R.string.gift_name_rose), "Bea"),
            creditHistoryText(context, "giftReceived", 0, "Bea", "rose", null))
        // The entry's "usd" is expected to come out as "USD" in the sentence.
        assertEquals(context.getString(R.string.cashed_out, 10.5, "USD"),
            creditHistoryText(context, "cashedOut", -1000, null, "usd", 10.5))
        assertEquals(context.getString(R.string.bought_credits, 250), creditHistoryText(context, "purchase", 250, null, null, null))
        // A stream boost gets no sentence at all: the result is an empty string.
        assertEquals("", creditHistoryText(context, "streamBoost", -100, null, null, null))
    }
}
