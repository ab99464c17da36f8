/*
 * Holds typed references to the emoji image and the title and body text views of
 * view_store_bottom_sheet_header, resolved once from an inflated tree. inflate builds the tree
 * without attaching, optionally adds it to the parent, and passes the root to bind. bind returns a
 * binding only if all three views are found.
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

import com.evviren.hola.app.R;

/**
 * Typed handles to the views with an id in view_store_bottom_sheet_header;
 * bind casts the root to ConstraintLayout.
 */
public final class ViewStoreBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emoji;

  @NonNull
  public final AppCompatTextView headerBody;

  @NonNull
  public final AppCompatTextView headerTitle;

  private ViewStoreBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emoji, @NonNull AppCompatTextView headerBody,
      @NonNull AppCompatTextView headerTitle) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.headerBody = headerBody;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root rather than parent; addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_store_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated tree. A view missing from it is reported by its id.
   */
  @NonNull
  public static ViewStoreBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run emoji, headerBody, headerTitle, and the first null breaks out with id naming
    // that view, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.emoji;
      AppCompatImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.headerBody;
      AppCompatTextView headerBody = ViewBindings.findChildViewById(rootView, id);
      if (headerBody == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewStoreBottomSheetHeaderBinding((ConstraintLayout) rootView, emoji, headerBody, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
