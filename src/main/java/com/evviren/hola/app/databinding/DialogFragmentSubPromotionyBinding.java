/*
 * Holds typed references to the nineteen views of the dialog_fragment_sub_promotiony layout: a
 * done button, two images, four LinearLayouts and twelve texts. Most fields come in three numbered
 * sets that share a trailing 1, 2 or 3, each with a LinearLayout and amount, unit, price and total
 * price texts, while llTop stands apart. The class declares no binding variables. The overloads
 * without a component fill in the default component and forward to the deprecated ones. Those
 * reach ViewDataBinding's inflateInternal or bind with the dialog_fragment_sub_promotiony
 * resource.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

@SuppressWarnings("unused")
public abstract class DialogFragmentSubPromotionyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoneSubPromotion;

  @NonNull
  public final ImageView ivMamboPlus;

  @NonNull
  public final ImageView ivMamboStore;

  /**
   * llSubs1, llSubs2 and llSubs3 match, by suffix, the amount, unit, price and total price texts
   * of sets 1, 2 and 3.
   */
  @NonNull
  public final LinearLayout llSubs1;

  @NonNull
  public final LinearLayout llSubs2;

  @NonNull
  public final LinearLayout llSubs3;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The twelve TextView fields below are separate, so code that updates one numbered set must name
   * each of its four texts explicitly; nothing groups them into an array.
   */
  @NonNull
  public final TextView tvSubsAmount1;

  @NonNull
  public final TextView tvSubsAmount2;

  @NonNull
  public final TextView tvSubsAmount3;

  @NonNull
  public final TextView tvSubsPrice1;

  @NonNull
  public final TextView tvSubsPrice2;

  @NonNull
  public final TextView tvSubsPrice3;

  @NonNull
  public final TextView tvSubsTotalPrice1;

  @NonNull
  public final TextView tvSubsTotalPrice2;

  @NonNull
  public final TextView tvSubsTotalPrice3;

  @NonNull
  public final TextView tvSubsUnit1;

  @NonNull
  public final TextView tvSubsUnit2;

  @NonNull
  public final TextView tvSubsUnit3;

  /**
   * Takes nineteen views, including a run of twelve TextViews. Position is the only thing tying
   * each argument to its field, so a subclass passing them out of order would still compile but
   * fill the wrong texts.
   */
  protected DialogFragmentSubPromotionyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoneSubPromotion, ImageView ivMamboPlus,
      ImageView ivMamboStore, LinearLayout llSubs1, LinearLayout llSubs2, LinearLayout llSubs3,
      LinearLayout llTop, TextView tvSubsAmount1, TextView tvSubsAmount2, TextView tvSubsAmount3,
      TextView tvSubsPrice1, TextView tvSubsPrice2, TextView tvSubsPrice3,
      TextView tvSubsTotalPrice1, TextView tvSubsTotalPrice2, TextView tvSubsTotalPrice3,
      TextView tvSubsUnit1, TextView tvSubsUnit2, TextView tvSubsUnit3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneSubPromotion = btnDoneSubPromotion;
    this.ivMamboPlus = ivMamboPlus;
    this.ivMamboStore = ivMamboStore;
    this.llSubs1 = llSubs1;
    this.llSubs2 = llSubs2;
    this.llSubs3 = llSubs3;
    this.llTop = llTop;
    this.tvSubsAmount1 = tvSubsAmount1;
    this.tvSubsAmount2 = tvSubsAmount2;
    this.tvSubsAmount3 = tvSubsAmount3;
    this.tvSubsPrice1 = tvSubsPrice1;
    this.tvSubsPrice2 = tvSubsPrice2;
    this.tvSubsPrice3 = tvSubsPrice3;
    this.tvSubsTotalPrice1 = tvSubsTotalPrice1;
    this.tvSubsTotalPrice2 = tvSubsTotalPrice2;
    this.tvSubsTotalPrice3 = tvSubsTotalPrice3;
    this.tvSubsUnit1 = tvSubsUnit1;
    this.tvSubsUnit2 = tvSubsUnit2;
    this.tvSubsUnit3 = tvSubsUnit3;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated hierarchy is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogFragmentSubPromotionyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the parentless variant below, both with the
   * dialog_fragment_sub_promotiony resource.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSubPromotionyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSubPromotionyBinding>inflateInternal(inflater, R.layout.dialog_fragment_sub_promotiony, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is unattached and carries no parent-derived layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentSubPromotionyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSubPromotionyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSubPromotionyBinding>inflateInternal(inflater, R.layout.dialog_fragment_sub_promotiony, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout with the default component rather than
   * inflating a new one.
   */
  public static DialogFragmentSubPromotionyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind to this type for the dialog_fragment_sub_promotiony
   * layout.
   */
  @Deprecated
  public static DialogFragmentSubPromotionyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentSubPromotionyBinding)bind(component, view, R.layout.dialog_fragment_sub_promotiony);
  }
}
