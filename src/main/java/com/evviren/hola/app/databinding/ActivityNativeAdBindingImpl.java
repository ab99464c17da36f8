/*
 * Connects the native-ad screen's inflated view tree to the fields of ActivityNativeAdBinding. The
 * constructor finds the views, passes them up to the base class and clears their binding tags. The
 * layout has no variables, so the dirty-flag cycle only records that a rebind is pending, and
 * executeBindings just clears that record.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityNativeAdBindingImpl extends ActivityNativeAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the loading-icon container, which is not listed here, so the listed ids start at slot 2.
        sViewsWithIds.put(R.id.loading_icon, 2);
        sViewsWithIds.put(R.id.pv_nativead_video, 3);
        sViewsWithIds.put(R.id.iv_nativead_image, 4);
        sViewsWithIds.put(R.id.tv_later, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.freeText, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7: the root, the one unlisted view at slot 1 and
        // the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included loading layout. It is wrapped in its own binding
        // only when the view was found; otherwise the field is null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[2] != null) ? com.evviren.hola.app.databinding.ItemDiscoverLoadingIndicatorBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.llLoadingIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions & forces a rebind of the variables on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here. Setting it makes hasPendingBindings return true
                // until executeBindings runs.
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
        // No observable fields are registered, so no change from outside can invalidate a binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks the bindings as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
