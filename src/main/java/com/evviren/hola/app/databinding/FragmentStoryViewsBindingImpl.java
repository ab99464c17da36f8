/*
 * Connects a story-views screen layout to its view model, showing a progress bar's visibility and
 * a subtitle's text and visibility from three observable fields of the model. Each observable
 * change, a new view model or a full invalidate sets a bit in mDirtyFlags, and requestRebind
 * schedules a later executeBindings pass. That pass takes and clears the bits, re-reads and
 * re-registers only the observables whose bits are set, and writes only to the views those bits
 * affect. Every read and write of mDirtyFlags happens inside synchronized(this), so updates from
 * other threads and the binding pass do not lose bits.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentStoryViewsBindingImpl extends FragmentStoryViewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that have an id but no bound
        // value. Slots 0 to 2 (root, subtitle, progress bar) are not listed here; the constructor
        // reads them from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.story_views_toolbar, 3);
        sViewsWithIds.put(R.id.story_views_toolbar_title, 4);
        sViewsWithIds.put(R.id.story_views_recycler_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentStoryViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots, and the numbers stored in
        // sViewsWithIds index into that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoryViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 used by onFieldChange and
        // updateRegistration; the casts pick recycler slot 5, toolbar 3, subtitle 1 and title 4.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared and left free.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.storyViewsToolbarSubtitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is assigned rather than OR-ed, but each view mask (0x19, 0x1a, 0x1c)
                // contains 0x10, so all three updates still run; for example 0x10 & 0x19 is 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the id also sent to notifyPropertyChanged, is accepted; any other id
        // changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three view masks, so a new view model re-reads and re-registers
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress visibility, 1 listing
        // count, 2 subtitle visibility. Returning true asks for a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelListingCountObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressBarVisibilityObservableField, int fieldId) {
        // An ObservableField reports a whole-value change with field id 0; any other id is ignored
        // and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListingCountObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelListingCountObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubtitleVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressBarVisibilityGet = null;
        java.lang.String androidDatabindingCollectionsDynamicValueViewModelListingCountGet = null;
        com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelListingCountObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressBarVisibilityObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSubtitleVisibilityObservableField = null;
        int viewModelProgressBarVisibilityGetViewVISIBLEViewGONE = 0;
        int viewModelSubtitleVisibilityGetViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelSubtitleVisibilityGet = null;

        // 0x1f covers all five bits, so with no bits set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is bits 0, 3 and 4: progress observable changed, new view model, or
                // invalidate. A listing-count-only change, 0x2, gives 0x2 & 0x19 = 0 and skips
                // this block.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressBarVisibility
                            viewModelProgressBarVisibilityObservableField = viewModel.getProgressBarVisibilityObservableField();
                        }
                        // With a null view model the field stays null, and registering null drops
                        // any earlier listener on slot 0.
                        updateRegistration(0, viewModelProgressBarVisibilityObservableField);

                        if (viewModelProgressBarVisibilityObservableField != null) {
                            // read ViewModel.progressBarVisibility.get()
                            viewModelProgressBarVisibilityGet = viewModelProgressBarVisibilityObservableField.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.progressBarVisibility.get())
                        viewModelProgressBarVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGet);
                }
                // 0x1a is bits 1, 3 and 4: listing count changed, new view model, or invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.listingCount
                            viewModelListingCountObservableField = viewModel.getListingCountObservableField();
                        }
                        updateRegistration(1, viewModelListingCountObservableField);

                        if (viewModelListingCountObservableField != null) {
                            // read ViewModel.listingCount.get()
                            androidDatabindingCollectionsDynamicValueViewModelListingCountGet = viewModelListingCountObservableField.get();
                        }
                }
                // 0x1c is bits 2, 3 and 4: subtitle visibility changed, new view model, or
                // invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitleVisibility
                            viewModelSubtitleVisibilityObservableField = viewModel.getSubtitleVisibilityObservableField();
                        }
                        updateRegistration(2, viewModelSubtitleVisibilityObservableField);

                        if (viewModelSubtitleVisibilityObservableField != null) {
                            // read ViewModel.subtitleVisibility.get()
                            viewModelSubtitleVisibilityGet = viewModelSubtitleVisibilityObservableField.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.subtitleVisibility.get())
                        viewModelSubtitleVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleVisibilityGet);
                }
        }
        // The writes reuse the read masks, so a view is touched only when its value was just read;
        // otherwise the local still holds its default.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(viewModelProgressBarVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.storyViewsToolbarSubtitle.setVisibility(viewModelSubtitleVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The subtitle view takes both its visibility (slot 2) and its text (slot 1, the
            // listing count), each under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyViewsToolbarSubtitle, androidDatabindingCollectionsDynamicValueViewModelListingCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibility
        flag 1 (0x2L): viewModel.listingCount
        flag 2 (0x4L): viewModel.subtitleVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
