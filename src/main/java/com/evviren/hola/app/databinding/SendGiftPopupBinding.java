/*
 * Gives typed access to the views of the send_gift_popup layout under a ConstraintLayout root.
 * These are the header texts and header layout, the info and purchase containers, the buy and
 * items layouts, the maybe-later Button, the gifts RecyclerView and the credit views. Both inflate
 * overloads inflate the layout and delegate to bind, which can also be called directly on an
 * already-inflated root. bind resolves eleven views by id in a fixed order and throws naming the
 * first absent one; only after all are found does it cast the root and build the instance.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class SendGiftPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buyGiftButton;

  @NonNull
  public final RelativeLayout giftInfoPopup;

  @NonNull
  public final LinearLayout giftItemsLayout;

  @NonNull
  public final RelativeLayout giftPopupHeader;

  @NonNull
  public final RelativeLayout giftPurchase;

  @NonNull
  public final Button maybeLater;

  @NonNull
  public final RecyclerView rlGifts;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView topHeader;

  @NonNull
  public final TextView tvUserCredit;

  @NonNull
  public final LinearLayout youHaveCredits;

  private SendGiftPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buyGiftButton, @NonNull RelativeLayout giftInfoPopup,
      @NonNull LinearLayout giftItemsLayout, @NonNull RelativeLayout giftPopupHeader,
      @NonNull RelativeLayout giftPurchase, @NonNull Button maybeLater,
      @NonNull RecyclerView rlGifts, @NonNull TextView subHeader, @NonNull TextView topHeader,
      @NonNull TextView tvUserCredit, @NonNull LinearLayout youHaveCredits) {
    this.rootView = rootView;
    this.buyGiftButton = buyGiftButton;
    this.giftInfoPopup = giftInfoPopup;
    this.giftItemsLayout = giftItemsLayout;
    this.giftPopupHeader = giftPopupHeader;
    this.giftPurchase = giftPurchase;
    this.maybeLater = maybeLater;
    this.rlGifts = rlGifts;
    this.subHeader = subHeader;
    this.topHeader = topHeader;
    this.tvUserCredit = tvUserCredit;
    this.youHaveCredits = youHaveCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGiftPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGiftPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.send_gift_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGiftPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.buy_gift_button;
      // findChildViewById only searches below the root and returns null for a root that is not a
      // ViewGroup. Each result's declared type is checked when it is assigned, so a view of
      // another type under this id throws ClassCastException instead of breaking out.
      LinearLayout buyGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftButton == null) {
        break missingId;
      }

      id = R.id.gift_info_popup;
      RelativeLayout giftInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoPopup == null) {
        break missingId;
      }

      id = R.id.gift_items_layout;
      LinearLayout giftItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftItemsLayout == null) {
        break missingId;
      }

      id = R.id.gift_popup_header;
      RelativeLayout giftPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftPopupHeader == null) {
        break missingId;
      }

      id = R.id.gift_purchase;
      RelativeLayout giftPurchase = ViewBindings.findChildViewById(rootView, id);
      if (giftPurchase == null) {
        break missingId;
      }

      id = R.id.maybe_later;
      // Must resolve to a Button or a subclass. A different widget carrying maybe_later throws
      // ClassCastException rather than the missing-view error.
      Button maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.rl_gifts;
      RecyclerView rlGifts = ViewBindings.findChildViewById(rootView, id);
      if (rlGifts == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.top_header;
      TextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_credit;
      TextView tvUserCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCredit == null) {
        break missingId;
      }

      id = R.id.you_have_credits;
      LinearLayout youHaveCredits = ViewBindings.findChildViewById(rootView, id);
      if (youHaveCredits == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after every child has been found.
      return new SendGiftPopupBinding((ConstraintLayout) rootView, buyGiftButton, giftInfoPopup,
          giftItemsLayout, giftPopupHeader, giftPurchase, maybeLater, rlGifts, subHeader,
          topHeader, tvUserCredit, youHaveCredits);
    }
    // Example: a layout lacking gift_purchase and tv_user_credit reports only gift_purchase, since
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
