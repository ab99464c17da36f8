/*
 * Implements the rejected-call-permission binding for a layout whose only mapped view is its root
 * ConstraintLayout. Nothing in the layout reads the view model: setViewModel only stores it,
 * onFieldChange never reports a change, and executeBindings only clears the dirty flags. The flags
 * still drive hasPendingBindings, which is true from construction until the first binding pass
 * runs.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel;

public class ChatItemRejectedCallPermissionBindingImpl extends ChatItemRejectedCallPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, the only
   * bit this class uses.
   */
  private long mDirtyFlags = -1L;

  public ChatItemRejectedCallPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The bindings array has one slot, index 0 holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ChatItemRejectedCallPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's binding tag has served to locate it during mapping, so it is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 6 is accepted; any other id returns false and leaves the binding unchanged.
    if (6 == variableId) {
      setViewModel((CallPermissionChatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CallPermissionChatItemViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, as executeBindings reads nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
