/*
 * Declares the binding for the chat_item_incoming_audio layout, holding eight of its views (reply
 * preview block, audio card, seek bar and text fields) and one AudioChatItemViewModel. The static
 * inflate and bind factories obtain an instance for that layout through the data binding library.
 * A concrete subclass supplies setViewModel and the logic that pushes view model values into these
 * views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel;

/**
 * Abstract, so only a subclass implements setViewModel; every view field is public and final, so
 * callers read the views directly instead of looking them up.
 */
public abstract class ChatItemIncomingAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageView6;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final MaterialCardView macAudioWrapper;

  @NonNull
  public final SeekBar ppsaSeekBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  /**
   * Written by the subclass's setViewModel; null until then, which getViewModel returns unchanged.
   */
  @Bindable
  protected AudioChatItemViewModel mViewModel;

  /**
   * Views arrive in the order listed, already looked up from the layout; _localFieldCount tells
   * the base class how many observable slots the subclass uses.
   */
  protected ChatItemIncomingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageView6, ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      MaterialCardView macAudioWrapper, SeekBar ppsaSeekBar, TextView textView2,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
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

  public abstract void setViewModel(@Nullable AudioChatItemViewModel viewModel);

  @Nullable
  public AudioChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form of the four-argument inflate; attachToRoot decides whether the root
   * joins the parent at once.
   */
  @NonNull
  public static ChatItemIncomingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingAudioBinding>inflateInternal(inflater, R.layout.chat_item_incoming_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ChatItemIncomingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingAudioBinding>inflateInternal(inflater, R.layout.chat_item_incoming_audio, null, false, component);
  }

  /**
   * Binds a view already inflated from chat_item_incoming_audio; the cast in the overload depends
   * on that.
   */
  public static ChatItemIncomingAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemIncomingAudioBinding)bind(component, view, R.layout.chat_item_incoming_audio);
  }
}
