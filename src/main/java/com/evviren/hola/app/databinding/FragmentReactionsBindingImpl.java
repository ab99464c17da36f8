/*
 * Wires the reactions screen's views into FragmentReactionsBinding and handles its view model
 * variable. mapBindings fills a five-slot array: slot 0 is the root LinearLayout, and slots 1 to 4
 * come from the id table. The constructor passes those views up to the base class in its parameter
 * order. setVariable sends variable id 6 to setViewModel. No expressions read the view model, so a
 * rebind only resets the dirty flags.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.reactions.ReactionsViewModel;

public class FragmentReactionsBindingImpl extends FragmentReactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reactions_toolbar, 1);
        sViewsWithIds.put(R.id.reactions_toolbar_title, 2);
        sViewsWithIds.put(R.id.reactions_tab_layout, 3);
        sViewsWithIds.put(R.id.reactions_view_pager, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at start, so the binding counts as pending until executeBindings runs;
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentReactionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentReactionsBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[3]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (ViewPager) bindings[4]
        );
        // The root is kept as a field only so its tag can be cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone flag bit only keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the view model variable; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (6 == variableId) {
            setViewModel((ReactionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReactionsViewModel ViewModel) {
        // Stores the model without setting a dirty bit, notifying observers, or requesting a
        // rebind; no view here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads nothing from the model; it only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
