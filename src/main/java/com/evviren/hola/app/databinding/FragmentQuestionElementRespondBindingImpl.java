/*
 * Connects the question-respond layout's views to the fields of the base binding. The static table
 * gives each view id a slot in the array that mapBindings fills, and the private constructor casts
 * each slot to its field type. Slot 1 is wrapped in its own
 * ItemStoryElementQuestionWithResponseBinding. No variables or observable fields are bound here,
 * so a rebind only clears the dirty flag.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentQuestionElementRespondBindingImpl extends FragmentQuestionElementRespondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_question, 1);
        sViewsWithIds.put(R.id.guideline_horizontal, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
        sViewsWithIds.put(R.id.tv_qe_info, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuestionElementRespondBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionElementRespondBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 5 (tv_qe_info)
        // comes before slot 4 (tv_send). A local field count of 0 means no observable is
        // registered. If slot 1 is null, the included binding is null too.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[2]
                , bindings[1] != null ? ItemStoryElementQuestionWithResponseBinding.bind((View) bindings[1]) : null
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tag that mapBindings read from the container; setRootTag then records this
        // binding on the root.
        this.clQuestionResponseContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, so callers can't detect an unknown
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to push into views; clearing the flag under the lock is all a rebind does.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
