/*
 * Declares the typed view binding for the outgoing GIF chat row. It holds final references to the
 * GPHMediaView, the reply preview image, the reply wrapper and two reply text views, plus the
 * nullable GifChatItemViewModel they show. All inflate and bind overloads resolve to
 * chat_item_outgoing_gif, and those without a component argument use DataBindingUtil's default
 * component. The abstract setViewModel leaves the actual binding to a subclass.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.GifChatItemViewModel;

/**
 * Callers hold this abstract type, and getViewModel returns whatever the subclass's setViewModel
 * last stored in mViewModel.
 */
public abstract class ChatItemOutgoingGifBinding extends ViewDataBinding {
  @NonNull
  public final GPHMediaView gphMedia;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected GifChatItemViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register, and the views are
   * stored as passed in.
   */
  protected ChatItemOutgoingGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GPHMediaView gphMedia, ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gphMedia = gphMedia;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable GifChatItemViewModel viewModel);

  @Nullable
  public GifChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is not added to root, and root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked deprecated, and the shorter ones pass the
    // default component here.
    return ViewDataBinding.<ChatItemOutgoingGifBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingGifBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_gif, null, false, component);
  }

  public static ChatItemOutgoingGifBinding bind(@NonNull View view) {
    // view is expected to be the root of a chat_item_outgoing_gif layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemOutgoingGifBinding)bind(component, view, R.layout.chat_item_outgoing_gif);
  }
}
