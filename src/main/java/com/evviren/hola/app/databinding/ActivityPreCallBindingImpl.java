/*
 * Maps the pre-call view tree onto the fields of ActivityPreCallBinding and runs the binding
 * lifecycle with nothing to bind. mapBindings fills a twelve-slot array from the ids registered in
 * the static block, and the constructor casts each slot to its field. invalidateAll schedules one
 * pass, and executeBindings only clears the pending flag because the layout has no variables or
 * expressions.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityPreCallBindingImpl extends ActivityPreCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The child views are found by id in slots 1 through 11, one id per slot; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.iv_audio_bg, 1);
        sViewsWithIds.put(R.id.svr_video_bg, 2);
        sViewsWithIds.put(R.id.view_video_blur_top, 3);
        sViewsWithIds.put(R.id.view_video_blur_bottom, 4);
        sViewsWithIds.put(R.id.tv_pre_call_title, 5);
        sViewsWithIds.put(R.id.view_remote_user_photo_bg, 6);
        sViewsWithIds.put(R.id.civ_remote_user_photo, 7);
        sViewsWithIds.put(R.id.tv_remote_user_name, 8);
        sViewsWithIds.put(R.id.tv_credits, 9);
        sViewsWithIds.put(R.id.iv_decline_call, 10);
        sViewsWithIds.put(R.id.iv_accept_call, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPreCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // the remote photo is slot 7 and the accept button is slot 11.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root is held in rootLayout.
        this.rootLayout.setTag(null);
        // Ties this binding to root, so binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions & forces a rebind of the variables on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag used; hasPendingBindings stays true until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true if any of the binding expressions are invalid.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no change invalidates the layout.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no work except clearing the flag, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
