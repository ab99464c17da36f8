/*
 * Declares the data binding view holder for the pending transfer bottom sheet, exposing its views
 * as final fields. These are a title, three paragraphs each paired with a step check image, and
 * contact-us and done buttons. Every static inflate and bind method funnels into the
 * ViewDataBinding helpers with the pending_transfer_bottom_sheet layout id. The subclass the data
 * binding library creates for that layout fills the fields. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class PendingTransferBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView firstParagraph;

  @NonNull
  public final ImageView firstStepCheck;

  @NonNull
  public final TextView secondParagraph;

  @NonNull
  public final ImageView secondStepCheck;

  @NonNull
  public final TextView thirdParagraph;

  @NonNull
  public final ImageView thirdStepCheck;

  @NonNull
  public final TextView transferTitle;

  /**
   * Subclasses pass the views already found in the layout; the base constructor records the
   * binding component, the root and the count of observable local fields.
   */
  protected PendingTransferBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactUsButton, TextView doneButton, TextView firstParagraph, ImageView firstStepCheck,
      TextView secondParagraph, ImageView secondStepCheck, TextView thirdParagraph,
      ImageView thirdStepCheck, TextView transferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsButton = contactUsButton;
    this.doneButton = doneButton;
    this.firstParagraph = firstParagraph;
    this.firstStepCheck = firstStepCheck;
    this.secondParagraph = secondParagraph;
    this.secondStepCheck = secondStepCheck;
    this.thirdParagraph = thirdParagraph;
    this.thirdStepCheck = thirdStepCheck;
    this.transferTitle = transferTitle;
  }

  @NonNull
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; the result is whatever binding the library
    // creates for this layout id, returned as this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingTransferBottomSheetBinding>inflateInternal(inflater, R.layout.pending_transfer_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and with no parent, using the given component.
    return ViewDataBinding.<PendingTransferBottomSheetBinding>inflateInternal(inflater, R.layout.pending_transfer_bottom_sheet, null, false, component);
  }

  @NonNull
  public static PendingTransferBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingTransferBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id when
    // given a view inflated from it.
    return (PendingTransferBottomSheetBinding)bind(component, view, R.layout.pending_transfer_bottom_sheet);
  }
}
