/*
 * Drives the conversations screen from a ConversationsViewModel. Four Boolean observable fields
 * set the visibility of the swipe list, the loading spinner, the empty-list panel and the
 * no-result panel, and two buttons forward clicks to the view model. Each observable has its own
 * bit in mDirtyFlags (0x1 to 0x8), a new view model sets 0x10 and invalidateAll sets 0x20.
 * onFieldChange and setViewModel set bits and request a rebind; executeBindings later takes the
 * bits, reads only the fields whose bits are set and applies VISIBLE or GONE. Click listeners are
 * attached only on a full invalidation and read the current view model at click time.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentConversationsBindingImpl extends FragmentConversationsBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 7 to 12. Slots 0 to 6 (root, spinner, swipe layout, empty panel, first
        // button, no-result panel, second button) are not listed and come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversations_toolbar, 7);
        sViewsWithIds.put(R.id.conversations_toolbar_title, 8);
        sViewsWithIds.put(R.id.conversations_recycler_view, 9);
        sViewsWithIds.put(R.id.conversation_logo, 10);
        sViewsWithIds.put(R.id.conversation_title, 11);
        sViewsWithIds.put(R.id.conversation_description, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback65;
    @NonNull
    private final android.view.View.OnClickListener mCallback64;

    public FragmentConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into 13 entries, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each Boolean field registered in
        // executeBindings (slots 0 to 3).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the mapping tags on the tag-found views that executeBindings writes to.
        this.conversationListEmptyField.setTag(null);
        this.conversationLoadingProgress.setTag(null);
        this.conversationNoResultField.setTag(null);
        this.conversationsSwipeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // The wrappers carry source ids 2 and 1, which _internalCallbackOnClick switches on.
        // mCallback64 (id 1) goes on the first button and mCallback65 (id 2) on the second.
        mCallback64 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which overlaps each mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38). The next pass therefore reads all four fields and also attaches the click
                // listeners.
                mDirtyFlags = 0x20L;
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
        // Only variable id 6 is accepted; any other id changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.conversations.ConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.conversations.ConversationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks, so every visibility is recomputed for the new
            // view model. 0x20 is not set, so the click listeners are not reattached; they look up
            // mViewModel on each click.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 list visibility, 1 progress, 2
        // list empty, 3 no result. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListEmptyObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNoResultObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListVisibilityObservableField, int fieldId) {
        // Only field id 0, a change of the whole field, marks bit 0x1. The next three handlers do
        // the same for 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListEmptyObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListEmptyObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoResultObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListVisibilityObservableField = null;
        boolean viewModelListVisibilityObservableFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisibility = null;
        int viewModelNoResultObservableFieldViewVISIBLEViewGONE = 0;
        int viewModelListEmptyObservableFieldViewVISIBLEViewGONE = 0;
        int viewModelListVisibilityObservableFieldViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelProgressVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListEmptyObservableField = null;
        int viewModelProgressVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoResultObservableField = null;
        boolean viewModelListEmptyObservableFieldGet = false;
        boolean viewModelProgressVisibilityGet1 = false;
        boolean viewModelNoResultObservableFieldGet = false;
        com.evviren.hola.app.mvvm.conversations.ConversationsViewModel viewModel = mViewModel;

        // 0x3f covers all six trigger bits, so no field is read when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to list visibility alone leaves 0x1. 0x1 & 0x31 is non-zero, but
            // 0x1 masked with 0x32, 0x34 and 0x38 gives zero, so only this block runs and only the
            // swipe layout is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listVisibilityObservableField
                        viewModelListVisibilityObservableField = viewModel.getListVisibilityObservableField();
                    }
                    // Registers slot 0 on the current field, or drops its listener when the view
                    // model is null.
                    updateRegistration(0, viewModelListVisibilityObservableField);


                    if (viewModelListVisibilityObservableField != null) {
                        // read viewModel.listVisibilityObservableField.get()
                        viewModelListVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityObservableField.get());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelListVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.listVisibilityObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelListVisibilityObservableFieldViewVISIBLEViewGONE = ((viewModelListVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Slot 1 follows the current progress field, or is cleared when there is no
                    // view model.
                    updateRegistration(1, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }


                    // read ViewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelProgressVisibilityGet1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.progressVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelProgressVisibilityViewVISIBLEViewGONE = ((viewModelProgressVisibilityGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listEmptyObservableField
                        viewModelListEmptyObservableField = viewModel.getListEmptyObservableField();
                    }
                    // Slot 2 follows the current list-empty field.
                    updateRegistration(2, viewModelListEmptyObservableField);


                    if (viewModelListEmptyObservableField != null) {
                        // read viewModel.listEmptyObservableField.get()
                        viewModelListEmptyObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListEmptyObservableField.get());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelListEmptyObservableFieldGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.listEmptyObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelListEmptyObservableFieldViewVISIBLEViewGONE = ((viewModelListEmptyObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultObservableField
                        viewModelNoResultObservableField = viewModel.getNoResultObservableField();
                    }
                    // Slot 3 follows the current no-result field.
                    updateRegistration(3, viewModelNoResultObservableField);


                    if (viewModelNoResultObservableField != null) {
                        // read viewModel.noResultObservableField.get()
                        viewModelNoResultObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultObservableField.get());
                    }

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelNoResultObservableFieldGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ViewModel.noResultObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelNoResultObservableFieldViewVISIBLEViewGONE = ((viewModelNoResultObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Each view is written only when its own mask matches, the same mask that gated its
            // read. A field that was not read therefore never writes its default 0, which is
            // View.VISIBLE.
            this.conversationListEmptyField.setVisibility(viewModelListEmptyObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.conversationLoadingProgress.setVisibility(viewModelProgressVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.conversationNoResultField.setVisibility(viewModelNoResultObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.conversationsSwipeLayout.setVisibility(viewModelListVisibilityObservableFieldViewVISIBLEViewGONE);
        }
        // Only a full invalidation carries 0x20, so listeners are set after construction and on
        // later invalidateAll calls, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback64);
            this.mboundView6.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, not captured when the listeners were attached. Any
        // sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            // Source id 1 comes from the first button. With no view model the click is ignored.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.conversations.ConversationsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startCall();
                }
                break;
            }
            // Source id 2 comes from the second button and calls displayFilterDialog, again only
            // when a view model is set.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.conversations.ConversationsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.displayFilterDialog();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibilityObservableField
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel.listEmptyObservableField
        flag 3 (0x8L): viewModel.noResultObservableField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.listEmptyObservableField.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.listEmptyObservableField.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.listVisibilityObservableField.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.listVisibilityObservableField.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.noResultObservableField.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.noResultObservableField.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.progressVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.progressVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
