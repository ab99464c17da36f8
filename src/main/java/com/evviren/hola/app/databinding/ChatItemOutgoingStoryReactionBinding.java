/*
 * Declares the views of the outgoing story-reaction chat row as public final fields and holds its
 * StoryReactionChatItemViewModel, leaving setViewModel and all binding work to a subclass. The
 * static inflate and bind methods give callers an instance. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand this layout's id to
 * ViewDataBinding's inflate or bind routines.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel;

public abstract class ChatItemOutgoingStoryReactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dashedDivider;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ImageView messageEmoji;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout messageTextField;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final ConstraintLayout photoField;

  @Bindable
  protected StoryReactionChatItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view
   * argument is stored as given in the matching field.
   */
  protected ChatItemOutgoingStoryReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatTextMessageTextView, LinearLayout container,
      View dashedDivider, ImageView emoji, ImageView messageEmoji, TextView messageText,
      LinearLayout messageTextField, RoundedImageView photo, ConstraintLayout photoField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.container = container;
    this.dashedDivider = dashedDivider;
    this.emoji = emoji;
    this.messageEmoji = messageEmoji;
    this.messageText = messageText;
    this.messageTextField = messageTextField;
    this.photo = photo;
    this.photoField = photoField;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StoryReactionChatItemViewModel viewModel);

  @Nullable
  public StoryReactionChatItemViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_item_outgoing_story_reaction, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingStoryReactionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_story_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_item_outgoing_story_reaction, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ChatItemOutgoingStoryReactionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_story_reaction, null, false, component);
  }

  public static ChatItemOutgoingStoryReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatItemOutgoingStoryReactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view's layout is
    // chat_item_outgoing_story_reaction.
    return (ChatItemOutgoingStoryReactionBinding)bind(component, view, R.layout.chat_item_outgoing_story_reaction);
  }
}
