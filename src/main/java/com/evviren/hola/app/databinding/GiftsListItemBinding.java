/*
 * Binds the gifts_list_item layout: the root RelativeLayout plus nine required child views, each
 * checked for presence. inflate always inflates detached, adds the view to parent itself on
 * request, and then hands the root to bind. bind looks up each id in a fixed order. The first one
 * not found breaks out of the labeled block and is reported by its resource name in a
 * NullPointerException, so a layout lacking any of these ids never yields a partly filled binding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GiftsListItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout convertDiamondsInItem;

  @NonNull
  public final TextView diamondAmountItem;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView giftItemDiamondUnit;

  @NonNull
  public final View giftLine;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftStatus;

  @NonNull
  public final FrameLayout imageCircle;

  /**
   * A CircleImageView from the de.hdodenhof library, looked up the same way as the plain views.
   */
  @NonNull
  public final CircleImageView itemInfoButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private GiftsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout convertDiamondsInItem, @NonNull TextView diamondAmountItem,
      @NonNull ImageView giftImage, @NonNull ImageView giftItemDiamondUnit, @NonNull View giftLine,
      @NonNull TextView giftName, @NonNull TextView giftStatus, @NonNull FrameLayout imageCircle,
      @NonNull CircleImageView itemInfoButton) {
    this.rootView = rootView;
    this.convertDiamondsInItem = convertDiamondsInItem;
    this.diamondAmountItem = diamondAmountItem;
    this.giftImage = giftImage;
    this.giftItemDiamondUnit = giftItemDiamondUnit;
    this.giftLine = giftLine;
    this.giftName = giftName;
    this.giftStatus = giftStatus;
    this.imageCircle = imageCircle;
    this.itemInfoButton = itemInfoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): a detached item.
   */
  @NonNull
  public static GiftsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item itself and not parent. parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.gifts_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The label lets every failed lookup jump straight to the error report below with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.convert_diamonds_in_item;
      // findChildViewById searches below rootView; a null result means the layout lacks this id.
      RelativeLayout convertDiamondsInItem = ViewBindings.findChildViewById(rootView, id);
      if (convertDiamondsInItem == null) {
        break missingId;
      }

      id = R.id.diamond_amount_item;
      TextView diamondAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (diamondAmountItem == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_item_diamond_unit;
      ImageView giftItemDiamondUnit = ViewBindings.findChildViewById(rootView, id);
      if (giftItemDiamondUnit == null) {
        break missingId;
      }

      id = R.id.gift_line;
      View giftLine = ViewBindings.findChildViewById(rootView, id);
      if (giftLine == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_status;
      TextView giftStatus = ViewBindings.findChildViewById(rootView, id);
      if (giftStatus == null) {
        break missingId;
      }

      id = R.id.image_circle;
      FrameLayout imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.item_info_button;
      CircleImageView itemInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoButton == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root throws ClassCastException here.
      return new GiftsListItemBinding((RelativeLayout) rootView, convertDiamondsInItem,
          diamondAmountItem, giftImage, giftItemDiamondUnit, giftLine, giftName, giftStatus,
          imageCircle, itemInfoButton);
    }
    // getResourceName gives the full package:type/entry name, so a missing gift_name is reported
    // as com.evviren.hola.app:id/gift_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
