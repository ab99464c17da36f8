/*
 * Concrete binding that keeps the toolbar title in step with the view model's observable game-type
 * string. The constructor locates the views, clears the title's tag and forces a first full bind.
 * After that, setViewModel and changes to the observed field set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, moves the listener to the
 * current observable field and writes its string into the title. Every read and write of the flags
 * is synchronized on the binding itself.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeListViewModel;

public class ActivityChallengeListBindingImpl extends ActivityChallengeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This table maps view IDs to slots in the bindings array. Slot 0 is the root. Slot 1, the
   * title, has no entry here; it is found by the tag it carries in the layout, which the
   * constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fcl_toolbar_subtitle, 3);
    sViewsWithIds.put(R.id.fcl_recycler, 4);
    sViewsWithIds.put(R.id.fcl_progress_bar, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: viewModel.gameTypeObservableField, bit 1: viewModel, bit 2: invalidate all
  private long mDirtyFlags = -1;
  @SuppressWarnings("deprecation")
  public ActivityChallengeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root, the title and the four views mapped by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChallengeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, slot 0, for the observable game-type string.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.fclToolbarTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the initial -1 with the invalidate-all bit, so the first executeBindings reads
    // the view model and registers the field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only variable id 6 is accepted. Any other id returns false, which tells the caller the value
    // was not applied.
    if (6 == variableId) {
      setViewModel((ChallengeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChallengeListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners on this binding are told of the new view model before the deferred rebind runs.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so a change reported for any other slot is
        // ignored.
        return onChangeViewModelGameTypeObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGameTypeObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTypeObservableField, int fieldId) {
    // Only field id 0 sets bit 0. Returning true makes the base class request a rebind, while
    // other ids leave the flags unchanged.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and cleared under the lock. A change that arrives during the
      // pass sets fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelGameTypeObservableField = null;
    java.lang.String viewModelGameTypeObservableFieldGet = null;
    com.evviren.hola.app.mvvm.games.challenge.ChallengeListViewModel viewModel = mViewModel;

    // The mask 0x7 covers all three bits, so any change rereads the field. For example,
    // setViewModel leaves 0x2, and 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.gameTypeObservableField
            viewModelGameTypeObservableField = viewModel.getGameTypeObservableField();
        }
        // Registration runs even when the field is null. This drops the listener on the previous
        // view model's field, so that view model can no longer mark this binding dirty.
        updateRegistration(0, viewModelGameTypeObservableField);

        if (viewModelGameTypeObservableField != null) {
            // read viewModel.gameTypeObservableField.get()
            viewModelGameTypeObservableFieldGet = viewModelGameTypeObservableField.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no view model, or no field, the string stays null and the title shows no text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fclToolbarTitle, viewModelGameTypeObservableFieldGet);
    }
  }
}
