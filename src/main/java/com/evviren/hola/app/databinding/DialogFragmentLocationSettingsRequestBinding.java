/*
 * Holds typed references to the seven views of the dialog_fragment_location_settings_request
 * layout: a ConstraintLayout, a header image and five texts, including title, subtitle, enable,
 * cancel and a go-settings text. It has no binding variables and no binding logic of its own. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those overloads reach ViewDataBinding's inflateInternal with
 * the dialog_fragment_location_settings_request resource, or its bind for a view that already
 * exists. Callers choose between inflating a fresh hierarchy and wrapping one they already hold.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

@SuppressWarnings("unused")
public abstract class DialogFragmentLocationSettingsRequestBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout rather than View, so callers can use its layout methods without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout clBtnAskEnable;

  @NonNull
  public final ImageView ivEnableLocationHeader;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnEnable;

  @NonNull
  public final TextView tvEnableLocationSubtitle;

  @NonNull
  public final TextView tvEnableLocationTitle;

  @NonNull
  public final TextView tvGoSettings;

  /**
   * Argument order alone decides which view lands in which field. Five of the arguments share the
   * type TextView, so passing two of them swapped would still compile but would bind the wrong
   * texts.
   */
  protected DialogFragmentLocationSettingsRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtnAskEnable, ImageView ivEnableLocationHeader,
      TextView tvBtnCancel, TextView tvBtnEnable, TextView tvEnableLocationSubtitle,
      TextView tvEnableLocationTitle, TextView tvGoSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnAskEnable = clBtnAskEnable;
    this.ivEnableLocationHeader = ivEnableLocationHeader;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnEnable = tvBtnEnable;
    this.tvEnableLocationSubtitle = tvEnableLocationSubtitle;
    this.tvEnableLocationTitle = tvEnableLocationTitle;
    this.tvGoSettings = tvGoSettings;
  }

  /**
   * Uses the default component. A true attachToRoot adds the inflated hierarchy to root; false
   * uses root only for layout parameters.
   */
  @NonNull
  public static DialogFragmentLocationSettingsRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationSettingsRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationSettingsRequestBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_settings_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLocationSettingsRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLocationSettingsRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationSettingsRequestBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_settings_request, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component rather than inflating a new
   * one.
   */
  public static DialogFragmentLocationSettingsRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLocationSettingsRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLocationSettingsRequestBinding)bind(component, view, R.layout.dialog_fragment_location_settings_request);
  }
}
