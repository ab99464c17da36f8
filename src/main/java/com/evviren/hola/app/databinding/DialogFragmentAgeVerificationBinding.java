/*
 * Gives typed access to the views of the age verification dialog layout: a button, a date picker,
 * an image, two text views and a plain view. The static inflate methods build the view tree
 * through the data binding library and return the binding for it, while bind wraps a tree that
 * already exists. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads that take it as Object. Each view field is
 * final and set once in the constructor, so a binding always refers to the same views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class DialogFragmentAgeVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final DatePicker dpAgeVerification;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvAgeVerification;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final View viewDpSeperator;

  /**
   * Receives views already located in the inflated tree; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its slots for observed fields.
   */
  protected DialogFragmentAgeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerify, DatePicker dpAgeVerification, ImageView ivVerified,
      TextView tvAgeVerification, TextView tvTermsOfUse, View viewDpSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.dpAgeVerification = dpAgeVerification;
    this.ivVerified = ivVerified;
    this.tvAgeVerification = tvAgeVerification;
    this.tvTermsOfUse = tvTermsOfUse;
    this.viewDpSeperator = viewDpSeperator;
  }

  @NonNull
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout parameters to the new view, which is only added to root when
    // attachToRoot is true; the default component may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to its layout file; inflateInternal inflates that
    // layout and returns the binding made for it.
    return ViewDataBinding.<DialogFragmentAgeVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_age_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is not attached anywhere and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAgeVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_age_verification, null, false, component);
  }

  public static DialogFragmentAgeVerificationBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, this returns its binding without inflating a
    // second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentAgeVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (DialogFragmentAgeVerificationBinding)bind(component, view, R.layout.dialog_fragment_age_verification);
  }
}
