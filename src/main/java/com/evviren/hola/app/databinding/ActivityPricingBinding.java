/*
 * Exposes the pricing screen's root RelativeLayout, toolbar and RecyclerView, along with a
 * PricingViewModel holder. The inflate overloads create activity_pricing and the bind overloads
 * attach to an existing root of it. Each falls back to DataBindingUtil's default component when
 * none is given. setViewModel is left to the subclass.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPricingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout activityStore;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPricing;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @Bindable
  protected com.evviren.hola.app.mvvm.store.PricingViewModel mViewModel;
  /**
   * The views come already found by the subclass and are only kept in final fields.
   */
  protected ActivityPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout activityStore,
      androidx.recyclerview.widget.RecyclerView rvPricing, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStore = activityStore;
    this.rvPricing = rvPricing;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.store.PricingViewModel viewModel);
  @Nullable
  public com.evviren.hola.app.mvvm.store.PricingViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityPricingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPricingBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPricingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evviren.hola.app.R.layout.activity_pricing, null, false, component);
  }
  @NonNull
  public static ActivityPricingBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPricingBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate route ends here with the activity_pricing layout id.
    return (ActivityPricingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evviren.hola.app.R.layout.activity_pricing, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPricingBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPricingBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // view must be the root of activity_pricing for the cast to hold.
    return (ActivityPricingBinding)bind(component, view, com.evviren.hola.app.R.layout.activity_pricing);
  }
}
