/*
 * Declares the data-binding class for the activity_call_permissions layout, with eight typed view
 * fields and static factories that either inflate that layout or bind an existing view. Every
 * factory goes through ViewDataBinding, and the class is abstract, so the returned objects come
 * from ViewDataBinding's inflateInternal and bind rather than from a constructor call here.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

public abstract class ActivityCallPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIncomingCallPermissions;

  @NonNull
  public final RecyclerView rvCallPermissions;

  @NonNull
  public final SwitchCompat scIncomingCallPermissions;

  @NonNull
  public final Toolbar toolbarCallPermissions;

  @NonNull
  public final TextView tvCallPermissionsDesc;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Protected. The views arrive already found, so this only stores them and hands the component,
   * root and field count to ViewDataBinding.
   */
  protected ActivityCallPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIncomingCallPermissions, RecyclerView rvCallPermissions,
      SwitchCompat scIncomingCallPermissions, Toolbar toolbarCallPermissions,
      TextView tvCallPermissionsDesc, TextView tvPermissions, TextView tvToolbarSubtitle,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncomingCallPermissions = clIncomingCallPermissions;
    this.rvCallPermissions = rvCallPermissions;
    this.scIncomingCallPermissions = scIncomingCallPermissions;
    this.toolbarCallPermissions = toolbarCallPermissions;
    this.tvCallPermissionsDesc = tvCallPermissionsDesc;
    this.tvPermissions = tvPermissions;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers of this overload need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns its binding; the caller's
    // root and attachToRoot go straight through to it.
    return ViewDataBinding.<ActivityCallPermissionsBinding>inflateInternal(inflater, R.layout.activity_call_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, which makes the one-argument inflate behave the same way.
    return ViewDataBinding.<ActivityCallPermissionsBinding>inflateInternal(inflater, R.layout.activity_call_permissions, null, false, component);
  }

  @NonNull
  public static ActivityCallPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for view against this layout ID. The cast assumes the
    // view was inflated from activity_call_permissions.
    return (ActivityCallPermissionsBinding)bind(component, view, R.layout.activity_call_permissions);
  }
}
