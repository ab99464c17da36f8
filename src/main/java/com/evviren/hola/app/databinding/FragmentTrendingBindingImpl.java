/*
 * Concrete binding for the trending layout that pulls its views out of the inflated tree and
 * tracks whether a rebind is pending. A static table gives fifteen view ids slots 1 to 15 of a
 * 16-slot array that mapBindings fills, with slot 0 holding the root. The constructor hands those
 * slots to the superclass by position, tags the root and calls invalidateAll. mDirtyFlags, guarded
 * by synchronized(this), is set nonzero by invalidateAll, read by hasPendingBindings and reset by
 * executeBindings, which updates no views.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentTrendingBindingImpl extends FragmentTrendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 16 passed to mapBindings, since each one is
        // an index into the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_users, 1);
        sViewsWithIds.put(R.id.tv_user_title, 2);
        sViewsWithIds.put(R.id.ll_user_seperator, 3);
        sViewsWithIds.put(R.id.rv_users, 4);
        sViewsWithIds.put(R.id.ll_user_second_seperator, 5);
        sViewsWithIds.put(R.id.tv_see_more_users, 6);
        sViewsWithIds.put(R.id.cl_streams, 7);
        sViewsWithIds.put(R.id.tv_stream_title, 8);
        sViewsWithIds.put(R.id.rv_streams, 9);
        sViewsWithIds.put(R.id.cl_photos, 10);
        sViewsWithIds.put(R.id.tv_photo_title, 11);
        sViewsWithIds.put(R.id.rv_photos, 12);
        sViewsWithIds.put(R.id.cl_stories, 13);
        sViewsWithIds.put(R.id.tv_story_title, 14);
        sViewsWithIds.put(R.id.rv_stories, 15);
    }

    public FragmentTrendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, clPhotos is
        // the first view parameter and takes bindings[10], the slot cl_photos was given above. The
        // 0 tells the superclass that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears any tag on the root view before setRootTag attaches this binding to it, so the
        // binding can later be looked up from the view.
        this.swipeRefreshLayoutContainer.setTag(null);
        setRootTag(root);
        // Field initializers run after super(...) returns, so the all-ones starting value of
        // mDirtyFlags is replaced here; this also schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // Stays true only for the viewModel id; any other id yields false, so the caller knows
        // nothing was stored.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // A null variable passes the cast; an object of another type makes it throw
            // ClassCastException.
            setViewModel((com.evviren.hola.app.mvvm.trending.TrendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.trending.TrendingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
