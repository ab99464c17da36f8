/*
 * Declares the gift-about layout's typed view fields, its one variable (the view model) and the
 * static factories. Creation runs through inflateInternal or bind with
 * R.layout.activity_gift_about, and the subclass fills the six view fields once in the protected
 * constructor. The model lives in mViewModel. The subclass's setViewModel stores it, sets dirty
 * bit 0x1, notifies property 6 and requests a rebind. The close click reads the field at click
 * time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutViewModel;

/**
 * Binding for R.layout.activity_gift_about. Its one expression is the close control's click, which
 * calls the view model's onClickClose; the code reads the other views.
 */
public abstract class ActivityGiftAboutBinding extends ViewDataBinding {
  /**
   * The binding installs its click listener on this view only on a full rebind. A listener set
   * here by code replaces the close action until the next invalidateAll.
   */
  @NonNull
  public final ImageView ivGiftAboutClose;

  @NonNull
  public final ImageView ivGiftAboutHeader;

  /**
   * The layout binds nothing to this list; any adapter or items must come from code.
   */
  @NonNull
  public final RecyclerView rvGiftValues;

  @NonNull
  public final TextView tvGiftInfoThirdContent;

  @NonNull
  public final TextView tvGiftInfoThirdTitle;

  @NonNull
  public final TextView tvWorksEarned;

  /**
   * Stays null until setViewModel is called; while it is null, a click on the close control does
   * nothing.
   */
  @Bindable
  protected GiftAboutViewModel mViewModel;

  protected ActivityGiftAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftAboutClose, ImageView ivGiftAboutHeader, RecyclerView rvGiftValues,
      TextView tvGiftInfoThirdContent, TextView tvGiftInfoThirdTitle, TextView tvWorksEarned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftAboutClose = ivGiftAboutClose;
    this.ivGiftAboutHeader = ivGiftAboutHeader;
    this.rvGiftValues = rvGiftValues;
    this.tvGiftInfoThirdContent = tvGiftInfoThirdContent;
    this.tvGiftInfoThirdTitle = tvGiftInfoThirdTitle;
    this.tvWorksEarned = tvWorksEarned;
  }

  /**
   * Implementations store the model and request a rebind. Writing mViewModel directly skips the
   * notification for property id 6.
   */
  public abstract void setViewModel(@Nullable GiftAboutViewModel viewModel);

  /**
   * Returns the model most recently set, or null before the first setViewModel.
   */
  @Nullable
  public GiftAboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityGiftAboutBinding>inflateInternal(inflater, R.layout.activity_gift_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityGiftAboutBinding>inflateInternal(inflater, R.layout.activity_gift_about, null, false, component);
  }

  public static ActivityGiftAboutBinding bind(@NonNull View view) {
    // Creates a binding over an already inflated view; the cast in the overload below requires
    // that view to come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_gift_about.
    return (ActivityGiftAboutBinding)bind(component, view, R.layout.activity_gift_about);
  }
}
