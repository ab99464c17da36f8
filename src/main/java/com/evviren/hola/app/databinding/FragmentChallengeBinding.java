/*
 * Base binding for fragment_challenge. It exposes the layout's RecyclerView and SwipeRefreshLayout
 * as final fields and offers static ways to inflate the layout or attach to an existing view.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_challenge. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.fragment_challenge. It has no expressions; the code reads its views.
 */
public abstract class FragmentChallengeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fchallengeRecycler;

  @NonNull
  public final SwipeRefreshLayout fchallengeSwipeLayout;

  /**
   * Stores the two views the subclass found. The local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fchallengeRecycler, SwipeRefreshLayout fchallengeSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fchallengeRecycler = fchallengeRecycler;
    this.fchallengeSwipeLayout = fchallengeSwipeLayout;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal. With attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back with no parent.
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, null, false, component);
  }

  /**
   * Same as the deprecated overload below, but with DataBindingUtil's default component.
   */
  public static FragmentChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_challenge.
    return (FragmentChallengeBinding)bind(component, view, R.layout.fragment_challenge);
  }
}
