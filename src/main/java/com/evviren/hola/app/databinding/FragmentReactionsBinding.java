/*
 * Declares the reactions screen binding: a tab layout, a toolbar with its title TextView, and a
 * ViewPager, plus a ReactionsViewModel slot that subclasses fill through setViewModel. The static
 * inflate overloads inflate R.layout.fragment_reactions through ViewDataBinding.inflateInternal.
 * The bind overloads attach to a view that has already been inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so they all end in the same two
 * calls.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.reactions.ReactionsViewModel;

public abstract class FragmentReactionsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from views the subclass has already
   * looked up; they are never reassigned.
   */
  @NonNull
  public final TabLayout reactionsTabLayout;

  @NonNull
  public final Toolbar reactionsToolbar;

  @NonNull
  public final TextView reactionsToolbarTitle;

  @NonNull
  public final ViewPager reactionsViewPager;

  /**
   * Read by getViewModel; only subclasses write it, through their setViewModel.
   */
  @Bindable
  protected ReactionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for registrations.
   */
  protected FragmentReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout reactionsTabLayout, Toolbar reactionsToolbar, TextView reactionsToolbarTitle,
      ViewPager reactionsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionsTabLayout = reactionsTabLayout;
    this.reactionsToolbar = reactionsToolbar;
    this.reactionsToolbarTitle = reactionsToolbarTitle;
    this.reactionsViewPager = reactionsViewPager;
  }

  /**
   * Each subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReactionsViewModel viewModel);

  @Nullable
  public ReactionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates and optionally attaches under root; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding's concrete type comes from the layout id, so the generic argument only fixes the
    // static return type.
    return ViewDataBinding.<FragmentReactionsBinding>inflateInternal(inflater, R.layout.fragment_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentReactionsBinding>inflateInternal(inflater, R.layout.fragment_reactions, null, false, component);
  }

  public static FragmentReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from fragment_reactions.
    return (FragmentReactionsBinding)bind(component, view, R.layout.fragment_reactions);
  }
}
