/*
 * Binds a MessageViewModel to a read-receipt dialog layout. It fills in the card title, the dialog
 * title and the subtitle, and shows or hides the credits icon. Pending changes are kept as bits in
 * mDirtyFlags. setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange
 * set bits and request a rebind. executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose bits are set, re-registers LiveData observers in slots 0–2, and
 * then writes to the views. The paid flag decides whether the subtitle shows the user name or the
 * receipt cost.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentReadReceiptDialogBindingImpl extends FragmentReadReceiptDialogBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have no binding expressions to fixed slots 5–7 of the bindings array.
        // Slots 0–4 hold the root and the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.civ_user_photo, 6);
        sViewsWithIds.put(R.id.buy_button_background, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReadReceiptDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0–7) from the view tree. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReadReceiptDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData observer slots (0 cost, 1 user name,
        // 2 paid flag) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.ivCredits.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReadReceiptsDialogTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Every mask tested in executeBindings (0x1a,
                // 0x1c, 0x1f) contains it, so all values are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still waiting for executeBindings to clear it.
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
        // Only variable id 6 is accepted. Any other id changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new view model rereads every LiveData and moves
            // the observers on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadReceiptCostLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPaidReceiptLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only the subtitle mask 0x1f contains. Returning true makes the base class
     * schedule a rebind. Any fieldId other than 0 is ignored.
     */
    private boolean onChangeViewModelReadReceiptCostLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReadReceiptCostLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 lies in 0x1a and 0x1f, so a name change refreshes both the dialog title and the
     * subtitle.
     */
    private boolean onChangeViewModelUserNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x4 lies in 0x1c and 0x1f, which cover the card title, the credits icon and the choice of
     * subtitle source.
     */
    private boolean onChangeViewModelIsPaidReceiptLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPaidReceiptLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsPaidReceiptViewIVCreditsAndroidViewVisibleViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReadReceiptCostLiveData = null;
        java.lang.String viewModelReadReceiptCostLiveDataToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNameLiveData = null;
        java.lang.String viewModelUserNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPaidReceiptLiveData = null;
        java.lang.String viewModelIsPaidReceiptViewTvReadReceiptsDialogTitleAndroidViewStringReadReceiptsDialogTextMessageViewModelUserNameValue = null;
        com.evviren.hola.app.mvvm.chat.MessageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceiptLiveDataGetValue = false;
        java.lang.String viewModelIsPaidReceiptView2 = null;
        java.lang.String viewModelIsPaidReceiptViewTvSubtitleAndroidViewStringSkipMoreMessageViewModelUserName = null;
        java.lang.String tvSubtitleText = null;
        java.lang.Integer viewModelReadReceiptCostLiveDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is name, view model or full invalidate. Only in those cases is the dialog title
            // rebuilt.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNameLiveData
                    viewModelUserNameLiveData = viewModel.getUserNameLiveData();
                }
                // Moves the slot-1 observer to the current name LiveData. When there is no view
                // model, it passes null.
                updateLiveDataRegistration(1, viewModelUserNameLiveData);
                if (viewModelUserNameLiveData != null) {
                    viewModelUserNameLiveDataGetValue = viewModelUserNameLiveData.getValue();
                }
                viewModelIsPaidReceiptViewTvReadReceiptsDialogTitleAndroidViewStringReadReceiptsDialogTextMessageViewModelUserNameValue = java.lang.String.format(tvReadReceiptsDialogTitle.getResources().getString(R.string.read_receipts_dialog_text), viewModelUserNameLiveDataGetValue);
            }
            // The paid flag is reread on any change, even one that touches only the cost, because
            // it decides which subtitle source is used.
            if (viewModel != null) {
                // read viewModel.isPaidReceiptLiveData
                viewModelIsPaidReceiptLiveData = viewModel.isPaidReceiptLiveData();
            }
            updateLiveDataRegistration(2, viewModelIsPaidReceiptLiveData);
            // safeUnbox turns a null Boolean (no view model, or no value yet) into false, so the
            // unpaid branch is the default.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceiptLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaidReceiptLiveData != null ? viewModelIsPaidReceiptLiveData.getValue() : null);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceiptLiveDataGetValue) {
                    dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
            }
            // Paid sets 0x400 (the name-based subtitle) and unpaid sets 0x200 (the cost). Only the
            // LiveData the subtitle needs is read below.
            if ((dirtyFlags & 0x1fL) != 0) {
                // the subtitle depends on either the user name or the receipt cost
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceiptLiveDataGetValue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // When paid, the credits icon is hidden and the active title is shown. When unpaid,
            // the icon is visible and the inactive title is shown.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaidReceiptLiveData.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsPaidReceiptViewIVCreditsAndroidViewVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceiptLiveDataGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaidReceiptLiveData.getValue()) ? @string/read_receipts_active : @string/read_receipts_inactive
                viewModelIsPaidReceiptView2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceiptLiveDataGetValue)) ? (tvTitle.getResources().getString(R.string.read_receipts_active)) : (tvTitle.getResources().getString(R.string.read_receipts_inactive));
            }
        }
        // Unpaid path, and the only place slot 0 is registered. Example: a cost value of 5 gives
        // the subtitle "5"; a null cost leaves the text null.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.readReceiptCostLiveData
                viewModelReadReceiptCostLiveData = viewModel.getReadReceiptCostLiveData();
            }
            updateLiveDataRegistration(0, viewModelReadReceiptCostLiveData);
            if (viewModelReadReceiptCostLiveData != null) {
                // read viewModel.readReceiptCostLiveData.getValue()
                viewModelReadReceiptCostLiveDataGetValue = viewModelReadReceiptCostLiveData.getValue();
            }
            if (viewModelReadReceiptCostLiveDataGetValue != null) {
                viewModelReadReceiptCostLiveDataToString = viewModelReadReceiptCostLiveDataGetValue.toString();
            }
        }
        // Paid path. The name is read again here because the block at 158 is skipped when, for
        // example, only the paid flag changed.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelUserNameLiveData = viewModel.getUserNameLiveData();
            }
            updateLiveDataRegistration(1, viewModelUserNameLiveData);
            if (viewModelUserNameLiveData != null) {
                viewModelUserNameLiveDataGetValue = viewModelUserNameLiveData.getValue();
            }

            // read java.lang.String.format(tvSubtitle.getResources().getString(R.string.read_receipts_active_subtitle), viewModel.userNameLiveData.getValue())
            viewModelIsPaidReceiptViewTvSubtitleAndroidViewStringSkipMoreMessageViewModelUserName = java.lang.String.format(tvSubtitle.getResources().getString(R.string.read_receipts_active_subtitle), viewModelUserNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The same paid flag chooses between the two strings; the one that was not computed
            // stays null.
            tvSubtitleText = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceiptLiveDataGetValue) ? viewModelIsPaidReceiptViewTvSubtitleAndroidViewStringSkipMoreMessageViewModelUserName : viewModelReadReceiptCostLiveDataToString;
        }

        // Each group of setters is guarded by the same mask as its values, so views whose inputs
        // did not change are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivCredits.setVisibility(viewModelIsPaidReceiptViewIVCreditsAndroidViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIsPaidReceiptView2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadReceiptsDialogTitle, viewModelIsPaidReceiptViewTvReadReceiptsDialogTitleAndroidViewStringReadReceiptsDialogTextMessageViewModelUserNameValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readReceiptCostLiveData
        flag 1 (0x2L): viewModel.userNameLiveData
        flag 2 (0x4L): viewModel.isPaidReceiptLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 9 (0x200L): subtitle shows the receipt cost
        flag 10 (0x400L): subtitle shows the user name
    flag mapping end*/
}
