/*
 * Declares the views of one notification row and the InAppNotifications value bound to it. It also
 * offers static inflate and bind entry points for R.layout.item_notification. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind. The value is kept in mItemInAppNotification. The
 * subclass's setter writes it and also schedules a rebind, so the seen dot follows each new item.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.data.network.response.InAppNotifications;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_notification. One in-app notification; the unseen dot follows
 * itemInAppNotification.seen, the adapter fills the other views.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civNotification;

  /**
   * clItem is the row's root (slot 0 in the implementation), so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * The subclass sets this view's visibility in executeBindings. A visibility set directly by
   * other code is overwritten at the next pass that has dirty bits.
   */
  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final TextView tvNotificationExplanation;

  @NonNull
  public final TextView tvNotificationTime;

  /**
   * The subclass's setVariable accepts this property under variable id 1. Setting it that way or
   * through the typed setter has the same effect.
   */
  @Bindable
  protected InAppNotifications mItemInAppNotification;

  /**
   * The view parameters are in alphabetical name order. The subclass passes the root second, as
   * clItem.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civNotification, ConstraintLayout clItem, ImageView ivSeen,
      TextView tvNotificationExplanation, TextView tvNotificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNotification = civNotification;
    this.clItem = clItem;
    this.ivSeen = ivSeen;
    this.tvNotificationExplanation = tvNotificationExplanation;
    this.tvNotificationTime = tvNotificationTime;
  }

  /**
   * The implementation flags the item dirty and requests a rebind. ivSeen therefore changes in a
   * later pass, not within this call.
   */
  public abstract void setItemInAppNotification(@Nullable InAppNotifications itemInAppNotification);

  /**
   * Returns the stored value as is; it is null until an item is set.
   */
  @Nullable
  public InAppNotifications getItemInAppNotification() {
    return mItemInAppNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
