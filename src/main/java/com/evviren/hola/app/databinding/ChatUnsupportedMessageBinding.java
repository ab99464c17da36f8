/*
 * Abstract binding for the chat_unsupported_message layout, with no view fields and no bindable
 * variables beyond its root. The overloads without a component fetch DataBindingUtil's default
 * component. They forward it to the deprecated overloads, which inflate or bind against
 * chat_unsupported_message.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ChatUnsupportedMessageBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the subclass tracks; the implementation passes
   * 0.
   */
  protected ChatUnsupportedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatUnsupportedMessageBinding>inflateInternal(inflater, R.layout.chat_unsupported_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params from a parent.
    return ViewDataBinding.<ChatUnsupportedMessageBinding>inflateInternal(inflater, R.layout.chat_unsupported_message, null, false, component);
  }

  @NonNull
  public static ChatUnsupportedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUnsupportedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from chat_unsupported_message.
    return (ChatUnsupportedMessageBinding)bind(component, view, R.layout.chat_unsupported_message);
  }
}
