/*
 * Declares the data-binding class for the item_violations layout. It exposes a shaped image, a
 * card, a warning image and three text views as fields, and holds a bindable Violations item for a
 * subclass to display. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_violations. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers assign the item through setItemViolation and
 * read it back with getItemViolation.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.data.network.response.Violations;

public abstract class ItemViolationsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView civImage;

  @NonNull
  public final CardView cvItemViolations;

  @NonNull
  public final ImageView ivWarningContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViolationTime;

  /**
   * Nullable; holds whatever the subclass setter last stored, and is null before any call.
   */
  @Bindable
  protected Violations mItemViolation;

  protected ItemViolationsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView civImage, @NonNull CardView cvItemViolations,
      @NonNull ImageView ivWarningContainer, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvViolationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImage = civImage;
    this.cvItemViolations = cvItemViolations;
    this.ivWarningContainer = ivWarningContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvViolationTime = tvViolationTime;
  }

  /**
   * Left abstract, so the concrete binding for this layout decides how the item reaches the views.
   */
  public abstract void setItemViolation(@Nullable Violations itemViolation);

  @Nullable
  public Violations getItemViolation() {
    return mItemViolation;
  }

  @NonNull
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, is the parent the inflated view
    // is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives inflateInternal's result its ItemViolationsBinding type; the given
    // component is passed through unchanged.
    return ViewDataBinding.<ItemViolationsBinding>inflateInternal(inflater, R.layout.item_violations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here match the parentless overload above.
    return ViewDataBinding.<ItemViolationsBinding>inflateInternal(inflater, R.layout.item_violations, null, false, component);
  }

  @NonNull
  public static ItemViolationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemViolationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_violations; the result is marked nullable.
    return (ItemViolationsBinding)bind(component, view, R.layout.item_violations);
  }
}
