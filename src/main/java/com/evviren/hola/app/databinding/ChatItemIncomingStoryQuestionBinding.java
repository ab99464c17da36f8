/*
 * Declares typed handles for the views of the chat_item_incoming_story_question layout and holds
 * its StoryQuestionChatItemViewModel, leaving setViewModel to a subclass. Each inflate and bind
 * overload ends in inflateInternal or bind with that layout id, and the shorter ones use
 * DataBindingUtil's default component. A subclass passes the views it looked up to the
 * constructor, which stores them in final fields.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ChatItemIncomingStoryQuestionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView civSenderImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStoryQuestionBody;

    @NonNull
    public final android.view.View dashedDivider;

    @NonNull
    public final android.widget.TextView tvQuestionAnswer;

    @NonNull
    public final android.widget.TextView tvQuestionText;

    @NonNull
    public final android.widget.TextView tvStoryQuestionMessage;

    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null
     * before any model is set.
     */
    @Bindable
    protected com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel mViewModel;

    protected ChatItemIncomingStoryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView civSenderImage
        , androidx.constraintlayout.widget.ConstraintLayout clStoryQuestionBody
        , android.view.View dashedDivider
        , android.widget.TextView tvQuestionAnswer
        , android.widget.TextView tvQuestionText
        , android.widget.TextView tvStoryQuestionMessage
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each handle is assigned once here and cannot be replaced later.
        this.civSenderImage = civSenderImage;
        this.clStoryQuestionBody = clStoryQuestionBody;
        this.dashedDivider = dashedDivider;
        this.tvQuestionAnswer = tvQuestionAnswer;
        this.tvQuestionText = tvQuestionText;
        this.tvStoryQuestionMessage = tvStoryQuestionMessage;
    }

    public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel);

    @Nullable
    public com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemIncomingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemIncomingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ChatItemIncomingStoryQuestionBinding)androidx.databinding.ViewDataBinding.<ChatItemIncomingStoryQuestionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_story_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatItemIncomingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemIncomingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root view is detached.
        return (ChatItemIncomingStoryQuestionBinding)androidx.databinding.ViewDataBinding.<ChatItemIncomingStoryQuestionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_story_question, null, false, bindingComponent);
    }
    @NonNull
    public static ChatItemIncomingStoryQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemIncomingStoryQuestionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view under this layout id and casts the result to this type.
        return (ChatItemIncomingStoryQuestionBinding)bind(bindingComponent, view, R.layout.chat_item_incoming_story_question);
    }
}
