/*
 * Provides the view binding for the backgammon layout, whose root is a FrameLayout and which has
 * no child views referenced. Both inflate overloads inflate the layout and end in bind, which
 * wraps the root in a new instance.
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

public final class FragmentBackgammonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBackgammonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgammonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgammonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The view is then
    // added by hand, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backgammon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgammonBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout; any other view type throws
    // ClassCastException.
    return new FragmentBackgammonBinding((FrameLayout) rootView);
  }
}
