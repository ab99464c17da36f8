// Stand-in for autoimageslider (com.smarteist.autoimageslider), which no registry serves here: the slider
// view. Like the library, it inflates the layout "slider_view" (the app gives its own, holding the pager
// "vp_slider_layout") and shows a SliderViewAdapter's pages in that pager.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private final SliderPager sliderPager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String pkg = context.getPackageName();
        LayoutInflater.from(context).inflate(getResources().getIdentifier("slider_view", "layout", pkg), this, true);
        sliderPager = findViewById(getResources().getIdentifier("vp_slider_layout", "id", pkg));
    }

    public SliderPager getSliderPager() {
        return sliderPager;
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        sliderPager.setAdapter(adapter);
    }

    public int getCurrentPagePosition() {
        return sliderPager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        sliderPager.setCurrentItem(position, false);
    }
}
