/*
 * Wraps an inflated view_received_gifts_item tree in typed references to its six id-bearing views,
 * so callers skip repeated lookups. inflate builds the tree without attaching, adds the root to
 * the parent itself when asked, and in both paths hands the root to bind. bind either returns a
 * complete binding or throws, so no field of a returned object is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed handles to the views with an id in view_received_gifts_item;
 * bind casts the root to LinearLayout.
 */
public final class ViewReceivedGiftsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convert;

  @NonNull
  public final ImageView convertedIcon;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final TextView userName;

  private ViewReceivedGiftsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView convert,
      @NonNull ImageView convertedIcon, @NonNull ImageView giftImage, @NonNull TextView giftName,
      @NonNull ShapeableImageView profile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.convert = convert;
    this.convertedIcon = convertedIcon;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.profile = profile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceivedGiftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceivedGiftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps parent's layout params for the root while
    // bind still receives the root, not the parent; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.view_received_gifts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated tree. A view missing from it is reported by its id.
   */
  @NonNull
  public static ViewReceivedGiftsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the constructor with id still naming the missing view; if
    // gift_image is absent, convert and converted_icon are found, the third check breaks, and the
    // message names gift_image.
    missingId: {
      id = R.id.convert;
      TextView convert = ViewBindings.findChildViewById(rootView, id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.converted_icon;
      ImageView convertedIcon = ViewBindings.findChildViewById(rootView, id);
      if (convertedIcon == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ViewReceivedGiftsItemBinding((LinearLayout) rootView, convert, convertedIcon, giftImage, giftName, profile, userName);
    }
    // The resource name is read only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
