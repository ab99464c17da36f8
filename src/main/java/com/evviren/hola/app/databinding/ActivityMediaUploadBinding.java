/*
 * Typed handle for the media upload layout. It exposes the photo preview image, the video player
 * view, a progress bar and two frame buttons, and holds a bindable MediaUploadViewModel. The
 * concrete subclass maps the views and passes them to the protected constructor, and it implements
 * setViewModel so that storing a model also schedules a rebind. Each inflate and bind overload
 * resolves to R.layout.activity_media_upload and uses DataBindingUtil's default component when
 * none is given.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel;

public abstract class ActivityMediaUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhotoPreview;

  @NonNull
  public final PlayerView ivVideoPreview;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final FrameLayout spfExitButton;

  @NonNull
  public final FrameLayout stuBoostButton;

  @Bindable
  protected MediaUploadViewModel mViewModel;

  /**
   * Stores the views in the order given; the subclass takes them from its mapped binding array by
   * index.
   */
  protected ActivityMediaUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoPreview, PlayerView ivVideoPreview, ProgressBar progressBar1,
      FrameLayout spfExitButton, FrameLayout stuBoostButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoPreview = ivPhotoPreview;
    this.ivVideoPreview = ivVideoPreview;
    this.progressBar1 = progressBar1;
    this.spfExitButton = spfExitButton;
    this.stuBoostButton = stuBoostButton;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and request a rebind as well as
   * store the model.
   */
  public abstract void setViewModel(@Nullable MediaUploadViewModel viewModel);

  @Nullable
  public MediaUploadViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true; root is still used for layout
    // params when not attached.
    return ViewDataBinding.<ActivityMediaUploadBinding>inflateInternal(inflater, R.layout.activity_media_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityMediaUploadBinding>inflateInternal(inflater, R.layout.activity_media_upload, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static ActivityMediaUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMediaUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for R.layout.activity_media_upload being this type.
    return (ActivityMediaUploadBinding)bind(component, view, R.layout.activity_media_upload);
  }
}
