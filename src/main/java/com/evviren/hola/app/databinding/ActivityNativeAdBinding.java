/*
 * Typed handle for the native ad layout. It exposes two AppCompat text views, an image view, a
 * loading container, a player view, a "later" text view and the binding of an included
 * loading-indicator layout. The subclass passes these in through the protected constructor after
 * mapping the layout. Each inflate and bind overload resolves to R.layout.activity_native_ad, and
 * those that take no component use DataBindingUtil's default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

public abstract class ActivityNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView freeText;

  @NonNull
  public final ImageView ivNativeadImage;

  @NonNull
  public final LinearLayout llLoadingIcon;

  /**
   * This is the binding object of an included layout rather than a view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final ItemDiscoverLoadingIndicatorBinding loadingIcon;

  @NonNull
  public final PlayerView pvNativeadVideo;

  @NonNull
  public final TextView tvLater;

  /**
   * Stores each view or included binding in the order the subclass passes them; there is no
   * view-model slot in this layout.
   */
  protected ActivityNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, AppCompatTextView freeText, ImageView ivNativeadImage,
      LinearLayout llLoadingIcon, ItemDiscoverLoadingIndicatorBinding loadingIcon,
      PlayerView pvNativeadVideo, TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.freeText = freeText;
    this.ivNativeadImage = ivNativeadImage;
    this.llLoadingIcon = llLoadingIcon;
    this.loadingIcon = loadingIcon;
    this.pvNativeadVideo = pvNativeadVideo;
    this.tvLater = tvLater;
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; root still supplies layout
    // params otherwise.
    return ViewDataBinding.<ActivityNativeAdBinding>inflateInternal(inflater, R.layout.activity_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree without parent layout params.
    return ViewDataBinding.<ActivityNativeAdBinding>inflateInternal(inflater, R.layout.activity_native_ad, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout rather than inflating a new one.
   */
  public static ActivityNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for R.layout.activity_native_ad being this type.
    return (ActivityNativeAdBinding)bind(component, view, R.layout.activity_native_ad);
  }
}
