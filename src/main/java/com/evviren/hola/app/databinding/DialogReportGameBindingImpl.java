/*
 * Concrete binding for the report-game dialog. It finds the layout's nine views once, passes eight
 * of them to the parent's final fields and keeps the root LinearLayout itself. A single dirty-flag
 * word drives the rebind cycle: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it. The view model is only stored and no view reads it, so a binding pass
 * does nothing beyond resetting the flags.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.GameFragmentViewModel;

public class DialogReportGameBindingImpl extends DialogReportGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array. Index 0 is the root, so the eight ids
   * take indexes 1 to 8, which is why mapBindings is asked for 9 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.report_game_not_playing, 1);
    sViewsWithIds.put(R.id.report_game_stuck, 2);
    sViewsWithIds.put(R.id.report_game_help, 3);
    sViewsWithIds.put(R.id.help_icon_bg_view, 4);
    sViewsWithIds.put(R.id.help_icon_iv, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.report_game_other, 7);
    sViewsWithIds.put(R.id.report_game_cancel, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x2 before
   * any binding pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogReportGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogReportGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the library used to locate the root. setRootTag then records this binding on
    // the root view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is ever set, and any nonzero value counts as a pending rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for id 6; every other id is left unset and reported as false.
    boolean variableSet = true;
    // 6 is the generated id of the viewModel variable
    if (6 == variableId) {
      setViewModel((GameFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameFragmentViewModel ViewModel) {
    // Only stores the reference; it does not mark any flag dirty.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no fields are observed and every change notice returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only clears the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
