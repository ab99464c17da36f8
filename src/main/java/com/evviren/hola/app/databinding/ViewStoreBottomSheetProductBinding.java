/*
 * Binds the view_store_bottom_sheet_product layout to typed view references. Either inflate method
 * builds the view tree and passes its root to bind. bind finds seven views by ID and hands them,
 * with the root, to the private constructor. All fields are final and set only there, so a
 * returned binding holds every view. If any lookup fails, bind throws instead of returning a
 * partial binding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewStoreBottomSheetProductBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only through getRoot. bind requires it to be a
   * ConstraintLayout and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyButton;

  @NonNull
  public final AppCompatTextView limitProductOldPrice;

  @NonNull
  public final AppCompatTextView productFeature;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productValue;

  @NonNull
  public final ProgressBar progressBar;

  private ViewStoreBottomSheetProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyButton, @NonNull AppCompatTextView limitProductOldPrice,
      @NonNull AppCompatTextView productFeature, @NonNull AppCompatImageView productImage,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productValue,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.limitProductOldPrice = limitProductOldPrice;
    this.productFeature = productFeature;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productValue = productValue;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreBottomSheetProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so it can build the root's layout parameters from it. Attaching is
   * always false, so the inflater returns the layout root, not parent. The root is then added by
   * hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewStoreBottomSheetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_store_bottom_sheet_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreBottomSheetProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id always holds the last ID tried. Breaking out of this
    // block therefore leaves the first missing view's ID for the error below.
    missingId: {
      id = R.id.buyButton;
      AppCompatTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.limitProductOldPrice;
      AppCompatTextView limitProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (limitProductOldPrice == null) {
        break missingId;
      }

      id = R.id.productFeature;
      AppCompatTextView productFeature = ViewBindings.findChildViewById(rootView, id);
      if (productFeature == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productPrice;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productValue;
      AppCompatTextView productValue = ViewBindings.findChildViewById(rootView, id);
      if (productValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewStoreBottomSheetProductBinding((ConstraintLayout) rootView, buyButton,
          limitProductOldPrice, productFeature, productImage, productPrice, productValue,
          progressBar);
    }
    // Reports the resource name rather than the number. If productPrice were the first view
    // absent, the message would end in <package>:id/productPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
