package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the layout chat_item_read_receipt_tooltip. ivBackground is exposed even though no
 * expression binds it; the other views are driven by the viewModel.
 */
public abstract class ChatItemReadReceiptTooltipBinding extends ViewDataBinding {
  @NonNull
  public final View buyButtonBackground;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCredits;

  @NonNull
  public final TextView maybeLater;

  @NonNull
  public final TextView tvReadReceiptsDialogTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last model passed to setViewModel, or null. The click handlers read it at click time, so a
   * null model makes clicks do nothing.
   */
  @Bindable
  protected ReadReceiptTooltipViewModel mViewModel;

  protected ChatItemReadReceiptTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buyButtonBackground, CircleImageView civUserPhoto,
      AppCompatImageView ivBackground, AppCompatImageView ivCredits, TextView maybeLater,
      TextView tvReadReceiptsDialogTitle, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButtonBackground = buyButtonBackground;
    this.civUserPhoto = civUserPhoto;
    this.ivBackground = ivBackground;
    this.ivCredits = ivCredits;
    this.maybeLater = maybeLater;
    this.tvReadReceiptsDialogTitle = tvReadReceiptsDialogTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Marks the bindings dirty and requests a rebind. Text and visibility follow on the next pass.
   */
  public abstract void setViewModel(@Nullable ReadReceiptTooltipViewModel viewModel);

  @Nullable
  public ReadReceiptTooltipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemReadReceiptTooltipBinding>inflateInternal(inflater, R.layout.chat_item_read_receipt_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the root.
    return ViewDataBinding.<ChatItemReadReceiptTooltipBinding>inflateInternal(inflater, R.layout.chat_item_read_receipt_tooltip, null, false, component);
  }

  public static ChatItemReadReceiptTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemReadReceiptTooltipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of chat_item_read_receipt_tooltip.
    return (ChatItemReadReceiptTooltipBinding)bind(component, view, R.layout.chat_item_read_receipt_tooltip);
  }
}
