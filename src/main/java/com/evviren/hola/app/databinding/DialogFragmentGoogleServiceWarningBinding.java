/*
 * Wraps the views of the service warning dialog layout: a button, a warning image and a
 * description text view. Instances come from inflate, which builds the layout, or from bind, which
 * attaches to a tree inflated earlier. The overloads without a component read DataBindingUtil's
 * default component and forward to the deprecated ones, so every path passes the same layout id to
 * ViewDataBinding. The three view fields are final and set once.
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

public abstract class DialogFragmentGoogleServiceWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvGooglePlayWarningDesc;

  /**
   * The three views are stored in the order given; the superclass keeps root and component and
   * sizes observer slots from _localFieldCount.
   */
  protected DialogFragmentGoogleServiceWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotIt, ImageView ivWarning,
      TextView tvGooglePlayWarningDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.ivWarning = ivWarning;
    this.tvGooglePlayWarningDesc = tvGooglePlayWarningDesc;
  }

  @NonNull
  public static DialogFragmentGoogleServiceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentGoogleServiceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the new view only if attachToRoot is true.
    return ViewDataBinding.<DialogFragmentGoogleServiceWarningBinding>inflateInternal(inflater, R.layout.dialog_fragment_google_service_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGoogleServiceWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentGoogleServiceWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach are fixed; the caller places getRoot() itself.
    return ViewDataBinding.<DialogFragmentGoogleServiceWarningBinding>inflateInternal(inflater, R.layout.dialog_fragment_google_service_warning, null, false, component);
  }

  public static DialogFragmentGoogleServiceWarningBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, binds it without a second inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentGoogleServiceWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding class mapped to this layout id, so the cast holds.
    return (DialogFragmentGoogleServiceWarningBinding)bind(component, view, R.layout.dialog_fragment_google_service_warning);
  }
}
