/*
 * Pairs each banner's string resource with its drawable resource; SlideFragment builds its title
 * and image arrays from four of these five entries.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evviren.hola.app.R

enum class SubscriptionBannerType(
    @StringRes val text: Int,
    @DrawableRes val image: Int
) {
    BANNER_1(R.string.banner_1, R.drawable.banner_1),
    BANNER_2(R.string.banner_2, R.drawable.banner_2),
    BANNER_3(R.string.banner_3, R.drawable.banner_3),
    BANNER_4(R.string.banner_4, R.drawable.banner_4),
    BANNER_5(R.string.banner_5, R.drawable.ic_banner_5),
}
