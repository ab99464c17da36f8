/*
 * Binds the view_stream_list_item layout to its ConstraintLayout root and five required views: two
 * AppCompatImageViews, a ShapeableImageView and two text views. inflate creates the views and
 * passes the root to bind. bind resolves each view by ID in order and constructs the binding only
 * after all five are found; otherwise it throws with the missing view's resource name.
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

public final class ViewStreamListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivBorder and ivIcon are looked up by the IDs iv_border and iv_icon. The field names differ
   * from the IDs, so search the layout by the underscored names.
   */
  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView viewCount;

  private ViewStreamListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBorder, @NonNull AppCompatImageView ivIcon,
      @NonNull ShapeableImageView profilePhoto, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView viewCount) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivIcon = ivIcon;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to derive layout parameters while inflating, then attaches the root with
   * addView when attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static ViewStreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stream_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so on the first null the break leaves that
    // ID. For example, id is R.id.iv_icon if ivBorder exists but ivIcon does not.
    missingId: {
      id = R.id.iv_border;
      AppCompatImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewCount;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new ViewStreamListItemBinding((ConstraintLayout) rootView, ivBorder, ivIcon,
          profilePhoto, userName, viewCount);
    }
    // The resource name for that ID, such as <package>:id/iv_icon, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
