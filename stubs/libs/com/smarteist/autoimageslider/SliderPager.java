// Stand-in for autoimageslider (com.smarteist.autoimageslider), which no registry serves here: the ViewPager
// that shows a SliderViewAdapter's pages.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {
    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
