/*
 * Holds direct references to the views of the outgoing video upload chat row and to the
 * VideoUploadChatItemViewModel that row shows. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind, always with
 * R.layout.chat_item_outgoing_video_in_progress. The concrete subclass supplies setViewModel and
 * the code that pushes values into the views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel;

public abstract class ChatItemOutgoingVideoInProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorButton;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final FrameLayout photoField;

  /**
   * getViewModel returns this as is, and it stays null until a subclass assigns it in
   * setViewModel.
   */
  @Bindable
  protected VideoUploadChatItemViewModel mViewModel;

  /**
   * The three view references are final and set only here, so callers can keep them for the life
   * of the binding.
   */
  protected ChatItemOutgoingVideoInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorButton, RoundedImageView photo,
      FrameLayout photoField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorButton = errorButton;
    this.photo = photo;
    this.photoField = photoField;
  }

  public abstract void setViewModel(@Nullable VideoUploadChatItemViewModel viewModel);

  @Nullable
  public VideoUploadChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root supplies only the
    // layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingVideoInProgressBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and
    // gets no layout params from one.
    return ViewDataBinding.<ChatItemOutgoingVideoInProgressBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video_in_progress, null, false, component);
  }

  public static ChatItemOutgoingVideoInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingVideoInProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same layout. The layout id is passed so the
    // library can pick the matching binding class.
    return (ChatItemOutgoingVideoInProgressBinding)bind(component, view, R.layout.chat_item_outgoing_video_in_progress);
  }
}
