/*
 * Declares the frame and text view of the chat_item_load_more_message layout and the bindable
 * LoadMoreChatItemViewModel, along with static factories that inflate or bind that layout through
 * the data binding library. A subclass must supply setViewModel. The fields are set once in the
 * constructor, and getViewModel only reads back the stored view model.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.LoadMoreChatItemViewModel;

public abstract class ChatItemLoadMoreMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chatLoadMoreLayout;
    @NonNull
    public final TextView chatTextMessageTextView;
    /**
     * Null until a subclass's setViewModel stores a view model; getViewModel returns it unchanged.
     */
    @Bindable
    protected LoadMoreChatItemViewModel mViewModel;

    protected ChatItemLoadMoreMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout chatLoadMoreLayout, TextView chatTextMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLoadMoreLayout = chatLoadMoreLayout;
        this.chatTextMessageTextView = chatTextMessageTextView;
    }

    public abstract void setViewModel(@Nullable LoadMoreChatItemViewModel viewModel);

    @Nullable
    public LoadMoreChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated entry points pass DataBindingUtil's default component; the deprecated
        // overloads let a caller pass its own component object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ChatItemLoadMoreMessageBinding)ViewDataBinding.<ChatItemLoadMoreMessageBinding>inflateInternal(inflater, R.layout.chat_item_load_more_message, root, attachToRoot, component));
    }

    @NonNull
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated row is returned detached for the
        // caller to add.
        return ((ChatItemLoadMoreMessageBinding)ViewDataBinding.<ChatItemLoadMoreMessageBinding>inflateInternal(inflater, R.layout.chat_item_load_more_message, null, false, component));
    }

    public static ChatItemLoadMoreMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemLoadMoreMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view rather than inflating one; the cast holds only if the view
        // came from chat_item_load_more_message.
        return (ChatItemLoadMoreMessageBinding)bind(component, view, R.layout.chat_item_load_more_message);
    }
}
