/*
 * Gives typed access to the views of the chat_item_incoming_call_insufficient_credits layout and
 * holds the CallChatItemViewModel that the row shows. Callers build an instance with one of the
 * static inflate methods, or attach one to an already inflated view with bind. The shorter
 * overloads pass DataBindingUtil's default component on to the forms that take one. The concrete
 * subclass supplies setViewModel, which stores the model in mViewModel and schedules a refresh;
 * getViewModel only returns that field.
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

public abstract class ChatItemIncomingCallInsufficientCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ConstraintLayout gameMessageLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView tvCouldNotReach;

  @Bindable
  protected CallChatItemViewModel mViewModel;

  /**
   * The subclass passes in views it has already pulled out of the inflated layout;
   * _localFieldCount tells the base class how many observable slots it will track.
   */
  protected ChatItemIncomingCallInsufficientCreditsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameIcon, ConstraintLayout gameMessageLayout,
      LinearLayout messageLayout, TextView messageTitle, TextView tvCouldNotReach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameMessageLayout = gameMessageLayout;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
    this.tvCouldNotReach = tvCouldNotReach;
  }

  public abstract void setViewModel(@Nullable CallChatItemViewModel viewModel);

  @Nullable
  public CallChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ChatItemIncomingCallInsufficientCreditsBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_insufficient_credits, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the row is not attached anywhere, so the
    // caller must add getRoot() itself.
    return ViewDataBinding.<ChatItemIncomingCallInsufficientCreditsBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_insufficient_credits, null, false, component);
  }

  public static ChatItemIncomingCallInsufficientCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingCallInsufficientCreditsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast fails if the view came
    // from another layout.
    return (ChatItemIncomingCallInsufficientCreditsBinding)bind(component, view, R.layout.chat_item_incoming_call_insufficient_credits);
  }
}
