/*
 * Binds the item_story_element_location layout to typed fields for its image and text children.
 * The root is a ZoomableConstraintLayout. inflate builds the tree from the resource and passes the
 * root to bind, which looks up the two children by ID. The root is stored twice: as the private
 * field returned by getRoot and as the public clStoryElementLocation field.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.ZoomableConstraintLayout;

public final class ItemStoryElementLocationBinding implements ViewBinding {
  @NonNull
  private final ZoomableConstraintLayout rootView;

  @NonNull
  public final ZoomableConstraintLayout clStoryElementLocation;

  @NonNull
  public final ImageView ivLocationElement;

  @NonNull
  public final TextView tvLocationElement;

  private ItemStoryElementLocationBinding(@NonNull ZoomableConstraintLayout rootView,
      @NonNull ZoomableConstraintLayout clStoryElementLocation,
      @NonNull ImageView ivLocationElement, @NonNull TextView tvLocationElement) {
    this.rootView = rootView;
    this.clStoryElementLocation = clStoryElementLocation;
    this.ivLocationElement = ivLocationElement;
    this.tvLocationElement = tvLocationElement;
  }

  @Override
  @NonNull
  public ZoomableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryElementLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryElementLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The view is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_story_element_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryElementLocationBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing child could be reported.
    ZoomableConstraintLayout rootViewConverted = (ZoomableConstraintLayout) rootView;
    int id;
    // A null lookup breaks out of this block with id holding the failed ID, which leads to the
    // NullPointerException below. The image is looked up first, then the text.
    missingId: {
      id = R.id.iv_location_element;
      ImageView ivLocationElement = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationElement == null) {
        break missingId;
      }

      id = R.id.tv_location_element;
      TextView tvLocationElement = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationElement == null) {
        break missingId;
      }

      // The same root object fills both the root and clStoryElementLocation, so changes made
      // through either field affect one view.
      return new ItemStoryElementLocationBinding(rootViewConverted,
          rootViewConverted, ivLocationElement, tvLocationElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
