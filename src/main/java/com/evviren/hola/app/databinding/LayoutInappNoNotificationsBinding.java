/*
 * Inflates or binds layout_inapp_no_notifications and exposes its one button as a final field.
 * Each inflate or bind overload without a component fills in DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or to the inherited bind. The concrete object returned comes
 * from that library lookup, since this class is abstract.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.layout_inapp_no_notifications. It has no expressions; the code reads its
 * views.
 */
public abstract class LayoutInappNoNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTapToStart;

  /**
   * Called only by subclasses; the superclass receives the count of observed local fields, while
   * this class keeps the button.
   */
  protected LayoutInappNoNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTapToStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTapToStart = buttonTapToStart;
  }

  @NonNull
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInappNoNotificationsBinding>inflateInternal(inflater, R.layout.layout_inapp_no_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the layout_ params in its XML are not
    // applied until it is added to a parent.
    return ViewDataBinding.<LayoutInappNoNotificationsBinding>inflateInternal(inflater, R.layout.layout_inapp_no_notifications, null, false, component);
  }

  public static LayoutInappNoNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInappNoNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_inapp_no_notifications.
    return (LayoutInappNoNotificationsBinding)bind(component, view, R.layout.layout_inapp_no_notifications);
  }
}
