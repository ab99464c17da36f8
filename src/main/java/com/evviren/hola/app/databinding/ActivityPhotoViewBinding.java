/*
 * Declares the typed view fields and the view-model holder for the photo view screen, plus the
 * static ways to get a binding. The inflate overloads create the activity_photo_view layout, and
 * the bind overloads attach to an existing view of that layout. Overloads without a component pass
 * DataBindingUtil's default component, so both routes end in inflateInternal or bind with the same
 * layout id. Subclasses supply setViewModel, which decides how a new model leads to a rebind.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPhotoViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View closeButtonBg;
  @NonNull
  public final android.view.View deleteButtonBg;
  @NonNull
  public final android.widget.ImageView photo;
  @NonNull
  public final android.view.View transparentField;
  /**
   * Read by the subclass's click callbacks at the moment of the click. It is null until
   * setViewModel is called, and getViewModel returns it as it is.
   */
  @Bindable
  protected com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel mViewModel;
  /**
   * The views arrive already found by the subclass; the base class only keeps them in final
   * fields.
   */
  protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeButtonBg, android.view.View deleteButtonBg,
      android.widget.ImageView photo, android.view.View transparentField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonBg = closeButtonBg;
    this.deleteButtonBg = deleteButtonBg;
    this.photo = photo;
    this.transparentField = transparentField;
  }
  public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel viewModel);
  @Nullable
  public com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPhotoViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evviren.hola.app.R.layout.activity_photo_view, null, false, component);
  }
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate route ends here with the activity_photo_view layout id.
    return (ActivityPhotoViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evviren.hola.app.R.layout.activity_photo_view, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Casts the binding found or created for view, so view must be the root of
    // activity_photo_view.
    return (ActivityPhotoViewBinding)bind(component, view, com.evviren.hola.app.R.layout.activity_photo_view);
  }
}
