/*
 * Gives typed access to the chat_item_incoming_call_permission layout and holds its
 * CallPermissionChatItemViewModel. The five public fields are plain View references for the top,
 * middle and bottom blocks and two separators. The picture, the question text and the two tappable
 * texts are private views of the subclass. Instances come from the static inflate or bind methods,
 * whose shorter overloads fill in the default binding component.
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

public abstract class ChatItemIncomingCallPermissionBinding extends ViewDataBinding {
  @NonNull
  public final View viewFirstSeparator;

  @NonNull
  public final View viewIncomingCallPermissionBottom;

  @NonNull
  public final View viewIncomingCallPermissionMiddle;

  @NonNull
  public final View viewIncomingCallPermissionTop;

  @NonNull
  public final View viewSecondSeparator;

  /**
   * Stays null until setViewModel runs, and it is read again at every bindings pass and every
   * click.
   */
  @Bindable
  protected CallPermissionChatItemViewModel mViewModel;

  /**
   * The subclass passes the separator and block views found in the layout; for this layout
   * _localFieldCount is 0.
   */
  protected ChatItemIncomingCallPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewFirstSeparator, View viewIncomingCallPermissionBottom,
      View viewIncomingCallPermissionMiddle, View viewIncomingCallPermissionTop,
      View viewSecondSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFirstSeparator = viewFirstSeparator;
    this.viewIncomingCallPermissionBottom = viewIncomingCallPermissionBottom;
    this.viewIncomingCallPermissionMiddle = viewIncomingCallPermissionMiddle;
    this.viewIncomingCallPermissionTop = viewIncomingCallPermissionTop;
    this.viewSecondSeparator = viewSecondSeparator;
  }

  public abstract void setViewModel(@Nullable CallPermissionChatItemViewModel viewModel);

  @Nullable
  public CallPermissionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ChatItemIncomingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<ChatItemIncomingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_permission, null, false, component);
  }

  public static ChatItemIncomingCallPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingCallPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast fails for a view from another
    // layout.
    return (ChatItemIncomingCallPermissionBinding)bind(component, view, R.layout.chat_item_incoming_call_permission);
  }
}
