/*
 * Declares the read-receipt dialog binding, which exposes its title texts, background and credits
 * images, a circular user photo, and a buy-button container. It also holds a MessageViewModel slot
 * filled through the abstract setViewModel. The static inflate overloads inflate
 * R.layout.fragment_read_receipt_dialog, and the bind overloads attach to an already inflated
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.MessageViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReadReceiptDialogBinding extends ViewDataBinding {
  /**
   * Despite the name, this is a LinearLayout container, not a Button.
   */
  @NonNull
  public final LinearLayout buyButtonBackground;

  /**
   * Uses CircleImageView from the hdodenhof library, so the photo is drawn clipped to a circle.
   */
  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCredits;

  @NonNull
  public final TextView tvReadReceiptsDialogTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backs getViewModel. Whether setting it schedules a rebind depends on the subclass's
   * setViewModel.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The seven views arrive already looked up and are stored once; the field order here must match
   * the subclass's call.
   */
  protected FragmentReadReceiptDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buyButtonBackground, CircleImageView civUserPhoto,
      AppCompatImageView ivBackground, AppCompatImageView ivCredits,
      TextView tvReadReceiptsDialogTitle, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButtonBackground = buyButtonBackground;
    this.civUserPhoto = civUserPhoto;
    this.ivBackground = ivBackground;
    this.ivCredits = ivCredits;
    this.tvReadReceiptsDialogTitle = tvReadReceiptsDialogTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * A null model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and, when attachToRoot is true, adds the result under root.
    return ViewDataBinding.<FragmentReadReceiptDialogBinding>inflateInternal(inflater, R.layout.fragment_read_receipt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentReadReceiptDialogBinding>inflateInternal(inflater, R.layout.fragment_read_receipt_dialog, null, false, component);
  }

  public static FragmentReadReceiptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadReceiptDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException when the view wasn't inflated from fragment_read_receipt_dialog.
    return (FragmentReadReceiptDialogBinding)bind(component, view, R.layout.fragment_read_receipt_dialog);
  }
}
