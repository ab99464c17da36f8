/*
 * Concrete binding for item_chat_gift_placeholder that shows a gift icon and credit text from a
 * GiftSelectionItemViewModel and forwards taps on the root item to the model's onGiftClick.
 * Changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads and re-registers the two observables whose bits are set, and writes them to the views.
 * The click listener is built once in the constructor and attached only on a full refresh, while
 * each click looks up the current model itself.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ItemChatGiftPlaceholderBindingImpl extends ItemChatGiftPlaceholderBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The credit row has an ID but no expression, so it is found by ID and placed at index 3
        // of the bindings array rather than located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_credit_amount, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemChatGiftPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatGiftPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, the icon resource and the credit, not the four
        // views that were mapped.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clGiftItem.setTag(null);
        this.ivGiftIcon.setTag(null);
        // The credit row is not cleared here because it was located by ID, not by a binding tag.
        this.tvCreditAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // The click callback built just above with source ID 1 forwards to
        // _internalCallbackOnClick; invalidateAll then requests the first full bind, which
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which falls inside every mask in executeBindings
                // and is the only bit that attaches the click listener.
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
        // Accepts only variable ID 6, the ID setViewModel reports; any other ID returns false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both value masks, so a new model re-reads the icon and the credit but
            // leaves the click listener as it is, since the listener reads mViewModel on each
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftCredit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGiftIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCredit(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftCredit, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGiftIconResourceGet = 0;
        java.lang.String viewModelGiftCreditGet = null;
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGiftIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftCredit = null;

        // 0xd is the icon bit 0x1 plus the model bit 0x4 and the full-refresh bit 0x8; 0xe below
        // is the same with the credit bit 0x2.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.giftIconResource
                    viewModelGiftIconResource = viewModel.getGiftIconResource();
                }
                updateRegistration(0, viewModelGiftIconResource);


                // When the model or its field is null, the icon resource stays 0 and
                // setImageResource receives 0.
                if (viewModelGiftIconResource != null) {
                    // read viewModel.giftIconResource.get(), null becomes 0
                    viewModelGiftIconResourceGet = ViewDataBinding.safeUnbox(viewModelGiftIconResource.get());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.giftCredit
                    viewModelGiftCredit = viewModel.getGiftCredit();
                }
                updateRegistration(1, viewModelGiftCredit);


                if (viewModelGiftCredit != null) {
                    // read viewModel.giftCredit.get()
                    viewModelGiftCreditGet = viewModelGiftCredit.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: after invalidateAll, dirtyFlags is 0x8, so all three blocks here run; a
            // later credit change gives 0x2 and only the text is updated.
            this.clGiftItem.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.ivGiftIcon, viewModelGiftIconResourceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditAmount, viewModelGiftCreditGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at tap time, so a model set after the listener was attached still
        // receives the click.
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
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
