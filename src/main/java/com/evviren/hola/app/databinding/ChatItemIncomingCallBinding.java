/*
 * Exposes typed references to the views of the chat_item_incoming_call layout and holds a
 * CallChatItemViewModel slot. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.chat_item_incoming_call, and
 * ViewDataBinding builds the concrete subclass from that layout. Callers then hand a model to
 * setViewModel, which only the subclass implements, so it can mark the model dirty and schedule a
 * rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.CallChatItemViewModel;

/**
 * Views that have an id in the layout are exposed here as final fields, so they are fixed once
 * binding is built.
 */
public abstract class ChatItemIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ConstraintLayout gameMessageLayout;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  @Bindable
  protected CallChatItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * for change tracking.
   */
  protected ChatItemIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIcon, ConstraintLayout gameMessageLayout, TextView messageContent,
      LinearLayout messageLayout, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameMessageLayout = gameMessageLayout;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable CallChatItemViewModel viewModel);

  @Nullable
  public CallChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set through DataBindingUtil; no component is required when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingCallBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached to any container, so the caller must
    // add it.
    return ViewDataBinding.<ChatItemIncomingCallBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast only works if that view came from this same layout
   * resource.
   */
  public static ChatItemIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemIncomingCallBinding)bind(component, view, R.layout.chat_item_incoming_call);
  }
}
