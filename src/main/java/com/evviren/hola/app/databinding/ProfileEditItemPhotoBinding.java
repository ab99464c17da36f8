/*
 * Holds direct references to the views of the profile_edit_item_photo layout: a ShapeableImageView
 * and two ImageViews under a ConstraintLayout root. inflate loads the layout and always hands it
 * to bind, which looks up each child by id and either builds the instance or throws an exception
 * naming the first missing view. Callers with an existing root can call bind directly.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ProfileEditItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView photoItem;

  @NonNull
  public final ImageView photoOption;

  @NonNull
  public final ImageView photoPlaceHolder;

  /**
   * Private, so the only way to get an instance is through bind, after all three views have been
   * found.
   */
  private ProfileEditItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photoItem, @NonNull ImageView photoOption,
      @NonNull ImageView photoPlaceHolder) {
    this.rootView = rootView;
    this.photoItem = photoItem;
    this.photoOption = photoOption;
    this.photoPlaceHolder = photoPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; with attachToRoot true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.profile_edit_item_photo, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still naming the missing view.
    missingId: {
      id = R.id.photo_item;
      ShapeableImageView photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      id = R.id.photo_option;
      ImageView photoOption = ViewBindings.findChildViewById(rootView, id);
      if (photoOption == null) {
        break missingId;
      }

      id = R.id.photo_place_holder;
      ImageView photoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ProfileEditItemPhotoBinding((ConstraintLayout) rootView, photoItem, photoOption,
          photoPlaceHolder);
    }
    // Example: if photo_option is absent, the message ends with a name of the form
    // package:id/photo_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
