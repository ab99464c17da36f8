/*
 * Gives typed access to the chat_item_incoming_emoji layout and holds the EmojiChatItemViewModel
 * set on it. The public fields are the MaterialCardView macChatItemEmoji and the reply parts: an
 * image, its LinearLayout wrapper and an owner-name TextView. A binding is built by inflate or
 * bind, which lead to inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * setViewModel is abstract, so storing the model and refreshing the views belong to a subclass.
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

public abstract class ChatItemIncomingEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final MaterialCardView macChatItemEmoji;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @Bindable
  protected EmojiChatItemViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout, and _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ChatItemIncomingEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      MaterialCardView macChatItemEmoji, TextView tvReplyMessageOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macChatItemEmoji = macChatItemEmoji;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
  }

  public abstract void setViewModel(@Nullable EmojiChatItemViewModel viewModel);

  @Nullable
  public EmojiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // later.
    return ViewDataBinding.<ChatItemIncomingEmojiBinding>inflateInternal(inflater, R.layout.chat_item_incoming_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is attached by whoever holds the binding.
    return ViewDataBinding.<ChatItemIncomingEmojiBinding>inflateInternal(inflater, R.layout.chat_item_incoming_emoji, null, false, component);
  }

  public static ChatItemIncomingEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout; the cast fails if the view was inflated from
    // another layout.
    return (ChatItemIncomingEmojiBinding)bind(component, view, R.layout.chat_item_incoming_emoji);
  }
}
