/*
 * Abstract data binding holder for warning_base_dialog_fragment that exposes a button, an image
 * and two text views. Each inflate and bind overload hands that layout id to ViewDataBinding's own
 * inflation or binding. The overloads that are not deprecated pass DataBindingUtil's default
 * component. ViewDataBinding returns an instance of a concrete subclass, which passes the views it
 * finds in through the protected constructor.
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

public abstract class WarningBaseDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The four views
   * are stored as given, without null checks.
   */
  protected WarningBaseDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotIt, ImageView ivWarning, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.ivWarning = ivWarning;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload below do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root according to attachToRoot and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<WarningBaseDialogFragmentBinding>inflateInternal(inflater, R.layout.warning_base_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<WarningBaseDialogFragmentBinding>inflateInternal(inflater, R.layout.warning_base_dialog_fragment, null, false, component);
  }

  @NonNull
  public static WarningBaseDialogFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningBaseDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (WarningBaseDialogFragmentBinding)ViewDataBinding.bind(component, view, R.layout.warning_base_dialog_fragment);
  }
}
