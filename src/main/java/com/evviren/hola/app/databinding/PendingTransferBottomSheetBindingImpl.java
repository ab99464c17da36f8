/*
 * Supplies the concrete binding for the pending transfer bottom sheet, whose root is a
 * LinearLayout and which has no expressions to evaluate. The public constructor maps the view tree
 * into a ten-slot array and hands the nine identified views to the base class. It then tags the
 * root and marks the binding dirty so that a rebind is scheduled. The dirty flag word is the only
 * state, guarded by synchronizing on this: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class PendingTransferBottomSheetBindingImpl extends PendingTransferBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so nine entries
        // need ten slots, and contact_us_button lands in bindings[8], which the constructor passes
        // on as contactUsButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_title, 1);
        sViewsWithIds.put(R.id.first_step_check, 2);
        sViewsWithIds.put(R.id.second_step_check, 3);
        sViewsWithIds.put(R.id.third_step_check, 4);
        sViewsWithIds.put(R.id.first_paragraph, 5);
        sViewsWithIds.put(R.id.second_paragraph, 6);
        sViewsWithIds.put(R.id.third_paragraph, 7);
        sViewsWithIds.put(R.id.contact_us_button, 8);
        sViewsWithIds.put(R.id.done_button, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PendingTransferBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PendingTransferBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the root carried from inflation before setRootTag associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this class ever sets; the rebind request is made after
                // leaving the lock.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, executing bindings only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
