/*
 * Binds a gift-selection list row to its view model. The credit text view shows the view model's
 * observable credit string, and the icon image view shows its observable icon resource. A long of
 * dirty bits records what changed: setViewModel, invalidateAll and the two field-change callbacks
 * set bits and ask for a rebind. executeBindings later takes and clears those bits and refreshes
 * only the views whose inputs changed. Every read and write of the bits happens while holding the
 * lock on this object.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ItemChatGiftsBindingImpl extends ItemChatGiftsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the gift_credit_field view, which has no binding expression, at slot 3 of the
        // four-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_credit_field, 3);
    }

    public ItemChatGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views, and the private constructor then casts each
        // slot to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, local IDs 0 and 1 in
        // onFieldChange. A slot holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings found these views by their tags, and the tags are cleared once the views are
        // held in fields.
        this.clGiftSelectionItem.setTag(null);
        this.giftCredit.setTag(null);
        this.giftTypeIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both the text and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks 0xd and 0xe, so the next executeBindings
                // rewrites both views. Assigning instead of OR-ing is enough because this bit
                // already covers the others.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ID 6 is taken. Any other ID returns false so the caller knows the value was not
        // used. An object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6: viewModel variable id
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
            // Bit 0x4 lies in both masks, so a new view model, or null, refreshes both text and
            // icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.giftCredit and 1 is viewModel.giftIconResource, matching the
        // updateRegistration slots in executeBindings. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftCredit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftCredit(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftCredit, int fieldId) {
        // 0: change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGiftIconResource, int fieldId) {
        // Same rule as for the credit field, but bit 0x2 is covered only by mask 0xe, so only the
        // icon is refreshed.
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
        // The bits are copied and zeroed under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        int viewModelGiftIconResourceGet = 0;
        java.lang.Integer viewModelGiftIconResourceGetJavaLangObjectNull = null;
        java.lang.String viewModelGiftCreditGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.giftCredit
                    androidx.databinding.ObservableField<java.lang.String> viewModelGiftCredit = null;
                    // read viewModel.giftIconResource
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelGiftIconResource = null;

                    // Mask 0xd is the credit, view-model and full-refresh bits. For example, a
                    // lone giftCredit change leaves 0x1. Since 0x1 & 0xd is nonzero but 0x1 & 0xe
                    // is zero, only the text is rewritten.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.giftCredit
                                viewModelGiftCredit = viewModel.getGiftCredit();
                            }
                            // Moves the slot-0 listener to the current observable. With a null
                            // view model nothing is observed and the text becomes null.
                            updateRegistration(0, viewModelGiftCredit);


                            if (viewModelGiftCredit != null) {
                                // read viewModel.giftCredit.get()
                                viewModelGiftCreditGet1 = viewModelGiftCredit.get();
                            }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.giftIconResource
                                viewModelGiftIconResource = viewModel.getGiftIconResource();
                            }
                            updateRegistration(1, viewModelGiftIconResource);


                            if (viewModelGiftIconResource != null) {
                                // read viewModel.giftIconResource.get()
                                viewModelGiftIconResourceGetJavaLangObjectNull = viewModelGiftIconResource.get();
                            }
                        // safeUnbox turns a null Integer into 0, so with no view model or no icon
                        // value the adapter receives resource 0.
                        viewModelGiftIconResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGiftIconResourceGetJavaLangObjectNull);
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCredit, viewModelGiftCreditGet1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.giftTypeIcon, viewModelGiftIconResourceGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.giftCredit
        flag 1 (0x2L): viewModel.giftIconResource
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
