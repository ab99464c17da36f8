/*
 * Maps the dialog_continue_conversation view tree into an array and keeps the timer text in sync
 * with the view model. mDirtyFlags is a bit mask guarded by synchronized(this): invalidateAll,
 * setViewModel and timer changes set bits and request a rebind. executeBindings then takes and
 * clears the mask, re-subscribes to the current model's timer field, and writes
 * tvContinueConversationTimer from the call_close_warning_title string formatted with the timer
 * value. Because the subscription is renewed on each pass, a replaced model or timer field is
 * followed and the old one stops triggering updates.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class DialogContinueConversationBindingImpl extends DialogContinueConversationBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 2 through 17. Slot 0
        // (the root) and slot 1 (the timer text) are not listed here; they are reached through
        // their tags, which the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normalUserContainer, 2);
        sViewsWithIds.put(R.id.tv_continue_conversation_buy_credits, 3);
        sViewsWithIds.put(R.id.view_continue_conversation, 4);
        sViewsWithIds.put(R.id.tv_continue_conversation, 5);
        sViewsWithIds.put(R.id.tv_credits, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.popularUserContainer, 8);
        sViewsWithIds.put(R.id.popularIcon, 9);
        sViewsWithIds.put(R.id.timeIcon, 10);
        sViewsWithIds.put(R.id.popularUserProfile, 11);
        sViewsWithIds.put(R.id.timeOutTitle, 12);
        sViewsWithIds.put(R.id.message, 13);
        sViewsWithIds.put(R.id.popularContainerBuyButton, 14);
        sViewsWithIds.put(R.id.continueConversation, 15);
        sViewsWithIds.put(R.id.credit, 16);
        sViewsWithIds.put(R.id.price, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogContinueConversationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogContinueConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables, which is only viewModel.timer under local
        // field id 0. Each cast index must match its slot in sViewsWithIds; for example,
        // continueConversation is read from slot 15 and tvContinueConversationTimer from slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the array is built, since they were only needed to find these
        // views.
        this.mboundView0.setTag(null);
        this.tvContinueConversationTimer.setTag(null);
        // Records this binding on the root view so that the library can return it for the same
        // view later.
        setRootTag(root);
        // Marks the binding dirty so that the first pass writes the timer text, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping at the end of the class. Assigning rather than
                // OR-ing loses nothing here, because executeBindings tests all three bits together
                // with 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so this reports pending work until the first binding
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setViewModel passes to notifyPropertyChanged; for any other id
        // nothing is stored and false tells the caller the variable is unknown.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 (0x2); notifyPropertyChanged then tells the binding's own observers that
            // the model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot that executeBindings registers through
            // updateRegistration(0, viewModelTimer).
            case 0 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        // A field id of 0 means the whole value changed, which is what ObservableField.set
        // reports. Any other id returns false, so no rebind is requested.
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
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimer = null;
        java.lang.String javaLangStringTvContinueConversationTimerAndroidStringCallCloseWarningTitleViewModelTimerGet = null;
        java.lang.String androidXDatabindingObservableFieldGet = null;

        // 0x7 covers all three flags, so any change recomputes the text. For example, after
        // setViewModel the mask is 0x2, and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, viewModelTimer stays null.
                if (viewModel != null) {
                    // read viewModel.timer
                    viewModelTimer = viewModel.getTimer();
                }
                // Points slot 0 at the current timer field, or drops the subscription when it is
                // null, so onFieldChange hears only the field of the model now set.
                updateRegistration(0, viewModelTimer);


                if (viewModelTimer != null) {
                    // read viewModel.timer.get()
                    androidXDatabindingObservableFieldGet = viewModelTimer.get();
                }

                // When the model or its timer is null, the format argument passed to
                // call_close_warning_title is null.
                javaLangStringTvContinueConversationTimerAndroidStringCallCloseWarningTitleViewModelTimerGet = tvContinueConversationTimer.getResources().getString(R.string.call_close_warning_title, androidXDatabindingObservableFieldGet);
        }
        // Same test as above, so the text is written on every pass in which it was computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinueConversationTimer, javaLangStringTvContinueConversationTimerAndroidStringCallCloseWarningTitleViewModelTimerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
