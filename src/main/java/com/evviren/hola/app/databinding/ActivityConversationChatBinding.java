/*
 * Typed handle for the conversation-chat screen layout. It holds final references to the toolbar,
 * title, image, progress bar, read-receipt tooltip views and the two frame containers, along with
 * the view model bound to it. The static factories either inflate
 * R.layout.activity_conversation_chat or wrap a view already inflated from it. Each one funnels
 * into an overload that hands ViewDataBinding the layout ID and a binding component, which is the
 * default one unless the caller supplies another. Storing the view model is abstract, so the
 * concrete subclass decides whether a new view model triggers any rebinding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ConversationChatViewModel;

public abstract class ActivityConversationChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReadReceiptTooltip;

  @NonNull
  public final FrameLayout conversationDetailChatContainer;

  @NonNull
  public final ImageView conversationDetailImageView;

  @NonNull
  public final ProgressBar conversationDetailProgressBar;

  @NonNull
  public final Toolbar conversationDetailToolbar;

  @NonNull
  public final TextView conversationTitleTextView;

  @NonNull
  public final AppCompatImageView ivReadReceiptTooltip;

  @NonNull
  public final FrameLayout otherFragmentsContainer;

  @NonNull
  public final ConstraintLayout photoLayout;

  /**
   * Only the concrete setViewModel writes this field. Callers read it through getViewModel.
   */
  @Bindable
  protected ConversationChatViewModel mViewModel;

  /**
   * The subclass passes the views in this fixed parameter order. Swapping two arguments of the
   * same type, such as the two ConstraintLayouts or the two FrameLayouts, would still compile but
   * would wire the fields to the wrong views.
   */
  protected ActivityConversationChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReadReceiptTooltip,
      FrameLayout conversationDetailChatContainer, ImageView conversationDetailImageView,
      ProgressBar conversationDetailProgressBar, Toolbar conversationDetailToolbar,
      TextView conversationTitleTextView, AppCompatImageView ivReadReceiptTooltip,
      FrameLayout otherFragmentsContainer, ConstraintLayout photoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReadReceiptTooltip = clReadReceiptTooltip;
    this.conversationDetailChatContainer = conversationDetailChatContainer;
    this.conversationDetailImageView = conversationDetailImageView;
    this.conversationDetailProgressBar = conversationDetailProgressBar;
    this.conversationDetailToolbar = conversationDetailToolbar;
    this.conversationTitleTextView = conversationTitleTextView;
    this.ivReadReceiptTooltip = ivReadReceiptTooltip;
    this.otherFragmentsContainer = otherFragmentsContainer;
    this.photoLayout = photoLayout;
  }

  public abstract void setViewModel(@Nullable ConversationChatViewModel viewModel);

  @Nullable
  public ConversationChatViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static ActivityConversationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is sized by root's layout params but, with attachToRoot false, the caller
    // must add it to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationChatBinding>inflateInternal(inflater, R.layout.activity_conversation_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is returned detached.
    return ViewDataBinding.<ActivityConversationChatBinding>inflateInternal(inflater, R.layout.activity_conversation_chat, null, false, component);
  }

  public static ActivityConversationChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout. The cast relies on the view having
    // been inflated from activity_conversation_chat.
    return (ActivityConversationChatBinding)bind(component, view, R.layout.activity_conversation_chat);
  }
}
