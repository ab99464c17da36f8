/*
 * Declares typed view fields and a view-model slot for the subscriptions dialog layout on top of
 * ViewDataBinding. Every static factory routes either to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind with the subscriptions_dialog_fragment layout id. When the caller gives no
 * component, DataBindingUtil's default component is supplied. Since the class is abstract, the
 * object returned is an instance of a concrete subclass. View fields are assigned once in the
 * constructor, and the view model is kept separately in mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.ui.AutoScrollViewPager;

public abstract class SubscriptionsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView ivMamboPlus;

  @NonNull
  public final LinearLayout leftMainHolder;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout middleMainHolder;

  @NonNull
  public final LinearLayout rightMainHolder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textDurationLeft;

  @NonNull
  public final TextView textDurationMiddle;

  @NonNull
  public final TextView textDurationRight;

  @NonNull
  public final TextView textMonthLeft;

  @NonNull
  public final TextView textMonthMiddle;

  @NonNull
  public final TextView textMonthRight;

  @NonNull
  public final TextView textPriceLeft;

  @NonNull
  public final TextView textPriceMiddle;

  @NonNull
  public final TextView textPriceRight;

  @NonNull
  public final TextView tvBillingInfo;

  @NonNull
  public final TextView tvGetHola;

  @NonNull
  public final AutoScrollViewPager viewPager;

  @Bindable
  protected SubscriptionsDialogViewModel mViewModel;

  /**
   * The view arguments arrive positionally in the same order as the fields. Swapping two of the
   * same type, such as textPriceLeft and textPriceRight, would compile and mislabel views.
   */
  protected SubscriptionsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelImageView, Button continueButton, ImageView ivMamboPlus,
      LinearLayout leftMainHolder, LinearLayout linearLayout2, LinearLayout middleMainHolder,
      LinearLayout rightMainHolder, TabLayout tabs, TextView textDurationLeft,
      TextView textDurationMiddle, TextView textDurationRight, TextView textMonthLeft,
      TextView textMonthMiddle, TextView textMonthRight, TextView textPriceLeft,
      TextView textPriceMiddle, TextView textPriceRight, TextView tvBillingInfo,
      TextView tvGetHola, AutoScrollViewPager viewPager) {
    // _bindingComponent and _localFieldCount go to the base class, which uses the count to size
    // its tracking of observed local fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImageView = cancelImageView;
    this.continueButton = continueButton;
    this.ivMamboPlus = ivMamboPlus;
    this.leftMainHolder = leftMainHolder;
    this.linearLayout2 = linearLayout2;
    this.middleMainHolder = middleMainHolder;
    this.rightMainHolder = rightMainHolder;
    this.tabs = tabs;
    this.textDurationLeft = textDurationLeft;
    this.textDurationMiddle = textDurationMiddle;
    this.textDurationRight = textDurationRight;
    this.textMonthLeft = textMonthLeft;
    this.textMonthMiddle = textMonthMiddle;
    this.textMonthRight = textMonthRight;
    this.textPriceLeft = textPriceLeft;
    this.textPriceMiddle = textPriceMiddle;
    this.textPriceRight = textPriceRight;
    this.tvBillingInfo = tvBillingInfo;
    this.tvGetHola = tvGetHola;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract, so storing the model and refreshing bound views is up to the subclass instance
   * that inflate or bind returns.
   */
  public abstract void setViewModel(@Nullable SubscriptionsDialogViewModel viewModel);

  @Nullable
  public SubscriptionsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add DataBindingUtil's default component and delegate to the
    // deprecated overloads, which accept an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through to the base
    // inflation rather than handled with addView. The explicit type argument fixes the returned
    // type.
    return ViewDataBinding.<SubscriptionsDialogFragmentBinding>inflateInternal(inflater, R.layout.subscriptions_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, so the root's layout params come only from
    // the layout itself.
    return ViewDataBinding.<SubscriptionsDialogFragmentBinding>inflateInternal(inflater, R.layout.subscriptions_dialog_fragment, null, false, component);
  }

  @NonNull
  public static SubscriptionsDialogFragmentBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout, for example one returned by a fragment's
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of this layout id on view and casts the result to this
    // type.
    return (SubscriptionsDialogFragmentBinding)bind(component, view, R.layout.subscriptions_dialog_fragment);
  }
}
