/*
 * Declares the binding base for the recent-games screen. It exposes the filter bar, the
 * gender-limit text, two filter labels and a view pager as final fields, plus a bindable
 * RecentGamesViewModel that the subclass sets. All inflate and bind factories resolve to the
 * fragment_recent_games layout. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesViewModel;
import com.evviren.hola.app.ui.NonSwipeableViewPager;

public abstract class FragmentRecentGamesBinding extends ViewDataBinding {
  @NonNull
  public final TextView macFilterGenderLimitText;

  @NonNull
  public final FrameLayout recentGamesFilter;

  @NonNull
  public final NonSwipeableViewPager recentGamesViewPager;

  @NonNull
  public final TextView rgFilterAll;

  @NonNull
  public final TextView rgFilterMyTurn;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected RecentGamesViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentRecentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView macFilterGenderLimitText, FrameLayout recentGamesFilter,
      NonSwipeableViewPager recentGamesViewPager, TextView rgFilterAll,
      TextView rgFilterMyTurn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macFilterGenderLimitText = macFilterGenderLimitText;
    this.recentGamesFilter = recentGamesFilter;
    this.recentGamesViewPager = recentGamesViewPager;
    this.rgFilterAll = rgFilterAll;
    this.rgFilterMyTurn = rgFilterMyTurn;
  }

  public abstract void setViewModel(@Nullable RecentGamesViewModel viewModel);

  @Nullable
  public RecentGamesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object attached to it, typed as
    // this class.
    return ViewDataBinding.<FragmentRecentGamesBinding>inflateInternal(inflater, R.layout.fragment_recent_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentRecentGamesBinding>inflateInternal(inflater, R.layout.fragment_recent_games, null, false, component);
  }

  @NonNull
  public static FragmentRecentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The view must come from fragment_recent_games,
    // since the result is cast to this type.
    return (FragmentRecentGamesBinding)bind(component, view, R.layout.fragment_recent_games);
  }
}
