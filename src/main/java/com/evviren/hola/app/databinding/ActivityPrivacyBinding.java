/*
 * Declares typed view handles for the activity_privacy layout and the static entry points that
 * build a binding for it or attach one to a view. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a
 * component-taking overload. That overload hands the layout id to the ViewDataBinding helpers, and
 * a concrete subclass then passes the inflated views to the constructor.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Abstract: the handles are assigned only through a subclass constructor, and the class declares
 * no data variable for the layout.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  /**
   * All eleven handles are final and set once. A renamed or removed id in the layout must be
   * matched in the constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clPrivacyBlockedUsers;

  @NonNull
  public final ConstraintLayout clPrivacyCallPermissions;

  @NonNull
  public final ImageView ivBlockedUsers;

  @NonNull
  public final ImageView ivPrivacyBlockedUsersArrow;

  @NonNull
  public final ImageView ivPrivacyCallPermissions;

  @NonNull
  public final ImageView ivPrivacyCallPermissionsArrow;

  @NonNull
  public final Toolbar privacyToolbar;

  @NonNull
  public final TextView tvBlockedUsersButton;

  @NonNull
  public final TextView tvCallPermissionsButton;

  @NonNull
  public final TextView tvPrivacyBlockedUsersDescription;

  @NonNull
  public final TextView tvPrivacyTitle;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrivacyBlockedUsers, ConstraintLayout clPrivacyCallPermissions,
      ImageView ivBlockedUsers, ImageView ivPrivacyBlockedUsersArrow,
      ImageView ivPrivacyCallPermissions, ImageView ivPrivacyCallPermissionsArrow,
      Toolbar privacyToolbar, TextView tvBlockedUsersButton, TextView tvCallPermissionsButton,
      TextView tvPrivacyBlockedUsersDescription, TextView tvPrivacyTitle) {
    // The local field count tells ViewDataBinding how many observable fields to track. The
    // subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacyBlockedUsers = clPrivacyBlockedUsers;
    this.clPrivacyCallPermissions = clPrivacyCallPermissions;
    this.ivBlockedUsers = ivBlockedUsers;
    this.ivPrivacyBlockedUsersArrow = ivPrivacyBlockedUsersArrow;
    this.ivPrivacyCallPermissions = ivPrivacyCallPermissions;
    this.ivPrivacyCallPermissionsArrow = ivPrivacyCallPermissionsArrow;
    this.privacyToolbar = privacyToolbar;
    this.tvBlockedUsersButton = tvBlockedUsersButton;
    this.tvCallPermissionsButton = tvCallPermissionsButton;
    this.tvPrivacyBlockedUsersDescription = tvPrivacyBlockedUsersDescription;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the activity_privacy layout id, and the result
    // is typed as this binding. This overload is marked deprecated in favour of the forms that use
    // the default component.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must place it.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The object bound to the view is cast to this type, so the view must be the root of an
    // activity_privacy layout.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
