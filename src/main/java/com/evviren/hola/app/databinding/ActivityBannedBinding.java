/*
 * Declares the binding type for the activity_banned layout: it holds final references to eight
 * views from that layout and a bindable BanViewModel. Its static inflate and bind factories pass
 * the layout id to ViewDataBinding, which builds the concrete subclass and returns it cast to this
 * type. A caller first obtains a binding, either by inflating the layout or by binding an already
 * inflated view, and then supplies the view model through setViewModel, which the subclass
 * implements. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.ban.BanViewModel;

public abstract class ActivityBannedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivHarassmentWarning;

  @NonNull
  public final ImageView ivNudityWarning;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvHarassmentDesc;

  @NonNull
  public final TextView tvHarassmentHeader;

  @NonNull
  public final TextView tvNudityDesc;

  @NonNull
  public final TextView tvNudityHeader;

  /**
   * Protected so the subclass setter can write it, and getViewModel returns it; it stays null
   * until setViewModel is called.
   */
  @Bindable
  protected BanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding,
   * and the view arguments are assigned to the public fields in the same order they are passed.
   */
  protected ActivityBannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView ivHarassmentWarning, ImageView ivNudityWarning,
      TextView tvContactUs, TextView tvHarassmentDesc, TextView tvHarassmentHeader,
      TextView tvNudityDesc, TextView tvNudityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivHarassmentWarning = ivHarassmentWarning;
    this.ivNudityWarning = ivNudityWarning;
    this.tvContactUs = tvContactUs;
    this.tvHarassmentDesc = tvHarassmentDesc;
    this.tvHarassmentHeader = tvHarassmentHeader;
    this.tvNudityDesc = tvNudityDesc;
    this.tvNudityHeader = tvNudityHeader;
  }

  /**
   * The subclass stores the model, marks the dependent views dirty and schedules a rebind rather
   * than updating views immediately.
   */
  public abstract void setViewModel(@Nullable BanViewModel viewModel);

  @Nullable
  public BanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rules: root may be null, and attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannedBinding>inflateInternal(inflater, R.layout.activity_banned, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere and gets no layout params from a parent.
    return ViewDataBinding.<ActivityBannedBinding>inflateInternal(inflater, R.layout.activity_banned, null, false, component);
  }

  public static ActivityBannedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBannedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already exists, so the layout id is passed for the cast to succeed only
    // when the view came from activity_banned.
    return (ActivityBannedBinding)bind(component, view, R.layout.activity_banned);
  }
}
