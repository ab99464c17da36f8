/*
 * Binds the list_item_trending_stream layout to typed fields: one ShapeableImageView, two
 * AppCompatImageViews and three AppCompatTextViews under a ConstraintLayout root. inflate builds
 * the tree and delegates to bind. bind checks the six IDs one by one and constructs the object
 * only when all are present. Unlike the photo and story bindings, there is no border, userImage or
 * ll_name_like here; this layout binds iv_tag and iv_viewer_icon instead.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ListItemTrendingStreamBinding implements ViewBinding {
  /**
   * This is the view given to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivViewerIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPopularity;

  private ListItemTrendingStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivViewerIcon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPopularity) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivTag = ivTag;
    this.ivViewerIcon = ivViewerIcon;
    this.name = name;
    this.tvNumber = tvNumber;
    this.tvPopularity = tvPopularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrendingStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the conditional addView below does that. So
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trending_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run from iv_photo to tv_popularity. If iv_tag and tv_number are both missing,
   * iv_tag is reported because it is checked first.
   */
  @NonNull
  public static ListItemTrendingStreamBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_viewer_icon;
      AppCompatImageView ivViewerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewerIcon == null) {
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

      // All six views exist at this point. The cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ListItemTrendingStreamBinding((ConstraintLayout) rootView, ivPhoto, ivTag,
          ivViewerIcon, name, tvNumber, tvPopularity);
    }
    // id is left at the failed lookup's ID, and getResourceName gives its package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
