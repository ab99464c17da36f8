/*
 * Declares the views of the incoming gift row and the view-model slot that a concrete subclass
 * fills in. Every inflate and bind factory ends in a ViewDataBinding helper that is given the
 * chat_incoming_gift_item layout id. The forms that take no component use the default one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.GiftChatItemViewModel;

/**
 * Binding for R.layout.chat_incoming_gift_item. An incoming gift message, bound to its
 * GiftChatItemViewModel: the gift image, and the action that converts the gift into diamonds.
 */
public abstract class ChatIncomingGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftItem;

  @NonNull
  public final TextView giftMessage;

  @NonNull
  public final ConstraintLayout giftMessageLayout;

  /**
   * Stored only by the subclass's setViewModel and null until then; getViewModel returns it as it
   * is.
   */
  @Bindable
  protected GiftChatItemViewModel mViewModel;

  /**
   * The local field count is how many observables the subclass watches; the implementation passes
   * 5.
   */
  protected ChatIncomingGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftItem, TextView giftMessage, ConstraintLayout giftMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftItem = clGiftItem;
    this.giftMessage = giftMessage;
    this.giftMessageLayout = giftMessageLayout;
  }

  /**
   * Implementations store the model, mark it dirty, notify the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable GiftChatItemViewModel viewModel);

  @Nullable
  public GiftChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatIncomingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params; with attachToRoot the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatIncomingGiftItemBinding>inflateInternal(inflater, R.layout.chat_incoming_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatIncomingGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<ChatIncomingGiftItemBinding>inflateInternal(inflater, R.layout.chat_incoming_gift_item, null, false, component);
  }

  public static ChatIncomingGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatIncomingGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_incoming_gift_item.
    return (ChatIncomingGiftItemBinding)bind(component, view, R.layout.chat_incoming_gift_item);
  }
}
