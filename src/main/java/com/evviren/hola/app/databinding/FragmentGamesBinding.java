/*
 * Gives the code typed handles to the tab layout, view pager and toolbar of fragment_games. Each
 * inflate or bind overload without a component fetches the default component from DataBindingUtil
 * and passes it to the overload that takes one. Those overloads call into ViewDataBinding, which
 * builds the concrete binding for the layout id. The fields are final and are set once, in the
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.evviren.hola.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_games. It has no expressions; the code reads its views.
 */
public abstract class FragmentGamesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout gamesTabLayout;

  @NonNull
  public final ViewPager gamesViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes straight to the
   * base class.
   */
  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout gamesTabLayout, ViewPager gamesViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamesTabLayout = gamesTabLayout;
    this.gamesViewPager = gamesViewPager;
    this.toolbar = toolbar;
  }

  /**
   * root lends layout parameters to the inflated view, and with attachToRoot true the view is also
   * added to it.
   */
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class made for this layout.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_games.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }
}
