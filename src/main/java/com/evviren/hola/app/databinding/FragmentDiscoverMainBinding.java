/*
 * Holds the tab layout, toolbar and view pager of the fragment_discover_main layout, and offers
 * static factories that inflate that layout or attach to an already inflated root. Each factory
 * ends in a ViewDataBinding call keyed by R.layout.fragment_discover_main. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;

public abstract class FragmentDiscoverMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected FragmentDiscoverMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverMainBinding>inflateInternal(inflater, R.layout.fragment_discover_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means layout params from a parent are not applied
    // to the root.
    return ViewDataBinding.<FragmentDiscoverMainBinding>inflateInternal(inflater, R.layout.fragment_discover_main, null, false, component);
  }

  /**
   * view must be the root of a fragment_discover_main layout, since lookup is keyed by that layout
   * id.
   */
  public static FragmentDiscoverMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverMainBinding)bind(component, view, R.layout.fragment_discover_main);
  }
}
