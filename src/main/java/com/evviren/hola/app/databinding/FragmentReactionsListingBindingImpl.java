/*
 * Binds the listing screen: the progress bar's visibility follows the view model's
 * progressBarVisibilityObservableField. Setting the view model, calling invalidateAll, or a change
 * to that field each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags, re-registers observable slot 0 on the current field, and reads its Boolean. It
 * shows the bar when the value is true and hides it with View.GONE when it is false or null.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.reactions.ReactionsListingViewModel;

public class FragmentReactionsListingBindingImpl extends FragmentReactionsListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reaction_listing_recycler_view, 2);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    /**
     * Bit meanings: 0x1 means the observed field changed, 0x2 the view model was set, 0x4
     * invalidateAll. Starting at -1 makes the first pass run as if everything changed.
     */
    private long mDirtyFlags = -1L;

    public FragmentReactionsListingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentReactionsListingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so a full invalidation recomputes the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ReactionsListingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReactionsListingViewModel ViewModel) {
        // Sets 0x2 before notifying id 6 and requesting a rebind, so the next pass rereads the
        // model's field even when nothing else changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots return false and set no bits.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressBarVisibilityObservableField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressBarVisibilityObservableField(ObservableField<Boolean> ViewModelProgressBarVisibilityObservableField, int fieldId) {
        // Only fieldId 0 dirties the binding; any other fieldId from the field is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelProgressBarVisibilityObservableFieldGet = null;
        ReactionsListingViewModel viewModel = mViewModel;
        int viewModelProgressBarVisibilityGetViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelProgressBarVisibilityObservableField = null;
        boolean viewModelProgressBarVisibilityObservableFieldGetBoxed = false;

        // Any of bits 0x1, 0x2 or 0x4 triggers the recompute.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.progressBarVisibilityObservableField
                viewModelProgressBarVisibilityObservableField = viewModel.getProgressBarVisibilityObservableField();
            }
            // Moves observable slot 0 onto the current field. With a null view model the field is
            // null, which drops the old listener.
            updateRegistration(0, viewModelProgressBarVisibilityObservableField);


            if (viewModelProgressBarVisibilityObservableField != null) {
                // read viewModel.progressBarVisibilityObservableField.get()
                viewModelProgressBarVisibilityObservableFieldGet = viewModelProgressBarVisibilityObservableField.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisibilityObservableField.get())
            viewModelProgressBarVisibilityObservableFieldGetBoxed = ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityObservableFieldGet);

            // Records which branch was taken (0x10 true, 0x8 false) in the local copy only; later
            // code doesn't read those bits. Example: get() returns null, safeUnbox gives false, so
            // 0x8 is set and the bar gets View.GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgressBarVisibilityObservableFieldGetBoxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisibilityObservableField.get()) ? View.VISIBLE : View.GONE
                viewModelProgressBarVisibilityGetViewVISIBLEViewGONE = ((viewModelProgressBarVisibilityObservableFieldGetBoxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mask as above, so setVisibility runs only when the value was just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelProgressBarVisibilityGetViewVISIBLEViewGONE);
        }
    }
}
