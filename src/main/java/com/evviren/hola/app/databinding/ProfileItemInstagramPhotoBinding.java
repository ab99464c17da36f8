/*
 * Holds a direct reference to the one ImageView of the profile_item_instagram_photo layout, under
 * a LinearLayout root. inflate loads the layout and always hands it to bind, which finds the image
 * by id or throws an exception naming it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ProfileItemInstagramPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView instagramPhoto;

  private ProfileItemInstagramPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView instagramPhoto) {
    this.rootView = rootView;
    this.instagramPhoto = instagramPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; a parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.profile_item_instagram_photo, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemInstagramPhotoBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    // A failed lookup breaks out with id on instagram_photo, skipping the return.
    missingId: {
      id = R.id.instagram_photo;
      ImageView instagramPhoto = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ProfileItemInstagramPhotoBinding((LinearLayout) rootView, instagramPhoto);
    }
    // The message then ends with a name of the form package:id/instagram_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
