/*
 * Declares the binding type for the activity_blocked_users layout: it holds final references to a
 * toolbar, an image, a RecyclerView and three text views, plus a bindable BlockedUsersViewModel.
 * Its static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass and returns it as this type. A caller first obtains a binding by inflating the
 * layout or binding an existing view, then supplies the view model through setViewModel, which the
 * subclass implements. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel;

public abstract class ActivityBlockedUsersBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar blockedUsersToolbar;

  @NonNull
  public final ImageView ivBlockedUsersNoBlocked;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final TextView tvBlockedUsersDescription;

  @NonNull
  public final TextView tvBlockedUsersSubtitle;

  @NonNull
  public final TextView tvBlockedUsersTitle;

  /**
   * Protected so the subclass setter can write it; getViewModel returns it and it is null until
   * setViewModel runs.
   */
  @Bindable
  protected BlockedUsersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves, and each view
   * argument is stored in the field of the same name.
   */
  protected ActivityBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar blockedUsersToolbar, ImageView ivBlockedUsersNoBlocked, RecyclerView rvBlockedUsers,
      TextView tvBlockedUsersDescription, TextView tvBlockedUsersSubtitle,
      TextView tvBlockedUsersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedUsersToolbar = blockedUsersToolbar;
    this.ivBlockedUsersNoBlocked = ivBlockedUsersNoBlocked;
    this.rvBlockedUsers = rvBlockedUsers;
    this.tvBlockedUsersDescription = tvBlockedUsersDescription;
    this.tvBlockedUsersSubtitle = tvBlockedUsersSubtitle;
    this.tvBlockedUsersTitle = tvBlockedUsersTitle;
  }

  /**
   * The subclass stores the model, marks the dependent view dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BlockedUsersViewModel viewModel);

  @Nullable
  public BlockedUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rules: root may be null, and attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload below, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the result detached and without layout params from
    // a parent.
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, null, false, component);
  }

  public static ActivityBlockedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBlockedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id lets the cast succeed only for a view built
    // from activity_blocked_users.
    return (ActivityBlockedUsersBinding)bind(component, view, R.layout.activity_blocked_users);
  }
}
