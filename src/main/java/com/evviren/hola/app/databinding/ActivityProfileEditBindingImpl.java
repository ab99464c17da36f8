/*
 * Concrete binding for activity_profile_edit. A static id-to-slot table drives mapBindings over 7
 * slots, with the root ConstraintLayout in slot 0, and the constructor forwards the slots to the
 * superclass. setVariable routes variable id 6 to setViewModel. No view reads the model, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, so the toolbar is slot 1 and the web view slot 6. The array
        // size of 7 is one more than the highest slot.
        sViewsWithIds.put(R.id.edit_profile_toolbar, 1);
        sViewsWithIds.put(R.id.edit_profile_toolbar_title, 2);
        sViewsWithIds.put(R.id.edit_profile_toolbar_subtitle, 3);
        sViewsWithIds.put(R.id.preview_button, 4);
        sViewsWithIds.put(R.id.profile_edit_recycler_view, 5);
        sViewsWithIds.put(R.id.ig_web_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not slot order. For example,
        // editProfileToolbarSubtitle is second but reads slot 3, where
        // R.id.edit_profile_toolbar_subtitle was placed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings resets it.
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
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // The cast throws ClassCastException if the object is not a ProfileEditViewModel. For
            // any other id, variableSet becomes false, telling the caller the variable was not
            // taken.
            setViewModel((com.evviren.hola.app.mvvm.profileedit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.profileedit.ProfileEditViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, and
        // executeBindings reads no view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression in this layout depends
            // on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
