/*
 * Abstract binding base for the item_chat_gifts layout. It holds the gift item container, the
 * credit text, the credit row and the type icon, and a bindable GiftSelectionItemViewModel, the
 * same model type the placeholder item uses. The concrete subclass implements setViewModel and
 * updates the views. Inflation goes through ViewDataBinding.inflateInternal and wrapping an
 * existing view goes through bind, each with DataBindingUtil's default component unless a
 * deprecated overload passes one.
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

public abstract class ItemChatGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftSelectionItem;

  @NonNull
  public final TextView giftCredit;

  @NonNull
  public final LinearLayout giftCreditField;

  @NonNull
  public final ImageView giftTypeIcon;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected GiftSelectionItemViewModel mViewModel;

  protected ItemChatGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftSelectionItem, TextView giftCredit, LinearLayout giftCreditField,
      ImageView giftTypeIcon) {
    // The view fields are final and set once here, so the view references stay fixed for the
    // binding's life while only the model changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftSelectionItem = clGiftSelectionItem;
    this.giftCredit = giftCredit;
    this.giftCreditField = giftCreditField;
    this.giftTypeIcon = giftTypeIcon;
  }

  public abstract void setViewModel(@Nullable GiftSelectionItemViewModel viewModel);

  @Nullable
  public GiftSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ItemChatGiftsBinding>inflateInternal(inflater, R.layout.item_chat_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<ItemChatGiftsBinding>inflateInternal(inflater, R.layout.item_chat_gifts, null, false, component);
  }

  public static ItemChatGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's ID and narrows the result to this type.
    return (ItemChatGiftsBinding)bind(component, view, R.layout.item_chat_gifts);
  }
}
