/*
 * Declares the typed view binding for the outgoing emoji chat row. It holds final references to
 * the reply preview image, the reply wrapper, the emoji card and two reply text views, plus the
 * nullable EmojiChatItemViewModel they display. Every static inflate and bind method resolves to
 * the layout chat_item_outgoing_emoji, and the overloads without a component argument pass
 * DataBindingUtil's default component. Writing the view model into the views is left to the
 * abstract setViewModel, so callers hold this type while a concrete subclass does the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the change tracking, while getViewModel
 * only returns the stored field.
 */
public abstract class ChatItemOutgoingEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final MaterialCardView macChatItemEmoji;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected EmojiChatItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register. The views arrive
   * already cast from the inflated layout and are stored as they are.
   */
  protected ChatItemOutgoingEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      MaterialCardView macChatItemEmoji, TextView tvReplyMessageOwnerName,
      TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macChatItemEmoji = macChatItemEmoji;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable EmojiChatItemViewModel viewModel);

  @Nullable
  public EmojiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater does not add the inflated row to root and uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingEmojiBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingEmojiBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_emoji, null, false, component);
  }

  public static ChatItemOutgoingEmojiBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated chat_item_outgoing_emoji layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemOutgoingEmojiBinding)bind(component, view, R.layout.chat_item_outgoing_emoji);
  }
}
