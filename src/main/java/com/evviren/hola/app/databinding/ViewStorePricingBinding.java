/*
 * Wraps the view_store_pricing layout, which this binding exposes only through its root; no child
 * views are looked up.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ViewStorePricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewStorePricingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStorePricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets parent's layout parameters, then
   * attaches it by hand when asked.
   */
  @NonNull
  public static ViewStorePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_store_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is searched by ID here. The only checks are the explicit null test and the cast, which
   * throws ClassCastException for a root that is not a ConstraintLayout.
   */
  @NonNull
  public static ViewStorePricingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStorePricingBinding((ConstraintLayout) rootView);
  }
}
