/*
 * Gives typed access to the gift_requesting_notification layout, whose root is a RelativeLayout.
 * The children it exposes are two further RelativeLayouts, an ImageButton, an ImageView, a
 * CircleImageView, a FrameLayout and two TextViews. inflate builds the layout and passes its root
 * to bind, which looks up all eight ids in turn. bind returns a binding only when every lookup
 * succeeds and otherwise throws with the first missing id's name.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GiftRequestingNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by id, separate from the root RelativeLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout circularImages;

  @NonNull
  public final ImageButton closeGiftRequestingTap;

  @NonNull
  public final ImageView giftDetailImage;

  /**
   * CircleImageView comes from the imported circleimageview library; the layout must use that
   * class for this id or the typed lookup result will not match.
   */
  @NonNull
  public final CircleImageView giftRequestUserPhoto;

  @NonNull
  public final TextView giftRequestingDesc;

  @NonNull
  public final RelativeLayout giftRequestingTopField;

  @NonNull
  public final FrameLayout imageCircle;

  @NonNull
  public final TextView tapToRequestButton;

  /**
   * Private, so instances come only from bind, which fills every field before construction.
   */
  private GiftRequestingNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circularImages, @NonNull ImageButton closeGiftRequestingTap,
      @NonNull ImageView giftDetailImage, @NonNull CircleImageView giftRequestUserPhoto,
      @NonNull TextView giftRequestingDesc, @NonNull RelativeLayout giftRequestingTopField,
      @NonNull FrameLayout imageCircle, @NonNull TextView tapToRequestButton) {
    this.rootView = rootView;
    this.circularImages = circularImages;
    this.closeGiftRequestingTap = closeGiftRequestingTap;
    this.giftDetailImage = giftDetailImage;
    this.giftRequestUserPhoto = giftRequestUserPhoto;
    this.giftRequestingDesc = giftRequestingDesc;
    this.giftRequestingTopField = giftRequestingTopField;
    this.imageCircle = imageCircle;
    this.tapToRequestButton = tapToRequestButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRequestingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRequestingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gift_requesting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRequestingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching, so a break out of this block leaves id naming
    // the first view not found; with both gift_detail_image and image_circle absent, the error
    // names gift_detail_image.
    missingId: {
      id = R.id.circular_images;
      RelativeLayout circularImages = ViewBindings.findChildViewById(rootView, id);
      if (circularImages == null) {
        break missingId;
      }

      id = R.id.close_gift_requesting_tap;
      ImageButton closeGiftRequestingTap = ViewBindings.findChildViewById(rootView, id);
      if (closeGiftRequestingTap == null) {
        break missingId;
      }

      id = R.id.gift_detail_image;
      ImageView giftDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailImage == null) {
        break missingId;
      }

      id = R.id.gift_request_user_photo;
      CircleImageView giftRequestUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestUserPhoto == null) {
        break missingId;
      }

      id = R.id.gift_requesting_desc;
      TextView giftRequestingDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestingDesc == null) {
        break missingId;
      }

      id = R.id.gift_requesting_top_field;
      RelativeLayout giftRequestingTopField = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestingTopField == null) {
        break missingId;
      }

      id = R.id.image_circle;
      FrameLayout imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.tap_to_request_button;
      TextView tapToRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (tapToRequestButton == null) {
        break missingId;
      }

      // The cast expects the root of the view passed to bind to be a RelativeLayout.
      return new GiftRequestingNotificationBinding((RelativeLayout) rootView, circularImages,
          closeGiftRequestingTap, giftDetailImage, giftRequestUserPhoto, giftRequestingDesc,
          giftRequestingTopField, imageCircle, tapToRequestButton);
    }
    // getResourceName converts the stored numeric id into its resource name, which becomes the
    // text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
