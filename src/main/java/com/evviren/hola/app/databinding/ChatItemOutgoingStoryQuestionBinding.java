/*
 * Declares the view handles and view-model slot for the outgoing story-question chat row, and
 * offers inflate and bind entry points for layout chat_item_outgoing_story_question. Overloads
 * without a component pass DataBindingUtil's default component to their counterpart, and a
 * subclass supplies setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel;

public abstract class ChatItemOutgoingStoryQuestionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView civImage;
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
     * Returned by getViewModel; null until a model is set.
     */
    @Bindable
    protected StoryQuestionChatItemViewModel mViewModel;

    /**
     * Keeps the inflated views in final fields for the binding's lifetime and passes
     * _localFieldCount to ViewDataBinding as its count of observable slots.
     */
    protected ChatItemOutgoingStoryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView civImage
        , androidx.constraintlayout.widget.ConstraintLayout clStoryQuestionBody
        , android.view.View dashedDivider
        , android.widget.TextView tvQuestionAnswer
        , android.widget.TextView tvQuestionText
        , android.widget.TextView tvStoryQuestionMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civImage = civImage;
        this.clStoryQuestionBody = clStoryQuestionBody;
        this.dashedDivider = dashedDivider;
        this.tvQuestionAnswer = tvQuestionAnswer;
        this.tvQuestionText = tvQuestionText;
        this.tvStoryQuestionMessage = tvStoryQuestionMessage;
    }

    /**
     * Has no body here, so the subclass decides how storing the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable StoryQuestionChatItemViewModel viewModel);
    @Nullable
    public StoryQuestionChatItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; when attachToRoot is true, the inflated row is added to root.
     */
    @NonNull
    public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ChatItemOutgoingStoryQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_outgoing_story_question, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, using the default component, so the returned root is detached.
     */
    @NonNull
    public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ChatItemOutgoingStoryQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_outgoing_story_question, null, false, component);
    }
    /**
     * Binds a view already inflated from chat_item_outgoing_story_question, using the default
     * component.
     */
    @NonNull
    public static ChatItemOutgoingStoryQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingStoryQuestionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ChatItemOutgoingStoryQuestionBinding)bind(component, view, R.layout.chat_item_outgoing_story_question);
    }
}
