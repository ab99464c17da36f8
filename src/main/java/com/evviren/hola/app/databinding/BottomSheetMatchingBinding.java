/*
 * Binds R.layout.bottom_sheet_matching, a LinearLayout whose eight named children include cancel
 * and vs texts, title and description texts, game and retry icons, a RecyclerView and a title
 * container. inflate creates the layout detached, adds it to the parent only when asked, and then
 * calls bind. bind resolves the eight children in declaration order and stops at the first missing
 * one, throwing a NullPointerException that names it. When all are present, it wraps the root,
 * cast to LinearLayout, and the children in a new binding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class BottomSheetMatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapMatchingCancel;

  @NonNull
  public final ImageView mapMatchingGameIcon;

  @NonNull
  public final TextView mapMatchingMainDescription;

  @NonNull
  public final TextView mapMatchingMainTitle;

  @NonNull
  public final RecyclerView mapMatchingRecyclerView;

  @NonNull
  public final ImageView mapMatchingRetryIcon;

  @NonNull
  public final LinearLayout mapMatchingTitleContainer;

  @NonNull
  public final TextView mapMatchingVsText;

  /**
   * The argument order must match the order in which bind passes them. Four are TextViews and two
   * are ImageViews, so swapping same-typed arguments would still compile but would bind fields to
   * the wrong views.
   */
  private BottomSheetMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapMatchingCancel, @NonNull ImageView mapMatchingGameIcon,
      @NonNull TextView mapMatchingMainDescription, @NonNull TextView mapMatchingMainTitle,
      @NonNull RecyclerView mapMatchingRecyclerView, @NonNull ImageView mapMatchingRetryIcon,
      @NonNull LinearLayout mapMatchingTitleContainer, @NonNull TextView mapMatchingVsText) {
    this.rootView = rootView;
    this.mapMatchingCancel = mapMatchingCancel;
    this.mapMatchingGameIcon = mapMatchingGameIcon;
    this.mapMatchingMainDescription = mapMatchingMainDescription;
    this.mapMatchingMainTitle = mapMatchingMainTitle;
    this.mapMatchingRecyclerView = mapMatchingRecyclerView;
    this.mapMatchingRetryIcon = mapMatchingRetryIcon;
    this.mapMatchingTitleContainer = mapMatchingTitleContainer;
    this.mapMatchingVsText = mapMatchingVsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_matching, parent, false);
    // Attaching requires a non-null parent, since the parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMatchingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the missing ID. For example, if
    // map_matching_retry_icon is absent, the first five lookups succeed and the exception names
    // map_matching_retry_icon, even if later children are missing too.
    missingId: {
      id = R.id.map_matching_cancel;
      TextView mapMatchingCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingCancel == null) {
        break missingId;
      }

      id = R.id.map_matching_game_icon;
      ImageView mapMatchingGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingGameIcon == null) {
        break missingId;
      }

      id = R.id.map_matching_main_description;
      TextView mapMatchingMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingMainDescription == null) {
        break missingId;
      }

      id = R.id.map_matching_main_title;
      TextView mapMatchingMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingMainTitle == null) {
        break missingId;
      }

      id = R.id.map_matching_recycler_view;
      RecyclerView mapMatchingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_matching_retry_icon;
      ImageView mapMatchingRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingRetryIcon == null) {
        break missingId;
      }

      id = R.id.map_matching_title_container;
      // The title container is looked up as an ordinary child; finding it does not confirm which
      // of the other views sit inside it.
      LinearLayout mapMatchingTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingTitleContainer == null) {
        break missingId;
      }

      id = R.id.map_matching_vs_text;
      TextView mapMatchingVsText = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingVsText == null) {
        break missingId;
      }

      return new BottomSheetMatchingBinding((LinearLayout) rootView, mapMatchingCancel,
          mapMatchingGameIcon, mapMatchingMainDescription, mapMatchingMainTitle,
          mapMatchingRecyclerView, mapMatchingRetryIcon, mapMatchingTitleContainer, mapMatchingVsText);
    }
    // getResourceName can itself throw Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
