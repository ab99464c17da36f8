/*
 * Gives typed access to the views of the bottom_sheet_violations layout, including an ExoPlayer
 * PlayerView, plus a slot for a ViolationsPopOverViewModel, and static factories that produce it.
 * Each factory resolves through ViewDataBinding's inflateInternal or bind using the
 * bottom_sheet_violations layout id, so callers get the library-created binding typed as this
 * abstract class. The concrete subclass implements setViewModel and pushes model data into the
 * views; this class only keeps the views passed to its constructor and returns the stored model.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel;

public abstract class BottomSheetViolationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnRemoveSuspension;

  @NonNull
  public final Button btnViewViolations;

  @NonNull
  public final ConstraintLayout clSubContainer;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final PlayerView pvViolation;

  @NonNull
  public final TextView tvSubExplanation;

  @NonNull
  public final TextView tvTimeCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ViolationsPopOverViewModel mViewModel;

  /**
   * Receives views the subclass has already found and keeps each in a final field;
   * _localFieldCount sizes how many observables the subclass can listen to.
   */
  protected BottomSheetViolationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, Button btnRemoveSuspension, Button btnViewViolations,
      ConstraintLayout clSubContainer, CardView cvThumbnail, ImageView ivThumbnail,
      ImageView ivWarning, PlayerView pvViolation, TextView tvSubExplanation, TextView tvTimeCounter,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnRemoveSuspension = btnRemoveSuspension;
    this.btnViewViolations = btnViewViolations;
    this.clSubContainer = clSubContainer;
    this.cvThumbnail = cvThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.ivWarning = ivWarning;
    this.pvViolation = pvViolation;
    this.tvSubExplanation = tvSubExplanation;
    this.tvTimeCounter = tvTimeCounter;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The concrete binding stores the model and requests a rebind so the timer text follows it.
   */
  public abstract void setViewModel(@Nullable ViolationsPopOverViewModel viewModel);

  @Nullable
  public ViolationsPopOverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_violations under root, adding it to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<BottomSheetViolationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_violations, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root receives no parent-derived layout params and stays
    // detached.
    return ViewDataBinding.<BottomSheetViolationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_violations, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetViolationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetViolationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding the library returns for this layout id to this type.
    return (BottomSheetViolationsBinding)bind(component, view, R.layout.bottom_sheet_violations);
  }
}
