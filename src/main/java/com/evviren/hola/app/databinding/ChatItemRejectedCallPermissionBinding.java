/*
 * Declares the binding type for the chat_item_rejected_call_permission layout, which holds a
 * CallPermissionChatItemViewModel. Its factory methods either inflate that layout or wrap a view
 * already inflated from it. Every inflate and bind overload ends in a library call keyed to that
 * one layout id. Overloads without a component argument pass DataBindingUtil's default component,
 * and the concrete subclass decides what setViewModel does.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel;

public abstract class ChatItemRejectedCallPermissionBinding extends ViewDataBinding {
  /**
   * Bindable model field that the subclass writes in setViewModel; getViewModel returns it as
   * stored, so it is null until a model is set.
   */
  @Bindable
  protected CallPermissionChatItemViewModel mViewModel;

  protected ChatItemRejectedCallPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CallPermissionChatItemViewModel viewModel);

  public CallPermissionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ChatItemRejectedCallPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRejectedCallPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChatItemRejectedCallPermissionBinding>inflateInternal(inflater,
        R.layout.chat_item_rejected_call_permission, root, attachToRoot, component);
  }

  public static ChatItemRejectedCallPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRejectedCallPermissionBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout parameters declared on the root are
    // not applied, so the caller attaches and sizes the returned root itself.
    return ViewDataBinding.<ChatItemRejectedCallPermissionBinding>inflateInternal(inflater,
        R.layout.chat_item_rejected_call_permission, null, false, component);
  }

  public static ChatItemRejectedCallPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRejectedCallPermissionBinding bind(View view, Object component) {
    // The library call returns a general ViewDataBinding for the layout id, which is cast to this
    // type.
    return (ChatItemRejectedCallPermissionBinding)bind(component, view, R.layout.chat_item_rejected_call_permission);
  }
}
