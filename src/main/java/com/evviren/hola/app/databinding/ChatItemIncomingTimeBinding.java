/*
 * Declares the binding type for the chat_item_incoming_time layout. It holds the two bound views
 * and the TimeChatItemViewModel variable, leaves setViewModel to a subclass and offers static
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component. Every entry point ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id and casts the result to this type.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel;

public abstract class ChatItemIncomingTimeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout chatItem;
    @NonNull
    public final TextView chatTextMessageTextView;
    /**
     * Null until a model is set. getViewModel returns this field as it is.
     */
    @Bindable
    protected TimeChatItemViewModel mViewModel;

    protected ChatItemIncomingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout chatItem, TextView chatTextMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatItem = chatItem;
        this.chatTextMessageTextView = chatTextMessageTextView;
    }
    /**
     * Has no body here; a subclass supplies the implementation.
     */
    public abstract void setViewModel(@Nullable TimeChatItemViewModel viewModel);
    @Nullable
    public TimeChatItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; the deprecated overload below lets a caller pass its own.
     */
    @NonNull
    public static ChatItemIncomingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatItemIncomingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChatItemIncomingTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_incoming_time, root, attachToRoot, component);
    }
    @NonNull
    public static ChatItemIncomingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatItemIncomingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated row is not attached and no parent is
        // used to build its layout params.
        return (ChatItemIncomingTimeBinding)androidx.databinding.ViewDataBinding.<ChatItemIncomingTimeBinding>inflateInternal(inflater, R.layout.chat_item_incoming_time, null, false, component);
    }
    @NonNull
    public static ChatItemIncomingTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatItemIncomingTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout instead of inflating a new one.
        return (ChatItemIncomingTimeBinding)bind(component, view, R.layout.chat_item_incoming_time);
    }
}
