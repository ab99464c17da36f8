/*
 * Gives typed access to the harassment popover's views: a FrameLayout root, an agree Button, two
 * warning ImageViews, and five TextViews for the headers, the descriptions and a reminder. inflate
 * loads R.layout.dialog_popover_harassment, adds the root to the parent by hand when asked, and
 * calls bind. bind looks up the eight child views in a fixed order and stops at the first one it
 * cannot find, throwing NullPointerException with that id's resource name. If all eight are found,
 * it builds the binding with the root cast to FrameLayout.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogPopoverHarassmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivHarassmentWarning;

  @NonNull
  public final ImageView ivNudityWarning;

  @NonNull
  public final TextView tvFriendlyReminder;

  @NonNull
  public final TextView tvHarassmentDesc;

  @NonNull
  public final TextView tvHarassmentHeader;

  @NonNull
  public final TextView tvNudityDesc;

  @NonNull
  public final TextView tvNudityHeader;

  /**
   * Private, so every instance comes from bind with all nine references non-null.
   */
  private DialogPopoverHarassmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgree,
      @NonNull ImageView ivHarassmentWarning, @NonNull ImageView ivNudityWarning,
      @NonNull TextView tvFriendlyReminder, @NonNull TextView tvHarassmentDesc,
      @NonNull TextView tvHarassmentHeader, @NonNull TextView tvNudityDesc,
      @NonNull TextView tvNudityHeader) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivHarassmentWarning = ivHarassmentWarning;
    this.ivNudityWarning = ivNudityWarning;
    this.tvFriendlyReminder = tvFriendlyReminder;
    this.tvHarassmentDesc = tvHarassmentDesc;
    this.tvHarassmentHeader = tvHarassmentHeader;
    this.tvNudityDesc = tvNudityDesc;
    this.tvNudityHeader = tvNudityHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopoverHarassmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing getRoot() is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopoverHarassmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated FrameLayout even when a parent is
    // given.
    View root = inflater.inflate(R.layout.dialog_popover_harassment, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopoverHarassmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btn_agree and tv_nudity_header are both
      // absent, only btn_agree is named, because the block exits at the first miss.
      id = R.id.btn_agree;
      // Searches the root's descendants only; the returned view is assigned to the declared type
      // without a separate check.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_harassment_warning;
      ImageView ivHarassmentWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivHarassmentWarning == null) {
        break missingId;
      }

      id = R.id.iv_nudity_warning;
      ImageView ivNudityWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNudityWarning == null) {
        break missingId;
      }

      id = R.id.tv_friendly_reminder;
      TextView tvFriendlyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendlyReminder == null) {
        break missingId;
      }

      id = R.id.tv_harassment_desc;
      TextView tvHarassmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHarassmentDesc == null) {
        break missingId;
      }

      id = R.id.tv_harassment_header;
      TextView tvHarassmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHarassmentHeader == null) {
        break missingId;
      }

      id = R.id.tv_nudity_desc;
      TextView tvNudityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNudityDesc == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all eight views were found.
      id = R.id.tv_nudity_header;
      TextView tvNudityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNudityHeader == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new DialogPopoverHarassmentBinding((FrameLayout) rootView, btnAgree,
          ivHarassmentWarning, ivNudityWarning, tvFriendlyReminder, tvHarassmentDesc,
          tvHarassmentHeader, tvNudityDesc, tvNudityHeader);
    }
    // id still holds the id of the view that was not found, and getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
