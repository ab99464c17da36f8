/*
 * Holds typed references to the views of fragment_game_holder and to the GameHolderViewModel it is
 * given. The public constructor has the library map the inflated tree into a nine-slot array, and
 * the private constructor casts each slot and passes it to the base class. The dirty flags track a
 * pending rebind: invalidateAll sets them, executeBindings clears them, and hasPendingBindings
 * reads them.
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
 * Binding for fragment_game_holder. It has no binding expressions, so it only holds its views,
 * found by id, and the viewModel it is given.
 */
public class FragmentGameHolderBindingImpl extends FragmentGameHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the private constructor reads, so a change to one
        // needs the same change to the other.
        sViewsWithIds.put(R.id.game_toolbar, 1);
        sViewsWithIds.put(R.id.iv_game_mode_indicator, 2);
        sViewsWithIds.put(R.id.tv_game_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_game_toolbar_subtitle, 4);
        sViewsWithIds.put(R.id.game_holder_frame_layout, 5);
        sViewsWithIds.put(R.id.game_chat_container, 6);
        sViewsWithIds.put(R.id.game_detail_progress_bar, 7);
        sViewsWithIds.put(R.id.other_fragments_container, 8);
    }

    public FragmentGameHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base class's parameter order, not in slot order, so the root from slot 0
        // comes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // setRootTag then records this binding on the root view.
        this.clGameHolder.setTag(null);
        setRootTag(root);
        // This marks one pending rebind, which only clears the flags and sets nothing.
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
        boolean variableSet = true;
        // Any id but 6 returns false, which tells the caller that this binding did not take the
        // variable; a value of the wrong type fails the cast.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.gameholder.GameHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks nothing dirty and requests no rebind.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.gameholder.GameHolderViewModel ViewModel) {
        // Held for the code that reads it; no expression of the layout uses it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: the views keep what the layout and the code give them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
