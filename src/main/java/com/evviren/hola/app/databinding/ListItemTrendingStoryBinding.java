/*
 * Binds the views of the list_item_trending_story layout to typed public fields. inflate builds
 * the view tree and passes it to bind. bind looks up eight descendants by ID and constructs the
 * object only when all of them exist. getRoot returns the ConstraintLayout root of that tree. The
 * field set is the same as in ListItemTrendingPhotoBinding, but the views come from a separate
 * layout resource.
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

public final class ListItemTrendingStoryBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is returned by getRoot and not otherwise exposed.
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

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ListItemTrendingStoryBinding(@NonNull ConstraintLayout rootView,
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
   * The single-argument form has no parent, so the root gets no parent layout params and is left
   * detached.
   */
  @NonNull
  public static ListItemTrendingStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is set, the root is added by addView
    // below, which fails if parent is null.
    View root = inflater.inflate(R.layout.list_item_trending_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is border, fl_photo, iv_photo, ll_name_like, name, tv_number, tv_popularity,
   * userImage. For example, if both name and userImage are absent, the exception names name.
   */
  @NonNull
  public static ListItemTrendingStoryBinding bind(@NonNull View rootView) {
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

      // The root is cast to ConstraintLayout here. A root of another type fails with
      // ClassCastException even when every child was found.
      return new ListItemTrendingStoryBinding((ConstraintLayout) rootView, border, flPhoto, ivPhoto,
          llNameLike, name, tvNumber, tvPopularity, userImage);
    }
    // Turns the last assigned id into its full resource name, so the exception reports which
    // layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
