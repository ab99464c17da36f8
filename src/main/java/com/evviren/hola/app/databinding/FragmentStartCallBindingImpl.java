/*
 * Builds the start-call binding from an inflated tree. mapBindings walks the views from root and
 * fills an eight-slot array using the id table below. The private constructor then casts each slot
 * to its view type and hands it to the parent. The layout has no expressions or variables, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it. The
 * root LinearLayout is kept in a private field because the parent exposes no field for it.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Binding for fragment_start_call. It has no binding expressions, so it only holds its views,
 * found by id.
 */
public class FragmentStartCallBindingImpl extends FragmentStartCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the indices the private constructor reads, e.g. slot 7 becomes
        // pbStartCall.
        sViewsWithIds.put(R.id.who_call_text, 1);
        sViewsWithIds.put(R.id.switched_to_both_genders, 2);
        sViewsWithIds.put(R.id.select_male, 3);
        sViewsWithIds.put(R.id.select_female, 4);
        sViewsWithIds.put(R.id.select_both, 5);
        sViewsWithIds.put(R.id.tap_to_start_button, 6);
        sViewsWithIds.put(R.id.pb_start_call, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStartCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root slot plus the seven ids above. It must stay greater than
        // the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStartCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, e.g. bindings[7]
        // (pb_start_call) goes first for pbStartCall, so each index here must agree with the
        // table.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the layout gave the root. setRootTag then marks the root as belonging to
        // this binding, so bind() on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag and requests the first pass. That pass only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts with every bit set, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (count 0), so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: the views keep what the layout and the code give them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
