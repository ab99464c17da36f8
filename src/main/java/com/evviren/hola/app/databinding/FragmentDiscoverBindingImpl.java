/*
 * Binds the discover screen's layout to a DiscoverViewModel. The constructor maps five views and
 * registers one click callback, and the view model arrives through setViewModel or setVariable.
 * executeBindings reads the model's data-loaded flag to choose which of the recycler view and the
 * progress bar is visible, and attaches the share-story click listener. The mDirtyFlags bitmask is
 * the shared state: 0x1 means the observed boolean field changed, 0x2 that the view model was
 * replaced, and 0x4 that a full rebind is needed. Writers set bits under synchronized(this), and
 * executeBindings takes and clears them in one locked step.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds lists the views that must be found by resource id, and gives each its slot in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe-refresh layout goes to slot 4, which the private constructor casts to
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.discover_swipe, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar's visibility is always set to the opposite of the recycler view's.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final View.OnClickListener mCallback90;

    /**
     * mapBindings walks the root and fills a five-slot array: 0 is the root ConstraintLayout, 1
     * the recycler view, 2 the share button LinearLayout, 3 the progress bar and 4 the swipe
     * layout.
     */
    public FragmentDiscoverBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks; only
        // dataLoadedObservableField, under local id 0, exists.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The mapped views have their tags cleared, so each view's tag is free once binding has
        // located it.
        this.discoverRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.shareStoryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        // This runs last, so the first rebind is requested only after every view field and the
        // callback are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 replaces any pending bits. The 0x7 checks
                // in executeBindings still include it, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists exactly while some dirty bit is set. This layout has no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding uses for the view model, matching notifyPropertyChanged(6). Any
        // other id returns false so the caller knows the variable was not taken.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.discover.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.discover.DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next executeBindings re-read the model's field, even when the
            // new model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Returning true lets the base class schedule a rebind
        // for the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoadedObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoadedObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDataLoadedObservableField, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends when its value is
        // set. Only that notification marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-binding sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldAndroidTrueAndroidVISIBLEViewDataBindingAndroidGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDataLoadedObservableField = null;
        java.lang.Boolean viewModelDataLoadedObservableFieldGet = null;
        boolean viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet = false;
        int viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldAndroidTrueAndroidVISIBLEViewDataBindingAndroidGONE1 = 0;
        com.evviren.hola.app.mvvm.discover.DiscoverViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataLoadedObservableField
                    viewModelDataLoadedObservableField = viewModel.getDataLoadedObservableField();
                }
                // This re-points local field 0 at the current model's field, dropping the listener
                // on any earlier field. Passing null just unregisters it.
                updateRegistration(0, viewModelDataLoadedObservableField);


                if (viewModelDataLoadedObservableField != null) {
                    // read viewModel.dataLoadedObservableField.get()
                    viewModelDataLoadedObservableFieldGet = viewModelDataLoadedObservableField.get();
                }
            // read ViewDataBinding.safeUnbox(viewModel.dataLoadedObservableField.get())
            viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadedObservableFieldGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.dataLoadedObservableField.get()) ? View.VISIBLE : View.GONE
                viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldAndroidTrueAndroidVISIBLEViewDataBindingAndroidGONE = ((viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.dataLoadedObservableField.get()) ? View.GONE : View.VISIBLE
                viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldAndroidTrueAndroidVISIBLEViewDataBindingAndroidGONE1 = ((viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.discoverRecyclerView.setVisibility(viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldAndroidTrueAndroidVISIBLEViewDataBindingAndroidGONE);
            this.mboundView3.setVisibility(viewModelDataLoadedViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldAndroidTrueAndroidVISIBLEViewDataBindingAndroidGONE1);
        }
        // The listener is attached only on a full rebind, because mCallback90 is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.shareStoryButton.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.discover.DiscoverViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was copied to a local first, so a concurrent setViewModel(null) cannot clear
        // it between the check and the call. With no model the click is ignored. sourceId is not
        // checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickShareStory();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
