/*
 * Holds typed references to the six views of the dialog_fragment_sub_promotion layout: a done
 * button, a background image, a TabLayout, title and message texts, and an AutoScrollViewPager. It
 * defines no binding variables, so it carries no state beyond these final fields and what
 * ViewDataBinding keeps. The component-free inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the dialog_fragment_sub_promotion resource. A caller either
 * inflates the layout fresh, optionally attaching it to a parent, or wraps a view already inflated
 * from it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.AutoScrollViewPager;

@SuppressWarnings("unused")
public abstract class DialogFragmentSubPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoneSubPromotion;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TabLayout tabsSubPromotion;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's AutoScrollViewPager, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final AutoScrollViewPager viewPagerSubPromotion;

  /**
   * A subclass passes the views already looked up. Their order must follow the parameter list,
   * since the two TextView arguments could be swapped without a compile error.
   */
  protected DialogFragmentSubPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoneSubPromotion, ImageView ivBg, TabLayout tabsSubPromotion,
      TextView tvMessage, TextView tvTitle, AutoScrollViewPager viewPagerSubPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneSubPromotion = btnDoneSubPromotion;
    this.ivBg = ivBg;
    this.tabsSubPromotion = tabsSubPromotion;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewPagerSubPromotion = viewPagerSubPromotion;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSubPromotionBinding>inflateInternal(inflater, R.layout.dialog_fragment_sub_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attachment leave the returned root unattached.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSubPromotionBinding>inflateInternal(inflater, R.layout.dialog_fragment_sub_promotion, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static DialogFragmentSubPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSubPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentSubPromotionBinding)bind(component, view, R.layout.dialog_fragment_sub_promotion);
  }
}
