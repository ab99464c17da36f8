/*
 * Declares the typed view handles and the view-model slot for the incoming photo chat row,
 * including the rounded photo and its frame, plus static entry points that build a binding. Each
 * inflate overload ends in inflateInternal with layout chat_item_incoming_photo. Each bind
 * overload casts the binding found for an existing view. The abstract setViewModel is left to a
 * concrete subclass that performs the view updates.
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
import com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel;

public abstract class ChatItemIncomingPhotoBinding extends ViewDataBinding {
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

  @Bindable
  protected PhotoChatItemViewModel mViewModel;

  /**
   * All six view handles are set once here and are final; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  protected ChatItemIncomingPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      RoundedImageView photo, FrameLayout photoField, TextView tvReplyMessageOwnerName,
      TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.photo = photo;
    this.photoField = photoField;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  /**
   * Subclasses decide how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable PhotoChatItemViewModel viewModel);

  @Nullable
  public PhotoChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; root may be null.
   */
  @NonNull
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingPhotoBinding>inflateInternal(inflater, R.layout.chat_item_incoming_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a container.
   */
  @NonNull
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingPhotoBinding>inflateInternal(inflater, R.layout.chat_item_incoming_photo, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated chat_item_incoming_photo layout.
   */
  public static ChatItemIncomingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as a plain Object; the cast narrows the base class result to this
   * binding type.
   */
  @Deprecated
  public static ChatItemIncomingPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemIncomingPhotoBinding)bind(component, view, R.layout.chat_item_incoming_photo);
  }
}
