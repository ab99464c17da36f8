/*
 * Declares the typed binding for the incoming story-reaction chat row. It holds a final reference
 * to each view in the layout plus the bound StoryReactionChatItemViewModel. The static inflate and
 * bind methods create the concrete subclass for the chat_item_incoming_story_reaction layout
 * through ViewDataBinding and DataBindingUtil. The subclass supplies setViewModel and the update
 * logic.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel;

public abstract class ChatItemIncomingStoryReactionBinding extends ViewDataBinding {

  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dashedDivider;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ConstraintLayout incomingStoryReactionReactionWrapper;

  @NonNull
  public final ImageView messageEmoji;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout messageTextField;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final FrameLayout photoField;

  @NonNull
  public final TextView textViewChatTranslate;

  @NonNull
  public final ImageView translationOptionsImageView;

  @Bindable
  protected StoryReactionChatItemViewModel mViewModel;

  /**
   * The view arguments must arrive in this exact order, because each one is stored in the field of
   * the same position. _localFieldCount tells the base class how many observable slots to
   * allocate.
   */
  protected ChatItemIncomingStoryReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatTextMessageTextView, LinearLayout container,
      View dashedDivider, ImageView emoji, ConstraintLayout incomingStoryReactionReactionWrapper,
      ImageView messageEmoji, TextView messageText, LinearLayout messageTextField,
      RoundedImageView photo, FrameLayout photoField, TextView textViewChatTranslate,
      ImageView translationOptionsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.container = container;
    this.dashedDivider = dashedDivider;
    this.emoji = emoji;
    this.incomingStoryReactionReactionWrapper = incomingStoryReactionReactionWrapper;
    this.messageEmoji = messageEmoji;
    this.messageText = messageText;
    this.messageTextField = messageTextField;
    this.photo = photo;
    this.photoField = photoField;
    this.textViewChatTranslate = textViewChatTranslate;
    this.translationOptionsImageView = translationOptionsImageView;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable StoryReactionChatItemViewModel viewModel);

  @Nullable
  public StoryReactionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent set on DataBindingUtil, which may be null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding. If attachToRoot is true,
    // the new view is added to root.
    return ViewDataBinding.<ChatItemIncomingStoryReactionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_story_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingStoryReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ChatItemIncomingStoryReactionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_story_reaction, null, false, component);
  }

  public static ChatItemIncomingStoryReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingStoryReactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an already inflated view. The cast holds only when the view came from
    // chat_item_incoming_story_reaction.
    return (ChatItemIncomingStoryReactionBinding)bind(component, view, R.layout.chat_item_incoming_story_reaction);
  }
}
