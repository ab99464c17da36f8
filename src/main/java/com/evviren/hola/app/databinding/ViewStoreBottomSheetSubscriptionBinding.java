/*
 * Binds the view_store_bottom_sheet_subscription layout to ten typed views plus its root. The
 * inflate methods create the view tree and pass its root to bind. bind resolves each view by ID in
 * turn and calls the private constructor only once all ten are found. Fields are final and
 * assigned once, so a binding never exists with some views missing. A missing ID ends bind with an
 * exception naming that view.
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

public final class ViewStoreBottomSheetSubscriptionBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the passed view to ConstraintLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView getPlus;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final AppCompatTextView priceAndPeriod;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvInfoHeader;

  private ViewStoreBottomSheetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull ConstraintLayout bottomContent,
      @NonNull ConstraintLayout clCard, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView getPlus, @NonNull AppCompatImageView plus,
      @NonNull AppCompatTextView priceAndPeriod, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvInfoHeader) {
    this.rootView = rootView;
    this.background = background;
    this.bottomContent = bottomContent;
    this.clCard = clCard;
    this.contentText = contentText;
    this.getPlus = getPlus;
    this.plus = plus;
    this.priceAndPeriod = priceAndPeriod;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvInfoHeader = tvInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller is responsible for adding getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ViewStoreBottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout parameters come from parent while the
   * call returns the layout's own root. addView then attaches it only on request. Calling with
   * attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ViewStoreBottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_store_bottom_sheet_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreBottomSheetSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run top to bottom, and each stores its ID in id before searching. The first null
    // result jumps past the constructor call with id still naming the missing view, and views
    // after it are never searched.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.contentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.getPlus;
      AppCompatTextView getPlus = ViewBindings.findChildViewById(rootView, id);
      if (getPlus == null) {
        break missingId;
      }

      id = R.id.plus;
      AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.priceAndPeriod;
      AppCompatTextView priceAndPeriod = ViewBindings.findChildViewById(rootView, id);
      if (priceAndPeriod == null) {
        break missingId;
      }

      id = R.id.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInfoHeader;
      AppCompatTextView tvInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeader == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, so every argument is non-null as the
      // constructor's annotations require.
      return new ViewStoreBottomSheetSubscriptionBinding((ConstraintLayout) rootView, background,
          bottomContent, clCard, contentText, getPlus, plus, priceAndPeriod, tvBody, tvHeader,
          tvInfoHeader);
    }
    // getResourceName turns the ID into a readable form such as <package>:id/tvHeader, which is
    // appended to the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
