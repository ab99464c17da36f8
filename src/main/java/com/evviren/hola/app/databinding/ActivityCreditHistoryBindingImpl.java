/*
 * Concrete binding for the credit-history layout, which binds no expressions to its view model.
 * The constructor fills six slots, with the outer ConstraintLayout as the root in slot 0, clears
 * its tag and calls invalidateAll. The first executeBindings then just clears that flag.
 * setViewModel only stores the reference, and with no local fields there is never a change to
 * react to.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryViewModel;

public class ActivityCreditHistoryBindingImpl extends ActivityCreditHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The five ID-mapped views take slots 1 to 5. Slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.credit_history_recycler_view, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.remaining_credits_constraint_layout, 4);
    sViewsWithIds.put(R.id.total_credits, 5);
  }

  private long mDirtyFlags = -1;
  @SuppressWarnings("deprecation")
  public ActivityCreditHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: the root plus the five views found by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCreditHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 doubles as the creditHistoryConstraintLayout field. Zero local fields
    // means nothing observable is tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // The root's tag is cleared before setRootTag stores this binding on the view.
    this.creditHistoryConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set. It replaces the initial -1 so that hasPendingBindings is
        // true until the first pass.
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
    boolean variableSet = true;
    // Only variable id 6 is applied. Any other id returns false.
    if (6 == variableId) {
      setViewModel((CreditHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds no expressions to the view model, so no rebind is requested.
  @Override
  public void setViewModel(@Nullable CreditHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables there is never a change that needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all the pass does. Afterwards hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
