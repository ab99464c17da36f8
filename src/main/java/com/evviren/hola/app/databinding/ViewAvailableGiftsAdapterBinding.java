/*
 * Holds typed references to the gift icon, price text and price background views of the
 * view_available_gifts_adapter layout. Both inflate overloads create the view tree and pass its
 * root to bind, which finds the three children under the root and builds an immutable holder; bind
 * can also be called on a view that is already inflated.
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

public final class ViewAvailableGiftsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView priceBg;

  private ViewAvailableGiftsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView giftIcon, @NonNull AppCompatTextView price,
      @NonNull AppCompatImageView priceBg) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.price = price;
    this.priceBg = priceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailableGiftsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailableGiftsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done in the next step, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_available_gifts_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailableGiftsAdapterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one:
    // giftIcon present but price absent leaves id at R.id.price.
    missingId: {
      id = R.id.giftIcon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceBg;
      AppCompatImageView priceBg = ViewBindings.findChildViewById(rootView, id);
      if (priceBg == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, and it
      // runs only after all three children are found.
      return new ViewAvailableGiftsAdapterBinding((ConstraintLayout) rootView, giftIcon, price,
          priceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
