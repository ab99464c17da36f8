/*
 * Concrete binding for the countries dialog layout. The constructor maps the view tree into a
 * three-slot array: slot 0 is the FrameLayout root, and slots 1 and 2 are the search field and the
 * list, placed as sViewsWithIds directs. It passes slots 2 and 1 to the parent, tags the root, and
 * marks the binding dirty. mDirtyFlags tracks pending work: invalidateAll sets it to 0x2,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 * executeBindings writes nothing into the views.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class CountriesDialogFragmentBindingImpl extends CountriesDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_search_input_field, 1);
        sViewsWithIds.put(R.id.countries_recycler_view, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CountriesDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountriesDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so later lookups for that view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value. Afterwards mDirtyFlags is 2, and
                // hasPendingBindings returns true until executeBindings resets it to 0.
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
        // id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogViewModel) variable);
        }
        else {
            // Any other variable ID changes nothing and returns false, so the caller knows it was
            // not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogViewModel ViewModel) {
        // Stores the model only. No dirty bit is set and no rebind is requested, so views are not
        // refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed here, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Locks on this, the same lock invalidateAll and hasPendingBindings use when they
            // touch the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
