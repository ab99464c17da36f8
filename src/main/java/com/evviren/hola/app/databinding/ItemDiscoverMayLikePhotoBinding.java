/*
 * Gives typed access to one photo cell of the "may like" grid: an image view and a more-count text
 * inside a ConstraintLayout root. The inflate overloads build the layout and hand the root to
 * bind. bind finds both children by ID in turn and throws on the first absent one, so a returned
 * binding holds non-null views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ItemDiscoverMayLikePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mayLikeMoreCount;

  @NonNull
  public final ImageView mayLikePhoto;

  /**
   * Private, so construction goes through bind and its checks.
   */
  private ItemDiscoverMayLikePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mayLikeMoreCount, @NonNull ImageView mayLikePhoto) {
    this.rootView = rootView;
    this.mayLikeMoreCount = mayLikeMoreCount;
    this.mayLikePhoto = mayLikePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverMayLikePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMayLikePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; it is added below only when attachToParent is true, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_discover_may_like_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverMayLikePhotoBinding bind(@NonNull View rootView) {
    int id;
    // may_like_more_count is looked up first, then may_like_photo, and id tracks whichever lookup
    // is in progress.
    missingId: {
      id = R.id.may_like_more_count;
      TextView mayLikeMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (mayLikeMoreCount == null) {
        break missingId;
      }

      id = R.id.may_like_photo;
      ImageView mayLikePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mayLikePhoto == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemDiscoverMayLikePhotoBinding((ConstraintLayout) rootView, mayLikeMoreCount,
          mayLikePhoto);
    }
    // For example, if may_like_more_count is absent, the message names it and may_like_photo is
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
