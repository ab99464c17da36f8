/*
 * Gives typed inflate and bind entry points for the app settings layout, whose one exposed view is
 * a FragmentContainerView that hosts fragments. Inflate calls funnel through inflateInternal with
 * this layout id, and bind goes through the base-class lookup. The component-taking overloads are
 * marked deprecated. The others pass DataBindingUtil.getDefaultComponent() in place of a
 * component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.activity_app_settings. It has no expressions; the code reads its views.
 */
public abstract class ActivityAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvAppSettings;

  /**
   * A subclass calls this after locating the container view; the field is final, so it is assigned
   * only here.
   */
  protected ActivityAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvAppSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvAppSettings = fcvAppSettings;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, null, false, component);
  }

  public static ActivityAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view from a different layout makes this cast fail with a ClassCastException.
   */
  @Deprecated
  public static ActivityAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_app_settings.
    return (ActivityAppSettingsBinding)bind(component, view, R.layout.activity_app_settings);
  }
}
