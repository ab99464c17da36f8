/*
 * Declares typed fields for a terms-and-conditions dialog layout: a logo image and three text
 * views. The fields are filled by a subclass through the protected constructor. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id; those without a
 * component argument use DataBindingUtil.getDefaultComponent(). Both bind overloads pass an
 * existing view and this layout id to ViewDataBinding.bind and cast the result to this type.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class FragmentTermsAndConditionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHolaLogo;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsOfUse;

  protected FragmentTermsAndConditionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHolaLogo, TextView tvAccept, TextView tvPrivacy,
      TextView tvTermsOfUse) {
    // _localFieldCount is passed to the base class, which uses it for its observable-slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHolaLogo = ivHolaLogo;
    this.tvAccept = tvAccept;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag unchanged, together with this layout's id.
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view.
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, null, false, component);
  }

  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, then the view and this layout's id.
    return (FragmentTermsAndConditionsDialogBinding)bind(component, view, R.layout.fragment_terms_and_conditions_dialog);
  }
}
