/*
 * Declares the public view fields and the viewModel slot for the
 * chat_item_outgoing_call_enable_notification layout, plus static helpers that inflate or bind
 * that layout. Each helper ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when none is passed. The concrete subclass supplies
 * setViewModel and the binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.CallChatItemViewModel;

/**
 * Abstract, so the object that inflate or bind returns is a subclass that implements setViewModel.
 */
public abstract class ChatItemOutgoingCallEnableNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final LinearLayout gameMessageLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it and may return null.
   */
  @Bindable
  protected CallChatItemViewModel mViewModel;

  protected ChatItemOutgoingCallEnableNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameIcon, LinearLayout gameMessageLayout,
      LinearLayout messageLayout, TextView messageTitle) {
    // _localFieldCount is how many observable fields the subclass can watch; the view arguments
    // are views already found in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameMessageLayout = gameMessageLayout;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable CallChatItemViewModel viewModel);

  @Nullable
  public CallChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingCallEnableNotificationBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_enable_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no layout parameters from a container.
    return ViewDataBinding.<ChatItemOutgoingCallEnableNotificationBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_enable_notification, null, false, component);
  }

  @NonNull
  public static ChatItemOutgoingCallEnableNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingCallEnableNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ChatItemOutgoingCallEnableNotificationBinding)bind(component, view, R.layout.chat_item_outgoing_call_enable_notification);
  }
}
