/*
 * Exposes the views of the chat_item_outgoing_video layout (the reply preview and its wrapper, the
 * video thumbnail and its container) together with the VideoChatItemViewModel they show. Every
 * inflate and bind overload resolves to ViewDataBinding with this one layout resource and returns
 * the subclass instance the library creates for it. That subclass implements setViewModel by
 * storing the model in mViewModel and scheduling a rebind of these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel;

public abstract class ChatItemOutgoingVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final ConstraintLayout photoField;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  /**
   * Last model handed to setViewModel; null until then and returned unchanged by getViewModel.
   */
  @Bindable
  protected VideoChatItemViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass in parameter order; _localFieldCount is the number
   * of observable fields the subclass may watch.
   */
  protected ChatItemOutgoingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper, RoundedImageView photo,
      ConstraintLayout photoField, TextView tvReplyMessageOwnerName,
      TextView tvReplyMessageText) {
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
  public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so adapters supplied through it are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingVideoBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root comes back unattached, and the caller is responsible
    // for adding it.
    return ViewDataBinding.<ChatItemOutgoingVideoBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video, null, false, component);
  }

  public static ChatItemOutgoingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from chat_item_outgoing_video, since the lookup and cast are
    // tied to that layout id.
    return (ChatItemOutgoingVideoBinding)bind(component, view, R.layout.chat_item_outgoing_video);
  }
}
