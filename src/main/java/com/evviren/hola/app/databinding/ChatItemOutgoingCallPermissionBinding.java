/*
 * Declares the public views and the viewModel slot of the chat_item_outgoing_call_permission
 * layout, and the static helpers that inflate or bind it for a CallPermissionChatItemViewModel.
 * Helpers called without a component use DataBindingUtil's default one and pass the layout id to
 * inflateInternal or bind. The subclass provides setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel;

public abstract class ChatItemOutgoingCallPermissionBinding extends ViewDataBinding {
  /**
   * Both views are plain View fields found by id and exposed to callers; the binding sets nothing
   * on them.
   */
  @NonNull
  public final View viewIncomingCallPermissionBottom;

  @NonNull
  public final View viewIncomingCallPermissionTop;

  @Bindable
  protected CallPermissionChatItemViewModel mViewModel;

  protected ChatItemOutgoingCallPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewIncomingCallPermissionBottom, View viewIncomingCallPermissionTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewIncomingCallPermissionBottom = viewIncomingCallPermissionBottom;
    this.viewIncomingCallPermissionTop = viewIncomingCallPermissionTop;
  }

  public abstract void setViewModel(@Nullable CallPermissionChatItemViewModel viewModel);

  /**
   * Returns the last view model passed to setViewModel, or null before any has been set.
   */
  @Nullable
  public CallPermissionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ChatItemOutgoingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_permission, null, false, component);
  }

  @NonNull
  public static ChatItemOutgoingCallPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingCallPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ChatItemOutgoingCallPermissionBinding)bind(component, view, R.layout.chat_item_outgoing_call_permission);
  }
}
