/*
 * Keeps one part of the blocked-users layout in step with a BlockedUsersViewModel: the visibility
 * of the inner container mboundView1, driven by the view model's placeholder ObservableField.
 * Changes are tracked as bits in mDirtyFlags: 0x1 for the field, 0x2 for a new view model and 0x4
 * for invalidate-all. setViewModel, the field callback and invalidateAll set bits and ask for a
 * rebind, and executeBindings snapshots and clears them under the lock before re-reading the field
 * and setting the visibility. The shown container is the inverse of the field: true hides it and
 * false or null shows it.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityBlockedUsersBindingImpl extends ActivityBlockedUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // The six views that carry ids but no expressions take slots 2 to 7; slots 0 and 1 hold
        // the root and the inner container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blocked_users_toolbar, 2);
        sViewsWithIds.put(R.id.tv_blocked_users_title, 3);
        sViewsWithIds.put(R.id.tv_blocked_users_subtitle, 4);
        sViewsWithIds.put(R.id.rv_blocked_users, 5);
        sViewsWithIds.put(R.id.iv_blocked_users_no_blocked, 6);
        sViewsWithIds.put(R.id.tv_blocked_users_description, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBlockedUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array, one per slot 0 to 7, which the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, matching the single local field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the only view that executeBindings writes.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first pass; with no view model the field reads as false, so the container
        // starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it lies inside the 0x7 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so pending work is reported even before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6; a wrong object type for id 6 fails the cast.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model always triggers a re-read of
            // the field.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the binding that variable 6 changed, separately from the rebind
        // requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the placeholder ObservableField registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceHolderVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelPlaceHolderVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPlaceHolderVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 is enough because the only expression in this binding
                    // depends on it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a change that fires during the pass set a fresh bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass on one model even if setViewModel runs concurrently.
        com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPlaceHolderVisibilityObservableFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceHolderVisibilityObservableFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPlaceHolderVisibilityObservableField = null;
        int viewModelPlaceHolderVisibilityObservableFieldViewVISIBLEViewGONE = 0;

        // 0x7 covers the field, view-model and invalidate-all bits, and the inner test uses the
        // same mask, so any dirty bit re-reads the field in full.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeHolderVisibilityObservableField
                        viewModelPlaceHolderVisibilityObservableField = viewModel.getPlaceHolderVisibilityObservableField();
                    }
                    // Called even when the field is null, so slot 0 always tracks the field the
                    // current view model returns.
                    updateRegistration(0, viewModelPlaceHolderVisibilityObservableField);


                    // A missing view model, missing field or null value leaves the Boolean null,
                    // which safeUnbox turns into false; after the negation below, a field holding
                    // true gives GONE while false or null gives VISIBLE.
                    if (viewModelPlaceHolderVisibilityObservableField != null) {
                        // read viewModel.placeHolderVisibilityObservableField.get()
                        viewModelPlaceHolderVisibilityObservableFieldGet = viewModelPlaceHolderVisibilityObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeHolderVisibilityObservableField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceHolderVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceHolderVisibilityObservableFieldGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(!androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceHolderVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeHolderVisibilityObservableField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceHolderVisibilityObservableFieldGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceHolderVisibilityObservableFieldGet;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeHolderVisibilityObservableField.get()) ? View.VISIBLE : View.GONE
                    viewModelPlaceHolderVisibilityObservableFieldViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceHolderVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same 0x7 mask as the computation, so the visibility written is always the one
        // just computed.
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE removes the container from layout entirely rather than only hiding it.
            this.mboundView1.setVisibility(viewModelPlaceHolderVisibilityObservableFieldViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeHolderVisibilityObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeHolderVisibilityObservableField.get()) ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeHolderVisibilityObservableField.get()) ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
