/*
 * Gives typed access to the child views of the list_item_trending_photo layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads end in bind. bind finds eight
 * child views by ID and calls the private constructor only after every one is found, so a returned
 * instance never has an empty field. The root must be a ConstraintLayout, and getRoot hands it
 * back to the caller. A layout that lacks any of the eight IDs makes bind throw rather than return
 * a partial object.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ListItemTrendingPhotoBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final ConstraintLayout flPhoto;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final LinearLayout llNameLike;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPopularity;

  @NonNull
  public final ShapeableImageView userImage;

  private ListItemTrendingPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull ConstraintLayout flPhoto,
      @NonNull ShapeableImageView ivPhoto, @NonNull LinearLayout llNameLike,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPopularity, @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.border = border;
    this.flPhoto = flPhoto;
    this.ivPhoto = ivPhoto;
    this.llNameLike = llNameLike;
    this.name = name;
    this.tvNumber = tvNumber;
    this.tvPopularity = tvPopularity;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ListItemTrendingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params, because inflation always uses attachToRoot
   * false. Passing attachToParent as true requires a non-null parent, since addView is then called
   * on it.
   */
  @NonNull
  public static ListItemTrendingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_trending_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order border, fl_photo, iv_photo, ll_name_like, name, tv_number,
   * tv_popularity, userImage. When several views are missing, the first one in that order is
   * reported.
   */
  @NonNull
  public static ListItemTrendingPhotoBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      ConstraintLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name_like;
      LinearLayout llNameLike = ViewBindings.findChildViewById(rootView, id);
      if (llNameLike == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      AppCompatTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.userImage;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemTrendingPhotoBinding((ConstraintLayout) rootView, border, flPhoto, ivPhoto,
          llNameLike, name, tvNumber, tvPopularity, userImage);
    }
    // id still holds the ID whose lookup failed. For example, a missing iv_photo leaves id as
    // R.id.iv_photo, and getResourceName turns it into its full package:id/iv_photo name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
