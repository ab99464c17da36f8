/*
 * Abstract binding base for the item_chat_gift_placeholder layout. It holds the root
 * ConstraintLayout, the gift icon, the credit row and the credit text, plus a bindable
 * GiftSelectionItemViewModel. The concrete subclass implements setViewModel and fills the views.
 * The static factories inflate through ViewDataBinding.inflateInternal or wrap an existing view
 * with bind, passing DataBindingUtil's default component unless a deprecated overload supplies
 * one.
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

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel;

public abstract class ItemChatGiftPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftItem;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llCreditAmount;

  @NonNull
  public final TextView tvCreditAmount;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected GiftSelectionItemViewModel mViewModel;

  protected ItemChatGiftPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGiftItem, ImageView ivGiftIcon,
      LinearLayout llCreditAmount, TextView tvCreditAmount) {
    // _localFieldCount is the number of observable fields the subclass watches, not the number of
    // views; the placeholder subclass passes 2 for four views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftItem = clGiftItem;
    this.ivGiftIcon = ivGiftIcon;
    this.llCreditAmount = llCreditAmount;
    this.tvCreditAmount = tvCreditAmount;
  }

  public abstract void setViewModel(@Nullable GiftSelectionItemViewModel viewModel);

  @Nullable
  public GiftSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view;
    // with true, the view is added to root.
    return ViewDataBinding.<ItemChatGiftPlaceholderBinding>inflateInternal(inflater, R.layout.item_chat_gift_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatGiftPlaceholderBinding>inflateInternal(inflater, R.layout.item_chat_gift_placeholder, null, false, component);
  }

  public static ItemChatGiftPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGiftPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's ID and narrows the result to this type.
    return (ItemChatGiftPlaceholderBinding)bind(component, view, R.layout.item_chat_gift_placeholder);
  }
}
