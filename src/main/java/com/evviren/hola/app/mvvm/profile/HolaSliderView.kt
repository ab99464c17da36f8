package com.evviren.hola.app.mvvm.profile

import android.content.Context
import android.util.AttributeSet
import com.smarteist.autoimageslider.SliderView

/**
 * The photo slider of profiles: a SliderView that also tells a
 * [HolaSliderHandle.CurrentPageListener] which page the user has moved to.
 */
class HolaSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SliderView(context, attrs) {

    private val sliderHandle: HolaSliderHandle by lazy {
        HolaSliderHandle(sliderPager).also { sliderPager.addOnPageChangeListener(it) }
    }

    fun setCurrentPageListener(currentPageListener: HolaSliderHandle.CurrentPageListener) {
        sliderHandle.setCurrentPageListener(currentPageListener)
    }
}
