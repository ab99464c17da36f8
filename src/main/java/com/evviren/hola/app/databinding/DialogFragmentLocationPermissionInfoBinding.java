/*
 * Holds typed references to five views of the dialog_fragment_location_permission_info layout: a
 * header image, title and subtitle texts, and two texts named as enable and cancel buttons. It
 * declares no binding variables, so its only job is to spare callers from looking views up by id.
 * The inflate and bind overloads without a component fill in the default binding component and
 * forward to the deprecated overloads that take one. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout. The constructor is protected, so instances come from
 * these static methods through a subclass.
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

@SuppressWarnings("unused")
public abstract class DialogFragmentLocationPermissionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocationPermissionInfoHeader;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnEnable;

  @NonNull
  public final TextView tvEnableLocationSubtitle;

  @NonNull
  public final TextView tvEnableLocationTitle;

  /**
   * Receives views already resolved by a subclass. ViewDataBinding keeps the component, root and
   * local field count.
   */
  protected DialogFragmentLocationPermissionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocationPermissionInfoHeader, TextView tvBtnCancel,
      TextView tvBtnEnable, TextView tvEnableLocationSubtitle, TextView tvEnableLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationPermissionInfoHeader = ivLocationPermissionInfoHeader;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnEnable = tvBtnEnable;
    this.tvEnableLocationSubtitle = tvEnableLocationSubtitle;
    this.tvEnableLocationTitle = tvEnableLocationTitle;
  }

  /**
   * With attachToRoot false, root still provides layout parameters for the inflated root view, but
   * the view is not added to it.
   */
  @NonNull
  public static DialogFragmentLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationPermissionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationPermissionInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_permission_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLocationPermissionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the result stands alone until a caller adds it to a
   * container.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLocationPermissionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationPermissionInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_permission_info, null, false, component);
  }

  /**
   * Forwards with the default component. The returned fields point into the given view's own
   * hierarchy.
   */
  public static DialogFragmentLocationPermissionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLocationPermissionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLocationPermissionInfoBinding)bind(component, view, R.layout.dialog_fragment_location_permission_info);
  }
}
