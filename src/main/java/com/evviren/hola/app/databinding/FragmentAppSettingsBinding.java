/*
 * Defines the data-binding base type for the app settings screen. It holds one final field per
 * referenced view in the fragment_app_settings layout, and all of them are set once by the
 * protected constructor. The static factories either inflate the layout or wrap an already
 * inflated view. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated component overload, and that overload does the real work through ViewDataBinding.
 * No layout variable is declared here, so the binding only gives typed access to views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteMyAccount;

  @NonNull
  public final TextView languages;

  @NonNull
  public final ConstraintLayout languagesField;

  @NonNull
  public final Button logout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton radioButtonBoth;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupCallPreference;

  @NonNull
  public final SwitchCompat scFaceDetectProtection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SwitchCompat timerSwitchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView translation;

  /**
   * Meant to be called from a concrete subclass. The views must arrive in this exact parameter
   * order because each is assigned to the field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass will track.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteMyAccount, TextView languages, ConstraintLayout languagesField, Button logout,
      ProgressBar progress, RadioButton radioButtonBoth, RadioButton radioButtonFemale,
      RadioButton radioButtonMale, RadioGroup radioGroupCallPreference,
      SwitchCompat scFaceDetectProtection, TextView textView, SwitchCompat timerSwitchLayout,
      Toolbar toolbar, TextView translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMyAccount = deleteMyAccount;
    this.languages = languages;
    this.languagesField = languagesField;
    this.logout = logout;
    this.progress = progress;
    this.radioButtonBoth = radioButtonBoth;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupCallPreference = radioGroupCallPreference;
    this.scFaceDetectProtection = scFaceDetectProtection;
    this.textView = textView;
    this.timerSwitchLayout = timerSwitchLayout;
    this.toolbar = toolbar;
    this.translation = translation;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_app_settings into parent, attaching only when
    // attachToParent is true. It returns the binding that the data-binding mapper creates for that
    // layout id, typed as this class.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which uses the layout id to choose the generated class
    // built for the view. The result is cast to this type.
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
