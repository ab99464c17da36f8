/*
 * Binds the gift_requesting_selection_item layout to a GiftRequestSelectionItemViewModel. It keeps
 * final references to the credit text, the credit container, the clickable background and the type
 * icon, plus the current view model. Every static inflate and bind factory ends in the library's
 * inflateInternal or bind with this layout id, and the library returns the concrete binding
 * registered for that layout. Callers inflate or bind first, then call setViewModel, which the
 * subclass implements so that it marks the model dirty and schedules a rebind.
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
import com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel;

public abstract class GiftRequestingSelectionItemBinding extends ViewDataBinding {
  /**
   * Receives the view model's credit string on each rebind that touches the credit or the model.
   */
  @NonNull
  public final TextView giftCredit;

  /**
   * Container of the credit text. It is only held as a reference, and no value is bound to it.
   */
  @NonNull
  public final LinearLayout giftCreditField;

  /**
   * Root of the item. The subclass attaches the click listener here, and taps are forwarded to the
   * view model.
   */
  @NonNull
  public final ConstraintLayout giftSelectionItemBackground;

  /**
   * Receives the view model's icon resource on each rebind that touches the icon or the model.
   */
  @NonNull
  public final ImageView giftTypeIcon;

  /**
   * Null until setViewModel runs. The subclass reads it on every rebind and on every click.
   */
  @Bindable
  protected GiftRequestSelectionItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, which is two in the
   * implementation: icon resource and credit.
   */
  protected GiftRequestingSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView giftCredit, LinearLayout giftCreditField,
      ConstraintLayout giftSelectionItemBackground, ImageView giftTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCredit = giftCredit;
    this.giftCreditField = giftCreditField;
    this.giftSelectionItemBackground = giftSelectionItemBackground;
    this.giftTypeIcon = giftTypeIcon;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; passing null clears the
   * bound values.
   */
  public abstract void setViewModel(@Nullable GiftRequestSelectionItemViewModel viewModel);

  @Nullable
  public GiftRequestSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftRequestingSelectionItemBinding>inflateInternal(inflater, R.layout.gift_requesting_selection_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftRequestingSelectionItemBinding>inflateInternal(inflater, R.layout.gift_requesting_selection_item, null, false, component);
  }

  /**
   * The view must be the root of a gift_requesting_selection_item layout.
   */
  public static GiftRequestingSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRequestingSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GiftRequestingSelectionItemBinding)bind(component, view, R.layout.gift_requesting_selection_item);
  }
}
