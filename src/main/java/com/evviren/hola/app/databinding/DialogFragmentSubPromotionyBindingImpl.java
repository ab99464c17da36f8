/*
 * Binds the sub-promotion dialog layout through the data-binding framework by filling a 20-slot
 * view array and handing typed entries to the superclass. Slot 0 is the root ConstraintLayout, and
 * the static table sViewsWithIds gives each of the 19 child view ids its own slot from 1 to 19.
 * mapBindings fills those slots, and the private constructor casts them into the superclass's
 * fields. Rebind state is a single long, mDirtyFlags, always read or written under
 * synchronized(this): invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observed fields are bound, so a rebind only clears
 * the flag.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class DialogFragmentSubPromotionyBindingImpl extends DialogFragmentSubPromotionyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below 20, the size passed to mapBindings, and slot 0
        // stays free for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mambo_plus, 1);
        sViewsWithIds.put(R.id.iv_mambo_store, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_subs_1, 4);
        sViewsWithIds.put(R.id.tv_subs_amount_1, 5);
        sViewsWithIds.put(R.id.tv_subs_unit_1, 6);
        sViewsWithIds.put(R.id.tv_subs_price_1, 7);
        sViewsWithIds.put(R.id.tv_subs_total_price_1, 8);
        sViewsWithIds.put(R.id.ll_subs_2, 9);
        sViewsWithIds.put(R.id.tv_subs_amount_2, 10);
        sViewsWithIds.put(R.id.tv_subs_unit_2, 11);
        sViewsWithIds.put(R.id.tv_subs_price_2, 12);
        sViewsWithIds.put(R.id.tv_subs_total_price_2, 13);
        sViewsWithIds.put(R.id.ll_subs_3, 14);
        sViewsWithIds.put(R.id.tv_subs_amount_3, 15);
        sViewsWithIds.put(R.id.tv_subs_unit_3, 16);
        sViewsWithIds.put(R.id.tv_subs_price_3, 17);
        sViewsWithIds.put(R.id.tv_subs_total_price_3, 18);
        sViewsWithIds.put(R.id.btn_done_sub_promotion, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentSubPromotionyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the root's slot 0 plus the 19 ids listed in sViewsWithIds; mapBindings returns
        // the filled array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSubPromotionyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which matches onFieldChange never reacting.
        // The arguments follow the superclass parameter order, not slot order, so the slot-19
        // button comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first binding pass runs once
        // construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here; hasPendingBindings treats any non-zero value as
                // pending.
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
        // No variables are declared, so this returns true for every id and drops the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the flags; hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
