/*
 * Keeps the chat gifts screen's totalCredits text in step with a ChatGiftsViewModel. The
 * constructor maps the inflated views into an array, passes them to the parent class and schedules
 * a first bind. After that, setViewModel and changes to the view model's totalCredits field each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers the listener on totalCredits and writes its current string into the totalCredits
 * view. Each flag update after construction happens inside synchronized(this), so a change that
 * arrives while a bind runs is kept for the next pass.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentChatGiftsBindingImpl extends FragmentChatGiftsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 2 to 10 are found by id, while slot
        // 0 (the root) and slot 1 (totalCredits) are not listed and are found by their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_chat_gifts, 2);
        sViewsWithIds.put(R.id.iv_user_photo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.rv_gifts, 6);
        sViewsWithIds.put(R.id.total_coin_field_layout, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.coin_icon, 9);
        sViewsWithIds.put(R.id.textView5, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into an 11-entry array, indexes 0 to 10, one entry for each slot
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only slot 0, the totalCredits field, is
        // registered in executeBindings. The casts follow the parent constructor's parameter
        // order, not index order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping; the next line does the
        // same for totalCredits.
        this.mboundView0.setTag(null);
        this.totalCredits.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, because the scheduled bind writes to totalCredits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x4 remains. This replaces the all-ones start
                // value and is enough for the 0x7 mask in executeBindings to match.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is accepted. Any other id leaves state untouched and returns false,
        // so the caller can tell that nothing was set.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.ChatGiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.ChatGiftsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCredits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCredits(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCredits, int fieldId) {
        // Field id 0 means the whole field changed, which is what a set on an ObservableField
        // reports. Other ids are ignored and cause no rebind.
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set by a change made during
            // binding start the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCredits = null;
        java.lang.String viewModelTotalCreditsGet = null;
        com.evviren.hola.app.mvvm.chat.ChatGiftsViewModel viewModel = mViewModel;

        // All three triggers lead to the same read, because the text depends on both the view
        // model and its field. Example: setViewModel on a clean binding leaves 0x2, and 0x2 & 0x7
        // is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalCredits
                    viewModelTotalCredits = viewModel.getTotalCredits();
                }
                // Moves the slot 0 listener to the current field. With a null view model this
                // passes null, which drops the listener from any earlier field.
                updateRegistration(0, viewModelTotalCredits);


                if (viewModelTotalCredits != null) {
                    // read viewModel.totalCredits.get()
                    viewModelTotalCreditsGet = viewModelTotalCredits.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field leaves the string null, so the text is set to null rather
            // than left unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCredits, viewModelTotalCreditsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCredits
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
