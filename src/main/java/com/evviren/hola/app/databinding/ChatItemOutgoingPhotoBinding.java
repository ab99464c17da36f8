/*
 * Declares the typed view binding for the outgoing photo chat row. It holds final references to
 * the reply preview image, the reply wrapper, the rounded photo view, the ConstraintLayout around
 * it and two reply text views, plus the nullable PhotoChatItemViewModel they show. All inflate and
 * bind overloads resolve to chat_item_outgoing_photo, and those without a component argument pass
 * DataBindingUtil's default component. Binding the view model to the views is left to the abstract
 * setViewModel in a subclass.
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
import com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel;

/**
 * Callers hold this abstract type. getViewModel simply returns mViewModel, which stays null until
 * a subclass stores one.
 */
public abstract class ChatItemOutgoingPhotoBinding extends ViewDataBinding {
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

  @Bindable
  protected PhotoChatItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the six views
   * are stored exactly as passed.
   */
  protected ChatItemOutgoingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper, RoundedImageView photo,
      ConstraintLayout photoField, TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.photo = photo;
    this.photoField = photoField;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable PhotoChatItemViewModel viewModel);

  @Nullable
  public PhotoChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row stays out of root, which only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking a component are marked deprecated and differ from the others only in
    // that argument.
    return ViewDataBinding.<ChatItemOutgoingPhotoBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingPhotoBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_photo, null, false, component);
  }

  public static ChatItemOutgoingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a chat_item_outgoing_photo layout, and the result is cast
    // to this type.
    return (ChatItemOutgoingPhotoBinding)bind(component, view, R.layout.chat_item_outgoing_photo);
  }
}
