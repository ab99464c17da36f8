/*
 * Declares the data-binding holder for the violations screen: three child views plus a bindable
 * ViolationsViewModel variable, with the concrete wiring left to a subclass through the abstract
 * setViewModel. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_violations. The overloads that take no component pass DataBindingUtil's
 * default component instead.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.ViolationsViewModel;

public abstract class ActivityViolationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivityViolations;

  @NonNull
  public final RecyclerView rvViolations;

  @NonNull
  public final Toolbar toolbarViolations;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ViolationsViewModel mViewModel;

  protected ActivityViolationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityViolations, RecyclerView rvViolations, Toolbar toolbarViolations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityViolations = clActivityViolations;
    this.rvViolations = rvViolations;
    this.toolbarViolations = toolbarViolations;
  }

  public abstract void setViewModel(@Nullable ViolationsViewModel viewModel);

  @Nullable
  public ViolationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationsBinding>inflateInternal(inflater, R.layout.activity_violations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and is not attached to
    // anything.
    return ViewDataBinding.<ActivityViolationsBinding>inflateInternal(inflater, R.layout.activity_violations, null, false, component);
  }

  @NonNull
  public static ActivityViolationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the data-binding mapper to pick the concrete class registered for this layout id;
    // the cast fails if the view was not inflated from that layout.
    return (ActivityViolationsBinding)bind(component, view, R.layout.activity_violations);
  }
}
