/*
 * Abstract data-binding class for the game-report bottom sheet that exposes its three LinearLayout
 * rows (help, game issue and user report) as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_game_report_bottom_sheet. Every bind
 * overload ends in the framework's bind for that same layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the three views through
 * the protected constructor.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class DialogGameReportBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReportGameHelp;

  @NonNull
  public final LinearLayout llReportGameIssue;

  @NonNull
  public final LinearLayout llReportUser;

  protected DialogGameReportBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReportGameHelp, LinearLayout llReportGameIssue,
      LinearLayout llReportUser) {
    // _localFieldCount goes to the superclass unchanged; the three views are only stored after the
    // superclass has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.llReportGameHelp = llReportGameHelp;
    this.llReportGameIssue = llReportGameIssue;
    this.llReportUser = llReportUser;
  }

  @NonNull
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root decides where the inflated layout is attached; the returned
    // binding still refers to this layout's views.
    return ViewDataBinding.<DialogGameReportBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_game_report_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the binding's root
    // to a view tree itself.
    return ViewDataBinding.<DialogGameReportBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_game_report_bottom_sheet, null, false, component);
  }

  public static DialogGameReportBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameReportBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the framework for the binding of this layout id on the given view and casts the result
    // to this class.
    return (DialogGameReportBottomSheetBinding)bind(component, view, R.layout.dialog_game_report_bottom_sheet);
  }
}
