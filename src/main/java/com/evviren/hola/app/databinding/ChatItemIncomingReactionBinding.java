/*
 * Declares typed handles for the views of the chat_item_incoming_reaction layout and holds its
 * PhotoReactionChatItemViewModel, leaving setViewModel to a subclass that writes the model to the
 * views. Every inflate and bind overload ends in inflateInternal or bind with that layout id; the
 * shorter ones fill in DataBindingUtil's default component.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ChatItemIncomingReactionBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dashedDivider;

    @NonNull
    public final android.widget.ImageView emoji;

    @NonNull
    public final android.widget.ImageView messageEmoji;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.LinearLayout messageTextField;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView photo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoField;

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel, so it is null
     * until a model is set.
     */
    @Bindable
    protected com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel mViewModel;

    protected ChatItemIncomingReactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dashedDivider
        , android.widget.ImageView emoji
        , android.widget.ImageView messageEmoji
        , android.widget.TextView messageText
        , android.widget.LinearLayout messageTextField
        , com.makeramen.roundedimageview.RoundedImageView photo
        , androidx.constraintlayout.widget.ConstraintLayout photoField
    ) {
        // _localFieldCount sizes the observable slots the subclass may register; the reaction Impl
        // passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // The view handles are final and set once from views the subclass has already looked up by
        // slot.
        this.dashedDivider = dashedDivider;
        this.emoji = emoji;
        this.messageEmoji = messageEmoji;
        this.messageText = messageText;
        this.messageTextField = messageTextField;
        this.photo = photo;
        this.photoField = photoField;
    }

    public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel viewModel);

    @Nullable
    public com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemIncomingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemIncomingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root.
        return (ChatItemIncomingReactionBinding)androidx.databinding.ViewDataBinding.<ChatItemIncomingReactionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_reaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatItemIncomingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemIncomingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // gets no layout params from a parent.
        return (ChatItemIncomingReactionBinding)androidx.databinding.ViewDataBinding.<ChatItemIncomingReactionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_reaction, null, false, bindingComponent);
    }
    @NonNull
    public static ChatItemIncomingReactionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemIncomingReactionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view under this layout id and casts the result to this
        // type.
        return (ChatItemIncomingReactionBinding)bind(bindingComponent, view, R.layout.chat_item_incoming_reaction);
    }
}
