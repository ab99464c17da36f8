/*
 * Typed handle for the availability layout with three view references: a log-out button, an image
 * and a text view, all fixed at construction. It declares no bound variables. Its static inflate
 * and bind helpers all resolve to the same layout resource, using the library's default component
 * when none is passed. Helpers without a parent inflate detached, so the caller attaches the root
 * view.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ActivityAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final ImageView ivBanned;

  @NonNull
  public final TextView tvAgeLimitFailed;

  /**
   * The views arrive already cast by the concrete subclass in this parameter order and are stored
   * once in final fields.
   */
  protected ActivityAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogOut, ImageView ivBanned, TextView tvAgeLimitFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.ivBanned = ivBanned;
    this.tvAgeLimitFailed = tvAgeLimitFailed;
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both three-argument paths end here, so root and attachToRoot decide whether the inflated
    // view is added to root immediately.
    return ViewDataBinding.<ActivityAvailabilityBinding>inflateInternal(inflater, R.layout.activity_availability, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ActivityAvailabilityBinding>inflateInternal(inflater, R.layout.activity_availability, null, false, component);
  }

  public static ActivityAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast relies on the view having been
    // inflated from this same layout.
    return (ActivityAvailabilityBinding)bind(component, view, R.layout.activity_availability);
  }
}
