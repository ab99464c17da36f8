/*
 * Holds references to the views of the activity_in_app_notification layout and to the
 * InAppNotificationViewModel bound to it, with inflate and bind factories shaped like the gifts
 * binding's. The library's subclass passes the views to the protected constructor, and they are
 * stored once as final fields; the model changes only through the abstract setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationViewModel;

public abstract class ActivityInAppNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityIan;

  @NonNull
  public final Toolbar inappNotificationToolbar;

  /**
   * This is the binding object of an included layout rather than a view, so its own views are
   * reached through its fields, for example its root through getRoot().
   */
  @NonNull
  public final LayoutInappNoNotificationsBinding layoutNoNotf;

  @NonNull
  public final RecyclerView rvNotifications;

  @Bindable
  protected InAppNotificationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch; the four
   * remaining arguments are stored unchanged, in field order.
   */
  protected ActivityInAppNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityIan, Toolbar inappNotificationToolbar,
      LayoutInappNoNotificationsBinding layoutNoNotf, RecyclerView rvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIan = activityIan;
    this.inappNotificationToolbar = inappNotificationToolbar;
    this.layoutNoNotf = layoutNoNotf;
    this.rvNotifications = rvNotifications;
  }

  public abstract void setViewModel(@Nullable InAppNotificationViewModel viewModel);

  @Nullable
  public InAppNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityInAppNotificationBinding>inflateInternal(inflater, R.layout.activity_in_app_notification, null, false, component);
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInAppNotificationBinding>inflateInternal(inflater, R.layout.activity_in_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInAppNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding the library creates for this layout id extends this
    // class.
    return (ActivityInAppNotificationBinding)bind(component, view, R.layout.activity_in_app_notification);
  }
}
