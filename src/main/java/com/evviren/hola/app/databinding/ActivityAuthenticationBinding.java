/*
 * Declares the typed handle for the authentication layout: six public view references fixed at
 * construction and a nullable view model supplied through the abstract setViewModel. The static
 * inflate and bind helpers all resolve to the same layout resource. They either inflate it through
 * the base class or wrap a view that is already inflated. Variants without a component argument
 * pass the library's default component. Callers reach the views through the fields and read back
 * the last assigned view model with getViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityAuthentication;

  @NonNull
  public final ImageView authenticationBackButton;

  @NonNull
  public final TextView authenticationChangeNumberText;

  @NonNull
  public final EditText authenticationInputField;

  @NonNull
  public final Button authenticationSubmitButton;

  @NonNull
  public final TextView countryPrefixTextView;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * The views arrive already cast by the concrete subclass in this parameter order and are stored
   * once in final fields.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityAuthentication,
      ImageView authenticationBackButton, TextView authenticationChangeNumberText,
      EditText authenticationInputField, Button authenticationSubmitButton,
      TextView countryPrefixTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAuthentication = activityAuthentication;
    this.authenticationBackButton = authenticationBackButton;
    this.authenticationChangeNumberText = authenticationChangeNumberText;
    this.authenticationInputField = authenticationInputField;
    this.authenticationSubmitButton = authenticationSubmitButton;
    this.countryPrefixTextView = countryPrefixTextView;
  }

  /**
   * The implementation in this document stores the model, marks it dirty and schedules a rebind so
   * the layout re-reads its observable fields.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both three-argument paths end here with the layout id, so the parent and attach flag decide
    // whether the root is added to root immediately.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast relies on the base bind returning a
    // binding for this same layout id.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
