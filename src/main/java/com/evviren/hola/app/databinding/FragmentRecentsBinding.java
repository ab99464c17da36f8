/*
 * Declares the binding base for the recents screen layout fragment_recents. It exposes eleven view
 * references: the app bar, the tabs, the swipe container, the calls list, the filter container and
 * text, and a group with an image, a title, a message and a popular-users list. It declares no
 * bindable variables. The inflate and bind overloads all resolve to this layout, and those without
 * a component use DataBindingUtil's default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;

public abstract class FragmentRecentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView callsRecyclerView;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final AppCompatTextView filterText;

  @NonNull
  public final ConstraintLayout noCallContainer;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final AppCompatTextView noDataMessage;

  @NonNull
  public final RecyclerView noDataPopularUsersList;

  @NonNull
  public final AppCompatTextView noDataTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the view references passed in by the concrete subclass. _localFieldCount is passed to
   * the base class as the number of observable slots.
   */
  protected FragmentRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView callsRecyclerView,
      ConstraintLayout filterContainer, AppCompatTextView filterText,
      ConstraintLayout noCallContainer, AppCompatImageView noDataImage,
      AppCompatTextView noDataMessage, RecyclerView noDataPopularUsersList,
      AppCompatTextView noDataTitle, SwipeRefreshLayout swipeContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.callsRecyclerView = callsRecyclerView;
    this.filterContainer = filterContainer;
    this.filterText = filterText;
    this.noCallContainer = noCallContainer;
    this.noDataImage = noDataImage;
    this.noDataMessage = noDataMessage;
    this.noDataPopularUsersList = noDataPopularUsersList;
    this.noDataTitle = noDataTitle;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_recents and returns its binding object, typed as this
    // class.
    return ViewDataBinding.<FragmentRecentsBinding>inflateInternal(inflater, R.layout.fragment_recents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentRecentsBinding>inflateInternal(inflater, R.layout.fragment_recents, null, false, component);
  }

  @NonNull
  public static FragmentRecentsBinding bind(@NonNull View view) {
    // Delegates to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_recents layout, because the result is cast
    // to this type.
    return (FragmentRecentsBinding)bind(component, view, R.layout.fragment_recents);
  }
}
