/*
 * Gives typed access to the views of the dialog_report_game layout, plus a slot for a
 * GameFragmentViewModel. Each static factory either inflates that layout or attaches to a view
 * that is already inflated. All of them pass R.layout.dialog_report_game to the data binding
 * library, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and hands in the
 * located views through the protected constructor, which stores them in the final fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.GameFragmentViewModel;

public abstract class DialogReportGameBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View helpIconBgView;

  @NonNull
  public final ImageView helpIconIv;

  @NonNull
  public final TextView reportGameCancel;

  @NonNull
  public final ConstraintLayout reportGameHelp;

  @NonNull
  public final LinearLayout reportGameNotPlaying;

  @NonNull
  public final LinearLayout reportGameOther;

  @NonNull
  public final LinearLayout reportGameStuck;

  /**
   * Holds the value last passed to setViewModel and is returned unchanged by getViewModel. It is
   * null until a view model is set.
   */
  @Bindable
  protected GameFragmentViewModel mViewModel;

  /**
   * Takes views the subclass has already found and keeps them as final fields. _localFieldCount is
   * forwarded untouched to the base class, which uses it to size its observed-field tracking.
   */
  protected DialogReportGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View helpIconBgView, ImageView helpIconIv, TextView reportGameCancel,
      ConstraintLayout reportGameHelp, LinearLayout reportGameNotPlaying,
      LinearLayout reportGameOther, LinearLayout reportGameStuck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.helpIconBgView = helpIconBgView;
    this.helpIconIv = helpIconIv;
    this.reportGameCancel = reportGameCancel;
    this.reportGameHelp = reportGameHelp;
    this.reportGameNotPlaying = reportGameNotPlaying;
    this.reportGameOther = reportGameOther;
    this.reportGameStuck = reportGameStuck;
  }

  public abstract void setViewModel(@Nullable GameFragmentViewModel viewModel);

  @Nullable
  public GameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReportGameBinding>inflateInternal(inflater, R.layout.dialog_report_game, null, false, component);
  }

  @NonNull
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through as given, with the same layout id as every other
    // overload, so all inflate paths yield the same binding type.
    return ViewDataBinding.<DialogReportGameBinding>inflateInternal(inflater, R.layout.dialog_report_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view was inflated from dialog_report_game. The layout id is what
    // lets the library choose the matching binding class.
    return (DialogReportGameBinding)bind(component, view, R.layout.dialog_report_game);
  }
}
