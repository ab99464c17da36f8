/*
 * Implements FragmentMatchAndPlayBinding by mapping the layout's views into slots and handing them
 * to the parent constructor. A dirty-flag word, guarded by synchronizing on the instance, tracks
 * whether a rebind is pending. invalidateAll marks it dirty and schedules a rebind.
 * executeBindings clears it without touching any view. The view model is only stored, and
 * setVariable accepts it under one variable id.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentMatchAndPlayBindingImpl extends FragmentMatchAndPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, and
     * slots 1 to 8 follow these entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A view with map_wpl_recycler lands in slot 1, and the constructor passes bindings[1] as
        // mapWplRecycler.
        sViewsWithIds.put(R.id.map_wpl_recycler, 1);
        sViewsWithIds.put(R.id.mac_filter_gender_selection, 2);
        sViewsWithIds.put(R.id.mac_filter_gender_guys, 3);
        sViewsWithIds.put(R.id.mac_filter_gender_girls, 4);
        sViewsWithIds.put(R.id.mac_filter_gender_both, 5);
        sViewsWithIds.put(R.id.map_available_games_recycler_view, 6);
        sViewsWithIds.put(R.id.map_available_games_random_game, 7);
        sViewsWithIds.put(R.id.map_progress_bar, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentMatchAndPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 9 slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMatchAndPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order. For example, slot
        // 5, mac_filter_gender_both, goes first as macFilterGenderBoth. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag value 0x2 is the only bit this code ever sets. Any non-zero value makes
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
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
            // The cast throws ClassCastException if the object is not a MatchAndPlayViewModel. A
            // null object is accepted and clears the stored view model.
            setViewModel((com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as unset, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayViewModel ViewModel) {
        // Only stores the reference for getViewModel. executeBindings reads no variables, so
        // nothing is marked dirty here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which matches the zero
        // tracked fields passed to the parent constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no view is updated, so after this call
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
