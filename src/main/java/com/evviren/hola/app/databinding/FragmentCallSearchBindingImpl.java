/*
 * Drives one visibility on the call search screen: the view model's preMatchVisibility observable
 * field shows or hides the inner ConstraintLayout through BindingAdapters.setVisibility.
 * setViewModel and the field listener only set bits in mDirtyFlags (0x2 and 0x1), and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock and then
 * re-reads the field. The ten other views are located by id and exposed through the superclass
 * with no bound values.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentCallSearchBindingImpl extends FragmentCallSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 hold views found by id; slots 0 and 1 are the root and the inner layout,
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.iv_gender, 3);
        sViewsWithIds.put(R.id.iv_container, 4);
        sViewsWithIds.put(R.id.iv_gradient_top, 5);
        sViewsWithIds.put(R.id.iv_world_map, 6);
        sViewsWithIds.put(R.id.iv_user_placeholder, 7);
        sViewsWithIds.put(R.id.tv_found_a_match, 8);
        sViewsWithIds.put(R.id.tv_please_wait, 9);
        sViewsWithIds.put(R.id.tv_connect_match, 10);
        sViewsWithIds.put(R.id.fl_missed_match, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCallSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the ten ids plus the two tagged layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCallSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for preMatchVisibility.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag used to find this layout before the root tag is set on the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so the first pass reads the field and applies it.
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
        // Only variable id 6 is routed to setViewModel; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.call.random.CallSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.call.random.CallSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties 0x2, so the next pass re-registers the field from it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the view model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreMatchVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreMatchVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPreMatchVisibility, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, which makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the bits under the lock means a change during this pass sets a
            // new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.call.random.CallSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPreMatchVisibility = null;
        boolean viewModelPreMatchVisibilityGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // With a null view model the field stays null, and the value below unboxes to
                // false.
                viewModelPreMatchVisibility = viewModel.getPreMatchVisibility();
            }
            // Re-points slot 0 at the current field, so later set() calls reach onFieldChange.
            updateRegistration(0, viewModelPreMatchVisibility);
            viewModelPreMatchVisibilityGet = ViewDataBinding.safeUnbox(viewModelPreMatchVisibility != null ? viewModelPreMatchVisibility.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both blocks test the same 0x7 mask, so any dirty bit re-reads the field and
            // reapplies the visibility; the adapter receives false when there is no view model or
            // no field value.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.mboundView1, viewModelPreMatchVisibilityGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
