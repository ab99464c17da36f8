/*
 * Wraps the discover loading indicator, whose whole layout is one ProgressBar. inflate builds it
 * and bind wraps the root with no child lookups.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ItemDiscoverLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * The ProgressBar is the only view kept; there are no public view fields.
   */
  private ItemDiscoverLoadingIndicatorBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_loading_indicator, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLoadingIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming rootView. A root that is not a ProgressBar fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDiscoverLoadingIndicatorBinding((ProgressBar) rootView);
  }
}
