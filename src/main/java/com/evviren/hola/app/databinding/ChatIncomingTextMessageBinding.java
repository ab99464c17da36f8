/*
 * Holds the views of an incoming text message row and the TextChatItemViewModel they are bound to.
 * These views are the message text, the translation text with its options icon, and a reply
 * preview with the owner's name, text and image inside its own wrapper. The constructor only
 * stores the view references it is given; a concrete subclass maps the layout, supplies them and
 * implements setViewModel. The static inflate and bind methods all end in ViewDataBinding helpers
 * given the chat_incoming_text_message layout id, so callers get that subclass typed as this
 * class.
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

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.TextChatItemViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.chat_incoming_text_message. An incoming text message row, bound to its
 * TextChatItemViewModel.
 */
public abstract class ChatIncomingTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final MaterialCardView macMessageWrapper;

  @NonNull
  public final TextView textViewChatTranslate;

  @NonNull
  public final ImageView translationOptionsImageView;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns the field as it is.
   */
  @Bindable
  protected TextChatItemViewModel mViewModel;

  /**
   * The views arrive in this fixed order, and several share a type. Passing two TextViews in
   * swapped order still compiles but binds the wrong views.
   */
  protected ChatIncomingTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTextMessageTextView, ImageView ivReplyPreview,
      LinearLayout llReplyMessageWrapper, MaterialCardView macMessageWrapper,
      TextView textViewChatTranslate, ImageView translationOptionsImageView,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    // The local field count is only passed on, because this class watches nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macMessageWrapper = macMessageWrapper;
    this.textViewChatTranslate = textViewChatTranslate;
    this.translationOptionsImageView = translationOptionsImageView;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable TextChatItemViewModel viewModel);

  @Nullable
  public TextChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component, so this form behaves like the deprecated
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatIncomingTextMessageBinding>inflateInternal(inflater, R.layout.chat_incoming_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ChatIncomingTextMessageBinding>inflateInternal(inflater, R.layout.chat_incoming_text_message, null, false, component);
  }

  public static ChatIncomingTextMessageBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatIncomingTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_incoming_text_message.
    return (ChatIncomingTextMessageBinding)bind(component, view, R.layout.chat_incoming_text_message);
  }
}
