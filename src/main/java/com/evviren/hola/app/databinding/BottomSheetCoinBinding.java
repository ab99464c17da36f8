/*
 * Binds R.layout.bottom_sheet_coin, a LinearLayout holding a coin list, an exit image, a title,
 * body text, a user-credit text and an inner LinearLayout. Every inflate goes through bind, which
 * finds the six children by ID in the order the fields are declared. It constructs the binding
 * only when every child is present and otherwise throws a NullPointerException naming the first
 * absent ID. The RecyclerView is exposed bare; neither an adapter nor a layout manager is set
 * here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class BottomSheetCoinBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, while each child is a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final ImageView coinsExitButton;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCredit;

  private BottomSheetCoinBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView coinList,
      @NonNull ImageView coinsExitButton, @NonNull LinearLayout llBottom, @NonNull TextView tvBody,
      @NonNull TextView tvTitle, @NonNull TextView tvUserCredit) {
    this.rootView = rootView;
    this.coinList = coinList;
    this.coinsExitButton = coinsExitButton;
    this.llBottom = llBottom;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.tvUserCredit = tvUserCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned View the layout's own LinearLayout rather than the
    // parent, and the cast in bind depends on that.
    View root = inflater.inflate(R.layout.bottom_sheet_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoinBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.coinList;
      RecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
      if (coinList == null) {
        break missingId;
      }

      id = R.id.coins_exit_button;
      ImageView coinsExitButton = ViewBindings.findChildViewById(rootView, id);
      if (coinsExitButton == null) {
        break missingId;
      }

      // llBottom is a child with its own ID, distinct from the root; both are LinearLayouts, but
      // only the root is cast.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_credit;
      TextView tvUserCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCredit == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type getRoot returns; if the layout's top element
      // changed type, this line would throw ClassCastException.
      return new BottomSheetCoinBinding((LinearLayout) rootView, coinList, coinsExitButton,
          llBottom, tvBody, tvTitle, tvUserCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
