/*
 * Binds the slider_view layout, a FrameLayout root holding one SliderPagerFixed found by
 * vp_slider_layout. inflate builds the layout and hands it to bind, which throws naming that id if
 * the pager is not found below the root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.slider.SliderPagerFixed;

public final class SliderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SliderPagerFixed vpSliderLayout;

  private SliderViewBinding(@NonNull FrameLayout rootView,
      @NonNull SliderPagerFixed vpSliderLayout) {
    this.rootView = rootView;
    this.vpSliderLayout = vpSliderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; addView does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.vp_slider_layout;
      // Null when the root is not a ViewGroup or no descendant has this id. A view of another
      // class here throws ClassCastException instead.
      SliderPagerFixed vpSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpSliderLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new SliderViewBinding((FrameLayout) rootView, vpSliderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
