/*
 * Wraps view_stream_profile_pictures, whose root is itself the only bound view, an
 * AppCompatImageView. bind does no child lookup, so getRoot and picture return the same object.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ViewStreamProfilePicturesBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView picture;

  private ViewStreamProfilePicturesBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamProfilePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stream_profile_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamProfilePicturesBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a named NullPointerException before the cast. A non-null
    // root that is not an AppCompatImageView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // picture and rootView end up as one object, so a change made through either field affects the
    // same image view.
    AppCompatImageView picture = (AppCompatImageView) rootView;

    return new ViewStreamProfilePicturesBinding((AppCompatImageView) rootView, picture);
  }
}
