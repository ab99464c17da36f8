/*
 * Supplies the views for DialogFragmentContactUsBinding and runs its update cycle, which has
 * nothing to bind. A static table gives each view id a slot number; mapBindings walks the root
 * once and fills a 16-slot array, and the private constructor hands those slots to the superclass
 * in its parameter order. The dirty flags, guarded by synchronized blocks, track whether a rebind
 * is pending; invalidateAll sets them and asks for a rebind, and executeBindings clears them. No
 * variables or observed fields exist, so setVariable and onFieldChange change nothing.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class DialogFragmentContactUsBindingImpl extends DialogFragmentContactUsBinding  {

    /**
     * null means the layout includes no other layouts whose bindings need creating.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example delete_button gets slot 1, so bindings[1] becomes the deleteButton argument
        // below.
        sViewsWithIds.put(R.id.delete_button, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.tv_lets_connect, 3);
        sViewsWithIds.put(R.id.tv_get_back_to_you_p1, 4);
        sViewsWithIds.put(R.id.tv_get_back_to_you_p2, 5);
        sViewsWithIds.put(R.id.tv_get_back_to_you_p3, 6);
        sViewsWithIds.put(R.id.et_message, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.btn_upload_file, 9);
        sViewsWithIds.put(R.id.ll_file_uploaded, 10);
        sViewsWithIds.put(R.id.iv_photo_preview, 11);
        sViewsWithIds.put(R.id.iv_photo_loading, 12);
        sViewsWithIds.put(R.id.tv_file_upload, 13);
        sViewsWithIds.put(R.id.delete_file_btn, 14);
        sViewsWithIds.put(R.id.submit_btn, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root in slot 0 plus the fifteen mapped views in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed; each cast must match the view type in the
        // layout or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root lives in slot 0 and needs no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then records this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written on different threads, hence the lock on this.
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x1, meaning everything
                // needs binding.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply, so the only work is clearing the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
