/*
 * Gives callers direct references to the twelve views of the subscription bottom-sheet layout.
 * inflate builds the layout and delegates to bind; bind can also be called on an existing tree.
 * bind looks up each child by ID in a fixed order and wraps the included credit-info layout in its
 * own binding. It throws as soon as any view is missing, so a returned instance has every field
 * non-null. The root must be a ConstraintLayout, since bind casts it without checking.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

public final class FragmentNewSubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final PlayerView backgroundVideo;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView creditIcon;

  /**
   * Holds the binding of the included credit-info layout rather than its bare root view.
   */
  @NonNull
  public final ViewCurrentCreditInfoBinding creditInfoLayout;

  @NonNull
  public final AppCompatTextView dailyFreeInfo;

  @NonNull
  public final View footerSeparator;

  /**
   * A LinearLayout rather than a button widget, so click handling is set on this container.
   */
  @NonNull
  public final LinearLayout getSubscriptionButton;

  @NonNull
  public final AppCompatImageView gradientBg;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView removeAdsIcon;

  @NonNull
  public final AppCompatTextView tvInfoHeader;

  /**
   * Private so that instances come only from bind, after each view's existence has been checked.
   */
  private FragmentNewSubscriptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull PlayerView backgroundVideo,
      @NonNull AppCompatImageView callIcon, @NonNull AppCompatImageView creditIcon,
      @NonNull ViewCurrentCreditInfoBinding creditInfoLayout,
      @NonNull AppCompatTextView dailyFreeInfo, @NonNull View footerSeparator,
      @NonNull LinearLayout getSubscriptionButton, @NonNull AppCompatImageView gradientBg,
      @NonNull AppCompatTextView price, @NonNull AppCompatImageView removeAdsIcon,
      @NonNull AppCompatTextView tvInfoHeader) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.backgroundVideo = backgroundVideo;
    this.callIcon = callIcon;
    this.creditIcon = creditIcon;
    this.creditInfoLayout = creditInfoLayout;
    this.dailyFreeInfo = dailyFreeInfo;
    this.footerSeparator = footerSeparator;
    this.getSubscriptionButton = getSubscriptionButton;
    this.gradientBg = gradientBg;
    this.price = price;
    this.removeAdsIcon = removeAdsIcon;
    this.tvInfoHeader = tvInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when attachToParent is true.
    // Callers therefore always receive the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_new_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. Because id is reassigned before every
    // lookup, it names the first missing view in lookup order. For example, if both callIcon and
    // price were absent, the message would report callIcon, since it is checked first.
    missingId: {
      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.backgroundVideo;
      PlayerView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.callIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.creditIcon;
      AppCompatImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.creditInfoLayout;
      View creditInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoLayout == null) {
        break missingId;
      }
      // The included layout's root is bound through its own binding class, and its children are
      // reached through that object.
      ViewCurrentCreditInfoBinding binding_creditInfoLayout = ViewCurrentCreditInfoBinding.bind(creditInfoLayout);

      id = R.id.dailyFreeInfo;
      AppCompatTextView dailyFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (dailyFreeInfo == null) {
        break missingId;
      }

      id = R.id.footerSeparator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.getSubscriptionButton;
      LinearLayout getSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (getSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.gradientBg;
      AppCompatImageView gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.removeAdsIcon;
      AppCompatImageView removeAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsIcon == null) {
        break missingId;
      }

      id = R.id.tvInfoHeader;
      AppCompatTextView tvInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeader == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. Several parameters
      // share a type, for example the five AppCompatImageView ones, so swapping two of them would
      // still compile but mix up the fields.
      return new FragmentNewSubscriptionBottomSheetBinding((ConstraintLayout) rootView, appIcon,
          backgroundVideo, callIcon, creditIcon, binding_creditInfoLayout, dailyFreeInfo,
          footerSeparator, getSubscriptionButton, gradientBg, price, removeAdsIcon, tvInfoHeader);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
