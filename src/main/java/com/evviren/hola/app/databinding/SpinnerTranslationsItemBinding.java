/*
 * Gives typed access to a layout whose whole content is a single TextView, used as a row for
 * translation spinners. Both inflate overloads build the view and then pass it to bind, which
 * wraps the root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class SpinnerTranslationsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTranslationsItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTranslationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTranslationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, but attaching happens by hand
    // afterwards, so bind gets the TextView rather than the parent. Parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_translations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTranslationsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a TextView.
    return new SpinnerTranslationsItemBinding((TextView) rootView);
  }
}
