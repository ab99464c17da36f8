/*
 * Holds the eleven views of the fragment_calls layout, among them a Toolbar, a TabLayout and a
 * ViewPager2, with nothing to bind or evaluate. mapBindings gathers the views into a twelve-slot
 * array by id. The private constructor casts each slot and passes the views to the base class,
 * clears the root's plain tag and registers this binding on the root. From then on, mDirtyFlags
 * alone records whether a rebind is pending. invalidateAll sets it and executeBindings clears it.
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
 * Binding for fragment_calls. It has no binding expressions, so it only holds its views, found by
 * id.
 */
public class FragmentCallsBindingImpl extends FragmentCallsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.cl_enable_push_notification, 2);
        sViewsWithIds.put(R.id.tv_enable_push_notification_header, 3);
        sViewsWithIds.put(R.id.btn_enable_push_notification, 4);
        sViewsWithIds.put(R.id.iv_close_enable_notification_layout, 5);
        sViewsWithIds.put(R.id.cl_avatar_photo, 6);
        sViewsWithIds.put(R.id.tv_be_more_popular, 7);
        sViewsWithIds.put(R.id.btn_add_avatar, 8);
        sViewsWithIds.put(R.id.iv_close_add_avatar_layout, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCallsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at 0 plus the eleven ids 1 to 11. For example, view_pager in
        // slot 11 is cast to ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCallsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts mix platform, AppCompat, Material and AndroidX types. Each must match the view
        // the layout declares at that id, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // This is nonzero from field initialization until executeBindings runs. mDirtyFlags
            // starts as all ones, and invalidateAll sets it to 1.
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
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: the views keep what the layout and the code give them.
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
