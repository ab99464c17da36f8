/*
 * Gives typed inflate and bind entry points for the age-verification-failed layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The forms without a parent pass null
 * and false, so the view is returned unattached. The concrete object comes from the data-binding
 * mapper, which resolves the layout id to a subclass and hands the found views to the protected
 * constructor.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.activity_age_verification_failed. It has no expressions; the code reads its
 * views.
 */
public abstract class ActivityAgeVerificationFailedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final TextView tvSafetyUrl;

  /**
   * Both views must already be found. Arguments are matched by position, so the Button comes first
   * and the TextView second.
   */
  protected ActivityAgeVerificationFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogOut, TextView tvSafetyUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.tvSafetyUrl = tvSafetyUrl;
  }

  @NonNull
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds only the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeVerificationFailedBinding>inflateInternal(inflater, R.layout.activity_age_verification_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ parameters. The caller
    // must set layout params or attach the view itself.
    return ViewDataBinding.<ActivityAgeVerificationFailedBinding>inflateInternal(inflater, R.layout.activity_age_verification_failed, null, false, component);
  }

  /**
   * This is for a view already inflated from this layout. It goes through the deprecated overload,
   * supplying the default component.
   */
  public static ActivityAgeVerificationFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeVerificationFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_age_verification_failed.
    return (ActivityAgeVerificationFailedBinding)bind(component, view, R.layout.activity_age_verification_failed);
  }
}
