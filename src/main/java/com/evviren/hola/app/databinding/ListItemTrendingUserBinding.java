/*
 * Binds the list_item_trending_user layout to typed fields under a ConstraintLayout root. inflate
 * produces the view tree and bind resolves six child views by ID: border, iv_follow, tv_name,
 * tv_number, tv_popularity and userImage. The private constructor runs only once every lookup has
 * found its view, so callers never see a null field. This layout binds tv_name where the other
 * trending bindings use name, and it has an iv_follow view.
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

public final class ListItemTrendingUserBinding implements ViewBinding {
  /**
   * This root holds every bound child and is returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPopularity;

  @NonNull
  public final ShapeableImageView userImage;

  private ListItemTrendingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPopularity, @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.border = border;
    this.ivFollow = ivFollow;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPopularity = tvPopularity;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrendingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only shapes layout params. Attaching happens below
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trending_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked from border down to userImage. With tv_name and userImage both absent, the
   * message names tv_name.
   */
  @NonNull
  public static ListItemTrendingUserBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout fails the
      // cast here.
      return new ListItemTrendingUserBinding((ConstraintLayout) rootView, border, ivFollow, tvName,
          tvNumber, tvPopularity, userImage);
    }
    // id names the ID that was not found. For example, a missing iv_follow gives a message ending
    // in its package:id/iv_follow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
