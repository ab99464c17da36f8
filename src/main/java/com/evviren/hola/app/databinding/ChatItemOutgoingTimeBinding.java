/*
 * Gives typed access to the views of the chat_item_outgoing_time layout and to the
 * TimeChatItemViewModel they show. Every static inflate and bind overload resolves through
 * ViewDataBinding with that one layout resource and returns the subclass instance the library
 * creates for it. setViewModel is abstract here; the subclass stores the model in mViewModel and
 * schedules a rebind that writes into the view fields held by this class.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel;

public abstract class ChatItemOutgoingTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final TextView delivered;

  @NonNull
  public final AppCompatImageView deliveredIcon;

  @NonNull
  public final AppCompatImageView seenIcon;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, null until one is
   * set.
   */
  @Bindable
  protected TimeChatItemViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and cast from the inflated layout;
   * _localFieldCount tells the base how many observable fields it may listen to.
   */
  protected ChatItemOutgoingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTextMessageTextView, TextView delivered, AppCompatImageView deliveredIcon,
      AppCompatImageView seenIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.delivered = delivered;
    this.deliveredIcon = deliveredIcon;
    this.seenIcon = seenIcon;
  }

  public abstract void setViewModel(@Nullable TimeChatItemViewModel viewModel);

  @Nullable
  public TimeChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so adapters supplied through it are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingTimeBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_time, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ChatItemOutgoingTimeBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_time, null, false, component);
  }

  public static ChatItemOutgoingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from chat_item_outgoing_time; bind looks up the
    // binding for that layout id.
    return (ChatItemOutgoingTimeBinding)bind(component, view, R.layout.chat_item_outgoing_time);
  }
}
