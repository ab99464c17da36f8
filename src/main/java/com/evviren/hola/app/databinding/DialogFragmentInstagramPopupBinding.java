/*
 * Holds typed references to the five views of the dialog_fragment_instagram_popup layout, plus a
 * nullable InstagramPopupViewModel slot, so a dialog can reach its button, image and texts without
 * looking them up by id. Instances come from the static inflate methods, which inflate the layout,
 * or from bind, which wraps a view that is already inflated. Every path ends in ViewDataBinding's
 * inflateInternal or bind with this same layout resource. Setting the view model is abstract, so
 * the concrete subclass decides what a change of model does.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupViewModel;

@SuppressWarnings("unused")
public abstract class DialogFragmentInstagramPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvSubheader;

  @Bindable
  protected InstagramPopupViewModel mViewModel;

  /**
   * The view arguments arrive already resolved by a subclass, which picks each one out of its
   * bindings array by position. The component, root and local field count go straight to
   * ViewDataBinding.
   */
  protected DialogFragmentInstagramPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, ImageView ivHeader, TextView tvHeader,
      TextView tvMaybeLater, TextView tvSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.ivHeader = ivHeader;
    this.tvHeader = tvHeader;
    this.tvMaybeLater = tvMaybeLater;
    this.tvSubheader = tvSubheader;
  }

  public abstract void setViewModel(@Nullable InstagramPopupViewModel viewModel);

  @Nullable
  public InstagramPopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; with false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentInstagramPopupBinding>inflateInternal(inflater, R.layout.dialog_fragment_instagram_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentInstagramPopupBinding>inflateInternal(inflater, R.layout.dialog_fragment_instagram_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogFragmentInstagramPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInstagramPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentInstagramPopupBinding)bind(component, view, R.layout.dialog_fragment_instagram_popup);
  }
}
