/*
 * Binds the browse screen's visibility rules to a BrowseViewModel. The view model's showLoading
 * and showNoDataView observable fields decide whether the progress bar, list, filter button and
 * no-data view are shown. setViewModel and the two field listeners only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the visibilities that depend on them. The bits are 0x1 for a showLoading change,
 * 0x2 for a showNoDataView change, 0x4 for a replaced view model and 0x8 for a full invalidation.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id rather than by tag to their slots, 5 to 9, in the bindings
     * array, so the superclass can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.noResultImage, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.resetFilterButton, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar has no public field; only executeBindings shows or hides it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 4 for tagged views and 5 to 9 for the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for showLoading and 1 for showNoDataView, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.filterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.noDataView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so visibilities match the view model, or the defaults
        // when there is no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in; 0x8 alone lies in both the 0xf and
                // 0xd masks, so every visibility is recomputed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.discover.BrowseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.discover.BrowseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xd, so a new view model refreshes all four visibilities
            // and re-registers its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots passed to updateRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoDataView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true is what makes the base class request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoDataView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNoDataView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrowseViewModel viewModel = mViewModel;
        boolean viewModelShowLoading = false;
        boolean notViewModelShowLoading = false;
        boolean viewModelShowNoDataView = false;
        boolean hideFilterButton = true;
        int progressBarVisibility = 0;
        int recyclerViewVisibility = 0;
        int filterButtonVisibility = 0;
        int noDataViewVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // A null view model or field value unboxes to false, so the screen shows as not
            // loading.
            ObservableField<Boolean> showLoadingField = (viewModel != null) ? viewModel.getShowLoading() : null;
            // Re-points slot 0 at the current field, so a later set() on it reaches onFieldChange.
            updateRegistration(0, showLoadingField);
            viewModelShowLoading = ViewDataBinding.safeUnbox(showLoadingField != null ? showLoadingField.get() : null);
            // The bits ORed here and below live only inside this pass; 0x1000 and 0x8000 are both
            // set when not loading, and that is what gates the showNoDataView read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelShowLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= viewModelShowLoading ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                progressBarVisibility = viewModelShowLoading ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = viewModelShowLoading ? View.GONE : View.VISIBLE;
            }
            notViewModelShowLoading = !viewModelShowLoading;
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= notViewModelShowLoading ? 0x8000L : 0x4000L;
            }
        }
        // Read only when not loading; while loading, slot 1 is not re-registered and
        // viewModelShowNoDataView stays false.
        if ((dirtyFlags & 0x9000L) != 0) {
            ObservableField<Boolean> showNoDataViewField = (viewModel != null) ? viewModel.getShowNoDataView() : null;
            updateRegistration(1, showNoDataViewField);
            viewModelShowNoDataView = ViewDataBinding.safeUnbox(showNoDataViewField != null ? showNoDataViewField.get() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // filter button hides while loading or when there is no data; the no-data view shows only when not loading
            if (!viewModelShowLoading) {
                // Example: loading false with no data true gives filter GONE and no-data VISIBLE;
                // loading false with no data false gives filter VISIBLE and no-data GONE; loading
                // true gives both GONE whatever the field holds.
                hideFilterButton = viewModelShowNoDataView;
            }
            if (!notViewModelShowLoading) {
                viewModelShowNoDataView = false;
            }
            dirtyFlags |= hideFilterButton ? 0x80L : 0x40L;
            dirtyFlags |= viewModelShowNoDataView ? 0x800L : 0x400L;
            noDataViewVisibility = viewModelShowNoDataView ? View.VISIBLE : View.GONE;
            filterButtonVisibility = hideFilterButton ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.filterButton.setVisibility(filterButtonVisibility);
            this.noDataView.setVisibility(noDataViewVisibility);
        }
        // 0xd leaves out 0x2, so a change to showNoDataView alone never touches the progress bar
        // or the list.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
