/*
 * Declares the data-binding contract for the incoming game chat item layout: five view fields, a
 * bindable GameChatItemViewModel slot and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, each given the
 * chat_incoming_game_item layout id. This means the concrete subclass is produced by the
 * data-binding runtime, not here. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.evviren.hola.app.mvvm.chat.GameChatItemViewModel;

public abstract class ChatIncomingGameItemBinding extends ViewDataBinding {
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

  /**
   * Returned as-is by getViewModel. Nothing in this class assigns it, so it stays null until a
   * subclass does.
   */
  @Bindable
  protected GameChatItemViewModel mViewModel;

  protected ChatIncomingGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIcon, ConstraintLayout gameMessageLayout, TextView messageContent,
      LinearLayout messageLayout, TextView messageTitle) {
    // The binding component, root view and field count go to ViewDataBinding, while the five view
    // references are kept here as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameMessageLayout = gameMessageLayout;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable GameChatItemViewModel viewModel);

  @Nullable
  public GameChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatIncomingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatIncomingGameItemBinding>inflateInternal(inflater, R.layout.chat_incoming_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatIncomingGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given parent
    // layout params.
    return ViewDataBinding.<ChatIncomingGameItemBinding>inflateInternal(inflater, R.layout.chat_incoming_game_item, null, false, component);
  }

  @NonNull
  public static ChatIncomingGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this type,
    // with the layout id selecting which binding is created.
    return (ChatIncomingGameItemBinding)bind(component, view, R.layout.chat_incoming_game_item);
  }
}
