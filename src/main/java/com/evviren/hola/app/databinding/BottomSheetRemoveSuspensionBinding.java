/*
 * Holds typed references to the views of the bottom_sheet_remove_suspension layout and a
 * ViolationsPopOverViewModel, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout id, so the object
 * returned is the binding the data-binding library creates for that layout, typed as this abstract
 * class. Subclasses supply setViewModel and the actual binding work; this class only stores the
 * views its constructor receives and exposes the model field.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel;

public abstract class BottomSheetRemoveSuspensionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemoveMySuspension;

  @NonNull
  public final CheckBox checkboxViolations;

  @NonNull
  public final ConstraintLayout clViolationCheckbox;

  @NonNull
  public final TextView tvFollowings;

  @NonNull
  public final TextView tvSuspendMessage;

  @NonNull
  public final TextView tvSuspendWarning;

  @NonNull
  public final TextView tvWarning1;

  @NonNull
  public final TextView tvWarning2;

  @NonNull
  public final TextView tvWarning3;

  @NonNull
  public final TextView tvWarning4;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ViolationsPopOverViewModel mViewModel;

  /**
   * Takes views a subclass has already located and keeps each in a final field; _localFieldCount
   * tells the base class how many observables the subclass may register listeners on.
   */
  protected BottomSheetRemoveSuspensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRemoveMySuspension, CheckBox checkboxViolations,
      ConstraintLayout clViolationCheckbox, TextView tvFollowings, TextView tvSuspendMessage,
      TextView tvSuspendWarning, TextView tvWarning1, TextView tvWarning2, TextView tvWarning3,
      TextView tvWarning4, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveMySuspension = btnRemoveMySuspension;
    this.checkboxViolations = checkboxViolations;
    this.clViolationCheckbox = clViolationCheckbox;
    this.tvFollowings = tvFollowings;
    this.tvSuspendMessage = tvSuspendMessage;
    this.tvSuspendWarning = tvSuspendWarning;
    this.tvWarning1 = tvWarning1;
    this.tvWarning2 = tvWarning2;
    this.tvWarning3 = tvWarning3;
    this.tvWarning4 = tvWarning4;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it on the next
   * frame.
   */
  public abstract void setViewModel(@Nullable ViolationsPopOverViewModel viewModel);

  @Nullable
  public ViolationsPopOverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, which is null unless one was
    // installed with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_remove_suspension under root, attaching it only when
    // attachToRoot is true, and returns the binding the library builds for that layout.
    return ViewDataBinding.<BottomSheetRemoveSuspensionBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_suspension, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout root gets no parent-derived layout params and is
    // left unattached.
    return ViewDataBinding.<BottomSheetRemoveSuspensionBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_suspension, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; nothing is inflated here.
   */
  public static BottomSheetRemoveSuspensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRemoveSuspensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, so it is narrowed to this
    // type.
    return (BottomSheetRemoveSuspensionBinding)bind(component, view, R.layout.bottom_sheet_remove_suspension);
  }
}
