/*
 * Holds the six views of the dialog_fragment_sub_promotion layout, including a TabLayout and an
 * AutoScrollViewPager, without any expressions. The public constructor collects the views into a
 * seven-slot array, and the private one casts them and passes them up. mDirtyFlags is the only
 * state after construction. invalidateAll sets it and requests a rebind, and executeBindings just
 * clears it.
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
 * Binding for dialog_fragment_sub_promotion. It has no binding expressions, so it only holds its
 * views, found by id.
 */
public class DialogFragmentSubPromotionBindingImpl extends DialogFragmentSubPromotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.view_pager_sub_promotion, 4);
        sViewsWithIds.put(R.id.tabs_sub_promotion, 5);
        sViewsWithIds.put(R.id.btn_done_sub_promotion, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentSubPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 plus the six ids. view_pager_sub_promotion in slot 4
        // becomes the AutoScrollViewPager argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSubPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the base class in its parameter order, starting with the Button from
        // slot 6. Reordering these casts would hand views to the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.evviren.hola.app.ui.AutoScrollViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. Until that rebind runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables: nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: the views keep what the layout and the code give them.
        synchronized(this) {
            // Clearing the flag under the lock is all this pass does, and it ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
