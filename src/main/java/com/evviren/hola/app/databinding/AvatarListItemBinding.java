/*
 * Wraps an inflated R.layout.avatar_list_item and holds direct references to its three required
 * children: a border frame, a circular image and a delete button. Both inflate overloads funnel
 * into bind, which finds each child by ID and casts the root to ConstraintLayout. It throws if any
 * child is absent, so a constructed binding never holds a null field.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class AvatarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final AppCompatImageView circleImage;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Private, so bind is the only path to an instance, and bind checks every argument first.
   */
  private AvatarListItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout border,
      @NonNull AppCompatImageView circleImage, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.border = border;
    this.circleImage = circleImage;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false keeps the returned view the
    // layout's own top element, which bind needs as its root; attaching happens separately below.
    View root = inflater.inflate(R.layout.avatar_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarListItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.circle_image;
      AppCompatImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AvatarListItemBinding((ConstraintLayout) rootView, border, circleImage,
          deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
