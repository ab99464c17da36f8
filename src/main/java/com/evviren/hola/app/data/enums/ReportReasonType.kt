/*
 * Lists the reasons a user can pick when reporting. Each reason pairs a string value,
 * allowedValue, with string, description, drawable and color resource ids used to display it.
 */
package com.evviren.hola.app.data.enums

import com.evviren.hola.app.R

enum class ReportReasonType(val allowedValue: String, val reason: Int, val description: Int, val icon: Int, val color: Int) {

    HARASSMENT("harassment", R.string.profanity, R.string.profanity_report, R.drawable.ic_report_profanity, R.color.pinky_red),
    NUDITY("nudity", R.string.nudity_and_sexual_harassment, R.string.nudity_report, R.drawable.ic_report_nudity, R.color.lipstick_red),
    FAKE_GENDER("fakeGender", R.string.fake_gender, R.string.fake_gender_report, R.drawable.ic_report_fake_gender, R.color.violet_blue),
    OTHER("other", R.string.other, R.string.other_report, R.drawable.ic_report_other, R.color.deep_sky_blue),
    NO_REASON("noReason", R.string.no_reason, R.string.no_reason_report, R.drawable.ic_report_no_reason, R.color.mango);

    companion object {
        /**
         * Holds every constant in declaration order, so a list built from it shows the reasons in
         * the same order as the enum.
         */
        val reportReasons: List<ReportReasonType> = listOf(
            HARASSMENT, NUDITY, FAKE_GENDER, OTHER, NO_REASON
        )
    }
}
