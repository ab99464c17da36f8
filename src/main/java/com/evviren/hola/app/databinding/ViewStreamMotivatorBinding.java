/*
 * Binds the view_stream_motivator layout: a ConstraintLayout root holding a profile image, a
 * nested ConstraintLayout with a rank icon and rank text, and three text fields. Either inflate
 * overload creates the tree and hands it to bind. bind resolves the seven children by id in a
 * fixed order and fails on the first one that is absent. The holder then gives callers direct
 * field access to these views for as long as they keep it.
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

public final class ViewStreamMotivatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final AppCompatImageView rankIcon;

  /**
   * A second ConstraintLayout inside the root. rankIcon and rankText are still searched for from
   * rootView like the other children, so their lookup does not depend on which group contains
   * them.
   */
  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView totalDiamond;

  @NonNull
  public final AppCompatTextView totalGifts;

  @NonNull
  public final AppCompatTextView userName;

  private ViewStreamMotivatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView profile, @NonNull AppCompatImageView rankIcon,
      @NonNull ConstraintLayout rankLayout, @NonNull AppCompatTextView rankText,
      @NonNull AppCompatTextView totalDiamond, @NonNull AppCompatTextView totalGifts,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.profile = profile;
    this.rankIcon = rankIcon;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.totalDiamond = totalDiamond;
    this.totalGifts = totalGifts;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamMotivatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller receives a detached tree and must add it to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamMotivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens at addView, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.view_stream_motivator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamMotivatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The seven lookups run in declaration order. If both rankIcon and totalGifts are missing,
    // only rankIcon is reported, because the block is left at the first null.
    missingId: {
      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rankIcon;
      AppCompatImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      ConstraintLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankText;
      AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.totalDiamond;
      AppCompatTextView totalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (totalDiamond == null) {
        break missingId;
      }

      id = R.id.totalGifts;
      AppCompatTextView totalGifts = ViewBindings.findChildViewById(rootView, id);
      if (totalGifts == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewStreamMotivatorBinding((ConstraintLayout) rootView, profile, rankIcon,
          rankLayout, rankText, totalDiamond, totalGifts, userName);
    }
    // id still holds the failing id, because every break comes right after that id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
