/*
 * Abstract data-binding holder for the outgoing text message layout. It exposes the layout's
 * message text, reply preview image, reply wrapper, card wrapper and reply owner and text views as
 * final fields, and keeps the bound TextChatItemViewModel in a bindable field. Every static
 * inflate and bind overload resolves to the chat_outgoing_text_message layout. The overloads
 * without a component fetch DataBindingUtil's default component and forward it to the deprecated
 * overloads that take one. A concrete subclass implements setViewModel and decides how view model
 * values reach the views.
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
import com.evviren.hola.app.mvvm.chat.TextChatItemViewModel;

public abstract class ChatOutgoingTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final MaterialCardView macMessageWrapper;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected TextChatItemViewModel mViewModel;

  /**
   * The constructor only stores the view references it is handed. The subclass finds them in the
   * inflated hierarchy and passes the number of observables it tracks as _localFieldCount.
   */
  protected ChatOutgoingTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTextMessageTextView, ImageView ivReplyPreview,
      LinearLayout llReplyMessageWrapper, MaterialCardView macMessageWrapper,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macMessageWrapper = macMessageWrapper;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind. Passing null is
   * accepted; the views then receive null strings and a visibility value of 0.
   */
  public abstract void setViewModel(@Nullable TextChatItemViewModel viewModel);

  @Nullable
  public TextChatItemViewModel getViewModel() {
    // Returns whatever was last set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingTextMessageBinding>inflateInternal(inflater, R.layout.chat_outgoing_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ChatOutgoingTextMessageBinding>inflateInternal(inflater, R.layout.chat_outgoing_text_message, null, false, component);
  }

  @NonNull
  public static ChatOutgoingTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_outgoing_text_message, so that the lookup
    // yields this binding type.
    return (ChatOutgoingTextMessageBinding)bind(component, view, R.layout.chat_outgoing_text_message);
  }
}
