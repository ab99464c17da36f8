/*
 * Declares the binding type for the chat_item_accepted_call_permission layout, which holds one
 * CallPermissionChatItemViewModel. Its static inflate and bind methods create or attach an
 * instance through ViewDataBinding and DataBindingUtil, using the default binding component unless
 * one is given. Subclasses decide what setViewModel does with the model.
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

public abstract class ChatItemAcceptedCallPermissionBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setViewModel and returned as-is by getViewModel.
   */
  @Bindable
  protected CallPermissionChatItemViewModel mViewModel;

  protected ChatItemAcceptedCallPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CallPermissionChatItemViewModel viewModel);

  @Nullable
  public CallPermissionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemAcceptedCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemAcceptedCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; root may be null, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ChatItemAcceptedCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_accepted_call_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemAcceptedCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemAcceptedCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ChatItemAcceptedCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_accepted_call_permission, null, false, component);
  }

  @NonNull
  public static ChatItemAcceptedCallPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemAcceptedCallPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from this layout, found by the
    // layout id.
    return (ChatItemAcceptedCallPermissionBinding)bind(component, view, R.layout.chat_item_accepted_call_permission);
  }
}
