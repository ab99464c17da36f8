/*
 * Holds direct references to the two ImageViews of the profile_edit_item_instagram_photo layout,
 * under a ConstraintLayout root. inflate loads the layout and always passes the result to bind,
 * which finds both children by id and stops with an exception naming the first one missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ProfileEditItemInstagramPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igPhotoPlaceHolder;

  @NonNull
  public final ImageView instagramPhoto;

  private ProfileEditItemInstagramPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igPhotoPlaceHolder, @NonNull ImageView instagramPhoto) {
    this.rootView = rootView;
    this.igPhotoPlaceHolder = igPhotoPlaceHolder;
    this.instagramPhoto = instagramPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.profile_edit_item_instagram_photo, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemInstagramPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the view that was not found, skipping the constructor call.
    missingId: {
      id = R.id.ig_photo_place_holder;
      ImageView igPhotoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (igPhotoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.instagram_photo;
      ImageView instagramPhoto = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhoto == null) {
        break missingId;
      }

      // Reached only when both images were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ProfileEditItemInstagramPhotoBinding((ConstraintLayout) rootView, igPhotoPlaceHolder,
          instagramPhoto);
    }
    // Example: a missing instagram_photo gives a message ending in a name of the form
    // package:id/instagram_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
