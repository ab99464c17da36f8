/*
 * Typed handle for the konfetti activity layout, exposing its one KonfettiView. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_konfetti,
 * and the overloads that take no component fill in DataBindingUtil's default component. A subclass
 * supplies the mapped view through the protected constructor.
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

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivityKonfettiBinding extends ViewDataBinding {
  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Takes the view the subclass found while mapping the layout; no observed local fields are
   * declared here, the count comes from the subclass.
   */
  protected ActivityKonfettiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KonfettiView konfettiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.konfettiView = konfettiView;
  }

  @NonNull
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it to root only when attachToRoot is true; root still
    // supplies layout params when it is not attached.
    return ViewDataBinding.<ActivityKonfettiBinding>inflateInternal(inflater, R.layout.activity_konfetti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is neither attached nor given layout params from
    // any parent.
    return ViewDataBinding.<ActivityKonfettiBinding>inflateInternal(inflater, R.layout.activity_konfetti, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from this layout, instead of inflating a new
   * one.
   */
  public static ActivityKonfettiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityKonfettiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_konfetti being of this type.
    return (ActivityKonfettiBinding)bind(component, view, R.layout.activity_konfetti);
  }
}
