/*
 * Declares the view references and the bindable view model for the chat_item_incoming_video
 * layout, along with static factories that inflate or bind that layout and return the binding the
 * data binding library creates for it. The fields are filled once by the constructor from views
 * the subclass locates. setViewModel is left abstract: ChatItemIncomingVideoBindingImpl supplies
 * it, marking the view model dirty and scheduling a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel;

public abstract class ChatItemIncomingVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReplyPreview;
    @NonNull
    public final LinearLayout llReplyMessageWrapper;
    @NonNull
    public final RoundedImageView photo;
    @NonNull
    public final FrameLayout photoField;
    @NonNull
    public final TextView tvReplyMessageOwnerName;
    @NonNull
    public final TextView tvReplyMessageText;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * view model is set.
     */
    @Bindable
    protected VideoChatItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the binding may track at once; the subclass passes
     * 4.
     */
    protected ChatItemIncomingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper, RoundedImageView photo,
        FrameLayout photoField, TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReplyPreview = ivReplyPreview;
        this.llReplyMessageWrapper = llReplyMessageWrapper;
        this.photo = photo;
        this.photoField = photoField;
        this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
        this.tvReplyMessageText = tvReplyMessageText;
    }

    public abstract void setViewModel(@Nullable VideoChatItemViewModel viewModel);

    @Nullable
    public VideoChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemIncomingVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so no custom binding component is used
        // unless one was set as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemIncomingVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ChatItemIncomingVideoBinding)ViewDataBinding.<ChatItemIncomingVideoBinding>inflateInternal(inflater, R.layout.chat_item_incoming_video, root, attachToRoot, component));
    }

    @NonNull
    public static ChatItemIncomingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemIncomingVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The row is returned unattached, and its
        // root layout params are not resolved against a parent.
        return ((ChatItemIncomingVideoBinding)ViewDataBinding.<ChatItemIncomingVideoBinding>inflateInternal(inflater, R.layout.chat_item_incoming_video, null, false, component));
    }

    public static ChatItemIncomingVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemIncomingVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view of this layout instead of inflating one; the cast
        // holds only if the view came from chat_item_incoming_video.
        return (ChatItemIncomingVideoBinding)bind(component, view, R.layout.chat_item_incoming_video);
    }
}
