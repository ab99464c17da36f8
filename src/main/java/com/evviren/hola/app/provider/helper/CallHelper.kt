/*
 * Chooses the male or female call icon from a gender string, using female as the default.
 */
package com.evviren.hola.app.provider.helper

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.enums.GenderTypes

object CallHelper {
    /**
     * A null or empty string gives the female icon. Otherwise the string is uppercased and matched
     * exactly against GenderTypes, and valueOf throws IllegalArgumentException when nothing
     * matches.
     */
    fun getGenderDrawableByGenderString(userGender: String?): Int =
        if (userGender.isNullOrEmpty() || GenderTypes.valueOf(userGender.uppercase()) != GenderTypes.MALE)
            R.drawable.ic_call_female else R.drawable.ic_call_male
}
