/*
 * Declares the public shape of the outgoing audio chat item binding: the layout's views as public
 * final fields, the bindable AudioChatItemViewModel, and static factories that inflate or bind the
 * chat_item_outgoing_audio layout. Each factory without a component argument forwards to its
 * overload with DataBindingUtil's default component. Those overloads go through
 * ViewDataBinding.inflateInternal or bind, which produce the concrete subclass that implements
 * setViewModel.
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

public abstract class ChatItemOutgoingAudioBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout imageView6;
    @NonNull
    public final android.widget.ImageView ivReplyPreview;
    @NonNull
    public final android.widget.LinearLayout llReplyMessageWrapper;
    @NonNull
    public final com.google.android.material.card.MaterialCardView macAudioWrapper;
    @NonNull
    public final android.widget.SeekBar ppsaSeekBar;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView tvReplyMessageOwnerName;
    @NonNull
    public final android.widget.TextView tvReplyMessageText;

    /**
     * Returned by getViewModel; the implementation's setViewModel writes it, then notifies
     * property 6 and schedules a rebind.
     */
    @Bindable
    protected com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the audio
     * implementation passes 5.
     */
    protected ChatItemOutgoingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout imageView6,
        android.widget.ImageView ivReplyPreview,
        android.widget.LinearLayout llReplyMessageWrapper,
        com.google.android.material.card.MaterialCardView macAudioWrapper,
        android.widget.SeekBar ppsaSeekBar,
        android.widget.TextView textView2,
        android.widget.TextView tvReplyMessageOwnerName,
        android.widget.TextView tvReplyMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.ivReplyPreview = ivReplyPreview;
        this.llReplyMessageWrapper = llReplyMessageWrapper;
        this.macAudioWrapper = macAudioWrapper;
        this.ppsaSeekBar = ppsaSeekBar;
        this.textView2 = textView2;
        this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
        this.tvReplyMessageText = tvReplyMessageText;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind rather than
     * touching views directly.
     */
    public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel ViewModel);

    @Nullable
    public com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates chat_item_outgoing_audio against root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return (ChatItemOutgoingAudioBinding)ViewDataBinding.<ChatItemOutgoingAudioBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_audio, root, attachToRoot, component);
    }

    @NonNull
    public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view is inflated detached, and the inflater ignores its
        // layout_ attributes until it is added to a parent.
        return (ChatItemOutgoingAudioBinding)ViewDataBinding.<ChatItemOutgoingAudioBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_audio, null, false, component);
    }

    @NonNull
    public static ChatItemOutgoingAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemOutgoingAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated chat_item_outgoing_audio layout, because that
        // layout id is what selects this binding class.
        return (ChatItemOutgoingAudioBinding)bind(component, view, R.layout.chat_item_outgoing_audio);
    }
}
