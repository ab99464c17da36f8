/*
 * Declares the view handles and the view-model slot for the outgoing reaction chat row, and offers
 * inflate and bind entry points for layout chat_item_outgoing_reaction. Each overload without a
 * component passes DataBindingUtil's default component to its counterpart.
 * ChatItemOutgoingReactionBindingImpl supplies setViewModel and the binding logic.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel;

public abstract class ChatItemOutgoingReactionBinding extends ViewDataBinding {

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
     * Holds the current model; getViewModel returns it without side effects, and it is null until
     * one is set.
     */
    @Bindable
    protected PhotoReactionChatItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each view
     * argument is kept in a final field for the binding's lifetime.
     */
    protected ChatItemOutgoingReactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dashedDivider
        , android.widget.ImageView emoji
        , android.widget.ImageView messageEmoji
        , android.widget.TextView messageText
        , android.widget.LinearLayout messageTextField
        , com.makeramen.roundedimageview.RoundedImageView photo
        , androidx.constraintlayout.widget.ConstraintLayout photoField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashedDivider = dashedDivider;
        this.emoji = emoji;
        this.messageEmoji = messageEmoji;
        this.messageText = messageText;
        this.messageTextField = messageTextField;
        this.photo = photo;
        this.photoField = photoField;
    }

    /**
     * ChatItemOutgoingReactionBindingImpl stores the model, sets its model bit and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PhotoReactionChatItemViewModel viewModel);
    @Nullable
    public PhotoReactionChatItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root may still supply layout params, but the row is not added to
     * it.
     */
    @NonNull
    public static ChatItemOutgoingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ChatItemOutgoingReactionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_outgoing_reaction, root, attachToRoot, component);
    }
    @NonNull
    public static ChatItemOutgoingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingReactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ChatItemOutgoingReactionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_outgoing_reaction, null, false, component);
    }
    /**
     * Binds a view already inflated from chat_item_outgoing_reaction, using the default component.
     */
    @NonNull
    public static ChatItemOutgoingReactionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingReactionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ChatItemOutgoingReactionBinding)bind(component, view, R.layout.chat_item_outgoing_reaction);
    }
}
