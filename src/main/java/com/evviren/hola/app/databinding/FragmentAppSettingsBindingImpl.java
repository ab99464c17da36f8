/*
 * Provides the concrete binding for the app settings layout. A static table maps 14 view ids to
 * slots 1 to 14 of a 15-slot array, and slot 0 holds the root ConstraintLayout. mapBindings fills
 * that array, and the private constructor hands the slots to the base class in its field order. A
 * dirty-flag word, read and written under synchronized(this), records whether a rebind is pending.
 * The layout has no variables and no observed fields, so executeBindings only clears the flags.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array index. The indices must match the bindings[] reads in the private
   * constructor: for example, R.id.toolbar maps to 1, and bindings[1] is cast to Toolbar.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.radio_group_call_preference, 2);
    sViewsWithIds.put(R.id.radio_button_both, 3);
    sViewsWithIds.put(R.id.radio_button_female, 4);
    sViewsWithIds.put(R.id.radio_button_male, 5);
    sViewsWithIds.put(R.id.sc_face_detect_protection, 6);
    sViewsWithIds.put(R.id.languages_field, 7);
    sViewsWithIds.put(R.id.languages, 8);
    sViewsWithIds.put(R.id.textView, 9);
    sViewsWithIds.put(R.id.timer_switch_layout, 10);
    sViewsWithIds.put(R.id.translation, 11);
    sViewsWithIds.put(R.id.logout, 12);
    sViewsWithIds.put(R.id.delete_my_account, 13);
    sViewsWithIds.put(R.id.progress, 14);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAppSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the root slot plus the 14 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.Button) bindings[12]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view so later lookups
    // on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work from the time of invalidation until executeBindings resets the
        // flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variableId, and the method returns true for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever triggers a rebind.
    return false;
  }
}
