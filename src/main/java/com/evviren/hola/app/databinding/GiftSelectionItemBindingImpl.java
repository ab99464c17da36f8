/*
 * Drives the gift_selection_item views from a GiftSelectionItemViewModel: the credit string goes
 * into giftCredit, the icon resource into giftTypeIcon, and a tap on the background calls
 * onGiftClick. A long dirty mask under synchronized(this) is the only shared state. Setters,
 * invalidateAll and field callbacks only raise bits and request a rebind, and executeBindings
 * swaps the mask to zero and then applies what the bits ask for. Bit 0 tracks the icon field, bit
 * 1 the credit field, bit 2 the model and bit 3 the one-time listener setup.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel;

/**
 * Acts as the listener for its own click wrapper, so taps arrive in _internalCallbackOnClick with
 * source id 1.
 */
public class GiftSelectionItemBindingImpl extends GiftSelectionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gift_credit_field goes to slot 3 by id because nothing is bound to it. The remaining
        // views are found through their tags.
        sViewsWithIds.put(R.id.gift_credit_field, 3);
    }
    /**
     * Created once in the constructor; attached on the first rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public GiftSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views in slot order: 0 background, 1 icon, 2 credit text, 3 credit
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, where slot 0 is icon and slot 1 is credit, the same numbering
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The lookup tags are removed from the views once they are captured.
        this.giftCredit.setTag(null);
        this.giftSelectionItemBackground.setTag(null);
        this.giftTypeIcon.setTag(null);
        // Attaches this binding to the root so binding the same view again can find it.
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // mCallback53 has to be assigned first, because the scheduled rebind installs it on the
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full refresh: 0x8 is inside 0xd, 0xe and the
                // listener test, so the icon, the text and the click listener are all applied.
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
        // 6 is the viewModel variable id, matching notifyPropertyChanged(6). Other ids return
        // false and leave everything as is.
        if (6 == variableId) {
            setViewModel((GiftSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftSelectionItemViewModel ViewModel) {
        // Raising bit 2 re-reads both fields, since 0x4 is in 0xd and 0xe. Bit 3 is untouched, so
        // the listener is not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the icon field and slot 1 the credit field, as registered in executeBindings.
        // A true result leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftCredit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGiftIconResource, int fieldId) {
        // Only the whole-field change id 0, which a value set on the field produces, raises bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCredit(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftCredit, int fieldId) {
        // Same rule, raising bit 1 for the credit.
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
        // Taking and zeroing the mask under the lock lets changes during this pass queue a new
        // pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGiftIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftCredit = null;
        int viewModelGiftIconResourceGet = 0;
        java.lang.String viewModelGiftCreditGet = null;
        java.lang.Integer viewModelGiftIconResourceGetInt0 = null;
        // A single read of the model keeps this pass consistent if setViewModel runs at the same
        // time.
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: an icon change, a new model, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftIconResource
                        viewModelGiftIconResource = viewModel.getGiftIconResource();
                    }
                    // Points observer slot 0 at the current field, or clears it when null, so only
                    // this model's field triggers rebinds.
                    updateRegistration(0, viewModelGiftIconResource);


                    // Null model or field gives a null Integer, which safeUnbox maps to 0 before
                    // it reaches setImageResource.
                    if (viewModelGiftIconResource != null) {
                        // read viewModel.giftIconResource.get()
                        viewModelGiftIconResourceGetInt0 = viewModelGiftIconResource.get();
                    }


                    // read safeUnbox(viewModel.giftIconResource.get())
                    viewModelGiftIconResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGiftIconResourceGetInt0);
            }
            // 0xe covers bits 1, 2 and 3, so the credit is re-read on a credit change, a new
            // model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCredit
                        viewModelGiftCredit = viewModel.getGiftCredit();
                    }
                    updateRegistration(1, viewModelGiftCredit);


                    // Null model or field leaves the text null for setText.
                    if (viewModelGiftCredit != null) {
                        // read viewModel.giftCredit.get()
                        viewModelGiftCreditGet = viewModelGiftCredit.get();
                    }
            }
        }
        // Writes the text only under the same mask that read it.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCredit, viewModelGiftCreditGet);
        }
        // Bit 3 is set only by invalidateAll, so model swaps do not reattach the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.giftSelectionItemBackground.setOnClickListener(mCallback53);
        }
        // Writes the icon only under the same mask that read it.
        if ((dirtyFlags & 0xdL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.giftTypeIcon, viewModelGiftIconResourceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no model set is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onGiftClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.giftIconResource
        flag 1 (0x2L): viewModel.giftCredit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
