/*
 * Pairs each credit history reason with a camelCase string in reason, and each constant name is
 * that string in upper snake case, as giftSent and GIFT_SENT.
 */
package com.evviren.hola.app.data.network.response

/**
 * enum values that represent the reason for the credit history event.
 */
enum class CreditHistoryReason(val reason: String) {
    /**
     * valueOf matches constant names, not reason strings, so valueOf("giftSent") throws
     * IllegalArgumentException while valueOf("GIFT_SENT") returns GIFT_SENT.
     */
    SEND_MESSAGE("sendMessage"),
    PURCHASE("purchase"),
    PURCHASE_CANCELLATION("purchaseCancellation"),
    SUBSCRIPTION_ENDED("subscriptionEnded"),
    REFUND("refund"),
    GAME("game"),
    GIFT_SENT("giftSent"),
    GIFT_RECEIVED("giftReceived"),
    CALL_EXTENDED("callExtended"),
    BONUS_CREDITS_ADDED("bonusCreditsAdded"),
    SUBSCRIBED("subscribed"),
    CONVERTED_GIFT("convertedGift"),
    CASHED_OUT("cashedOut"),
    REVEAL("reveal"),
    BOOSTED_PHOTO("boostedPhoto"),
    BOOSTED_STORY("boostedStory"),
    SPOTLIGHT("spotlight"),
    DAILY_BONUS("dailyBonus"),
    ACCEPT_MATCH("acceptMatch"),
    EXTEND_CALL("extendCall"),
    FREE_CREDITS("freeCredits"),
    SUBSCRIPTION_CREDITS("subscriptionCredits"),
    READ_RECEIPT("readReceipt")
}
