/*
 * Declares the data-binding type for the discover layout and its static entry points. Every
 * inflate and bind overload funnels into ViewDataBinding's shared helpers with
 * R.layout.fragment_new_discover fixed. Overloads without a component argument supply
 * DataBindingUtil's default component, while the deprecated overloads take one explicitly.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class FragmentNewDiscoverBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks; the
   * implementation passes 0.
   */
  protected FragmentNewDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDiscoverBinding>inflateInternal(inflater, R.layout.fragment_new_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view without a parent, so nothing is attached and the
    // XML root gets no parent layout params.
    return ViewDataBinding.<FragmentNewDiscoverBinding>inflateInternal(inflater, R.layout.fragment_new_discover, null, false, component);
  }

  public static FragmentNewDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns a general ViewDataBinding.
    return (FragmentNewDiscoverBinding)bind(component, view, R.layout.fragment_new_discover);
  }
}
