/*
 * Declares the public shape of the outgoing call chat item binding: five views of the
 * chat_item_outgoing_call layout as public final fields, a bindable CallChatItemViewModel, and
 * static inflate and bind factories. The factories without a component argument forward to
 * overloads that pass DataBindingUtil's default component into ViewDataBinding, which creates the
 * concrete subclass. That subclass supplies setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ChatItemOutgoingCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView gameIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameMessageLayout;
    @NonNull
    public final android.widget.TextView messageContent;
    @NonNull
    public final android.widget.LinearLayout messageLayout;
    @NonNull
    public final android.widget.TextView messageTitle;

    /**
     * Exposed through getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected com.evviren.hola.app.mvvm.chat.CallChatItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ChatItemOutgoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView gameIcon,
        androidx.constraintlayout.widget.ConstraintLayout gameMessageLayout,
        android.widget.TextView messageContent,
        android.widget.LinearLayout messageLayout,
        android.widget.TextView messageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.gameMessageLayout = gameMessageLayout;
        this.messageContent = messageContent;
        this.messageLayout = messageLayout;
        this.messageTitle = messageTitle;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallChatItemViewModel ViewModel);

    @Nullable
    public com.evviren.hola.app.mvvm.chat.CallChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemOutgoingCallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemOutgoingCallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates chat_item_outgoing_call against root, attaching it only when
        // attachToRoot is true.
        return (ChatItemOutgoingCallBinding)ViewDataBinding.<ChatItemOutgoingCallBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call, root, attachToRoot, component);
    }

    @NonNull
    public static ChatItemOutgoingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemOutgoingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is inflated detached and its layout_ attributes are ignored
        // until it is added to a parent.
        return (ChatItemOutgoingCallBinding)ViewDataBinding.<ChatItemOutgoingCallBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call, null, false, component);
    }

    @NonNull
    public static ChatItemOutgoingCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemOutgoingCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a chat_item_outgoing_call layout, because that layout id
        // selects this binding class.
        return (ChatItemOutgoingCallBinding)bind(component, view, R.layout.chat_item_outgoing_call);
    }
}
