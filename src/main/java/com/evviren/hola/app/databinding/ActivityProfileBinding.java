/*
 * View binding for activity_profile, whose root is itself a FrameLayout, so mainFrameLayout and
 * getRoot() return the same view. It does not extend ViewDataBinding and has no rebind cycle.
 * inflate builds the view and bind wraps it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  private ActivityProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFrameLayout) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // Attaching is then done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Explicit null check whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as mainFrameLayout, so a root that is not a FrameLayout fails this cast
    // with ClassCastException.
    FrameLayout mainFrameLayout = (FrameLayout) rootView;

    return new ActivityProfileBinding((FrameLayout) rootView, mainFrameLayout);
  }
}
