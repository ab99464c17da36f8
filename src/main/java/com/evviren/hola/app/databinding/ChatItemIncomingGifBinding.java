/*
 * Declares the typed view handles and the view-model slot for the incoming GIF chat row, along
 * with static entry points that build a binding for it. Each inflate overload ends in
 * inflateInternal with layout chat_item_incoming_gif. Each bind overload casts the binding found
 * for an existing view. A concrete subclass supplies setViewModel and performs the view updates.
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

public abstract class ChatItemIncomingGifBinding extends ViewDataBinding {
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
   * The view handles are stored once and are final; _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected ChatItemIncomingGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GPHMediaView gphMedia, ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gphMedia = gphMedia;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  /**
   * In ChatItemIncomingGifBindingImpl this stores the model, sets its dirty bit and requests a
   * rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable GifChatItemViewModel viewModel);

  @Nullable
  public GifChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; root may be null.
   */
  @NonNull
  public static ChatItemIncomingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingGifBinding>inflateInternal(inflater, R.layout.chat_item_incoming_gif, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ChatItemIncomingGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingGifBinding>inflateInternal(inflater, R.layout.chat_item_incoming_gif, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated chat_item_incoming_gif layout.
   */
  public static ChatItemIncomingGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as a plain Object; the cast narrows the base class result to this
   * binding type.
   */
  @Deprecated
  public static ChatItemIncomingGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemIncomingGifBinding)bind(component, view, R.layout.chat_item_incoming_gif);
  }
}
