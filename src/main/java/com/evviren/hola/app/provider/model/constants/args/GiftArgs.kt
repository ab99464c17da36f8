/*
 * Holds gift identifiers as strings, from rose to yacht, plus one key for a gift request
 * threshold.
 */
package com.evviren.hola.app.provider.model.constants.args

object GiftArgs {
    const val ROSE = "rose"

    const val HEART = "heart"

    const val WATCH = "watch"

    const val MALE_WATCH = "maleWatch"

    const val FEMALE_WATCH = "femaleWatch"

    const val NECKLACE = "necklace"

    const val RING = "ring"

    const val PURSE = "purse"

    const val SHOES = "shoes"

    const val CAR = "car"

    const val PLANE = "plane"

    const val MOTOCYCLE = "motocycle"

    const val MANSION = "mansion"

    const val YACHT = "yacht"

    /**
     * Unlike the entries above, this is a key for a threshold setting, not a gift.
     */
    const val GIFT_REQUEST_THRESHOLD = "gift_request_threshold"
}
