/*
 * Wraps the Instagram photo item, whose whole layout is one ImageView. inflate builds that view
 * and bind wraps it without any child lookups, since there are no children to find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ItemDiscoverInstagramPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView instagramPhoto;

  /**
   * Both parameters receive the same object from bind.
   */
  private ItemDiscoverInstagramPhotoBinding(@NonNull ImageView rootView,
      @NonNull ImageView instagramPhoto) {
    this.rootView = rootView;
    this.instagramPhoto = instagramPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_instagram_photo, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverInstagramPhotoBinding bind(@NonNull View rootView) {
    // A null root gets an exception naming rootView. A non-null root that is not an ImageView
    // fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the photo view, so rootView and instagramPhoto refer to one object.
    ImageView instagramPhoto = (ImageView) rootView;

    return new ItemDiscoverInstagramPhotoBinding((ImageView) rootView, instagramPhoto);
  }
}
