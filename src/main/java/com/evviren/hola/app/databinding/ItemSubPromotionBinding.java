/*
 * Binds the item_sub_promotion layout to typed fields for an image and a text child under a
 * ConstraintLayout root. inflate builds the tree from the resource and hands the root to bind.
 * bind finds both children by ID and throws, naming the first one missing. The root is exposed
 * both by getRoot and as the constraintLayout field.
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

public final class ItemSubPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView pagerImage;

  @NonNull
  public final TextView pagerText;

  private ItemSubPromotionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSubPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; when attachToParent is
    // true the view is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_sub_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPromotionBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException first.
    ConstraintLayout rootViewConverted = (ConstraintLayout) rootView;
    int id;
    missingId: {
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

      // The same root object fills both the root and constraintLayout parameters.
      return new ItemSubPromotionBinding(rootViewConverted, rootViewConverted, pagerImage,
          pagerText);
    }
    // Reached only by break, with id set to pager_image or pager_text, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
