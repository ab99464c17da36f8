/*
 * Binds a banner page layout: a ConstraintLayout root with an image and a text view. Inflate
 * creates the layout and passes it to bind. Bind takes the root as the container and looks up the
 * two children by id, throwing with the missing id's name if either is absent.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class SubscriptionsBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView pagerImage;

  @NonNull
  public final TextView pagerText;

  private SubscriptionsBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView pagerImage,
      @NonNull TextView pagerText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.pagerImage = pagerImage;
    this.pagerText = pagerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards so bind sees the layout root. Parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.subscriptions_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsBannerItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The root is used without a lookup, so it has no missing-id check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Because the container needs no lookup, id is first assigned here, and the earliest failure
      // that can be reported is pager_image.
      id = R.id.pager_image;
      ImageView pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.pager_text;
      TextView pagerText = ViewBindings.findChildViewById(rootView, id);
      if (pagerText == null) {
        break missingId;
      }

      // Root and container arguments are the same view, so getRoot and constraintLayout return one
      // object.
      return new SubscriptionsBannerItemBinding((ConstraintLayout) rootView, constraintLayout,
          pagerImage, pagerText);
    }
    // Reached only via a break, with id set to pager_image or pager_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
