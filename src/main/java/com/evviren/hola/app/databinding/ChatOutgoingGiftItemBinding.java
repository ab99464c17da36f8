/*
 * Declares the binding type for chat_outgoing_gift_item, which exposes the item container, the
 * message text view and the outer message layout and holds a GiftChatItemViewModel. Callers create
 * it through inflate, for a new view tree, or bind, for a view already inflated from the layout.
 * Each path is keyed to that one layout id and uses DataBindingUtil's default when no component is
 * passed. setViewModel is left to the subclass, which turns the model's observable values into
 * view state.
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

public abstract class ChatOutgoingGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftItem;

  @NonNull
  public final TextView giftMessage;

  @NonNull
  public final ConstraintLayout giftMessageLayout;

  /**
   * Bindable model field written by the subclass's setViewModel.
   */
  @Bindable
  protected GiftChatItemViewModel mViewModel;

  /**
   * The subclass passes the views in this order after mapping them, along with a field count of 2
   * for the observable values it watches.
   */
  protected ChatOutgoingGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftItem, TextView giftMessage, ConstraintLayout giftMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftItem = clGiftItem;
    this.giftMessage = giftMessage;
    this.giftMessageLayout = giftMessageLayout;
  }

  public abstract void setViewModel(@Nullable GiftChatItemViewModel viewModel);

  @Nullable
  public GiftChatItemViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingGiftItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout parameters from the layout are not applied, so the
    // caller must attach and size the view.
    return ViewDataBinding.<ChatOutgoingGiftItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_gift_item, null, false, component);
  }

  @NonNull
  public static ChatOutgoingGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOutgoingGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result to this type.
    return (ChatOutgoingGiftItemBinding)bind(component, view, R.layout.chat_outgoing_gift_item);
  }
}
