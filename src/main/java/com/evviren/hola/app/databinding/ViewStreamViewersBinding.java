/*
 * Holds the views of one view_stream_viewers layout: a profile image, a user name, a follow icon
 * with its text, and a gift count, all under a ConstraintLayout root. Callers either inflate a
 * fresh tree, optionally attached to a parent, or pass an existing tree to bind. Both routes
 * require all five ids under the root and return a holder whose fields are final and never change.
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

public final class ViewStreamViewersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView followIcon;

  @NonNull
  public final AppCompatTextView followInfo;

  @NonNull
  public final AppCompatTextView giftCount;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final AppCompatTextView userName;

  private ViewStreamViewersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView followIcon, @NonNull AppCompatTextView followInfo,
      @NonNull AppCompatTextView giftCount, @NonNull ShapeableImageView profile,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.followIcon = followIcon;
    this.followInfo = followInfo;
    this.giftCount = giftCount;
    this.profile = profile;
    this.userName = userName;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamViewersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. attachToParent is false, so no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. addView then attaches it to
    // parent only when attachToParent is true, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_stream_viewers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamViewersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order of the lookups decides which id is reported when several are absent: followIcon,
    // followInfo, giftCount, profile, then userName.
    missingId: {
      id = R.id.followIcon;
      AppCompatImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.followInfo;
      AppCompatTextView followInfo = ViewBindings.findChildViewById(rootView, id);
      if (followInfo == null) {
        break missingId;
      }

      id = R.id.giftCount;
      AppCompatTextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewStreamViewersBinding((ConstraintLayout) rootView, followIcon, followInfo,
          giftCount, profile, userName);
    }
    // Turns the id that failed its lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
