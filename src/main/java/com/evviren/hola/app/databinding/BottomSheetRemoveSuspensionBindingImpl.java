/*
 * Keeps one text view, tvSuspendWarning, in step with the view model's timer string, after mapping
 * the layout's views into an array once and handing them to the parent class. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): setViewModel, invalidateAll and
 * timer-change callbacks set bits and request a rebind, and executeBindings later takes and clears
 * the bits, reads viewModel.getTimer().get() and passes the result to
 * BindingAdapters.setTextWithTimer. The timer observable is watched through local field slot 0, so
 * a new model or a new timer object moves the listener.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel;

public class BottomSheetRemoveSuspensionBindingImpl extends BottomSheetRemoveSuspensionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // mapBindings fills them from the views' binding tags, and slot 1 becomes
        // tvSuspendWarning.
        sViewsWithIds.put(R.id.btn_remove_my_suspension, 2);
        sViewsWithIds.put(R.id.cl_violation_checkbox, 3);
        sViewsWithIds.put(R.id.checkbox_violations, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_warning_4, 6);
        sViewsWithIds.put(R.id.tv_warning_3, 7);
        sViewsWithIds.put(R.id.tv_warning_2, 8);
        sViewsWithIds.put(R.id.tv_warning_1, 9);
        sViewsWithIds.put(R.id.tv_followings, 10);
        sViewsWithIds.put(R.id.tv_suspend_message, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetRemoveSuspensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one more than the highest slot, 11; a slot whose view is not
        // found stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetRemoveSuspensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable, viewModel.timer,
        // registered at slot 0 in executeBindings. Slot order differs from the field order, for
        // example slot 10 feeds tvFollowings and slot 1 feeds tvSuspendWarning.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the two views that carried binding tags, then setRootTag links
        // the root back to this binding.
        this.mboundView0.setTag(null);
        this.tvSuspendWarning.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings so the timer text is pushed even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the catch-all bit 0x4; any bit inside
                // the mask 0x7 makes executeBindings refresh the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((ViolationsPopOverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViolationsPopOverViewModel ViewModel) {
        // Bit 0x2 records the model change; notifyPropertyChanged(6) informs listeners on this
        // binding before the rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer
            , int fieldId) {
        // ObservableField reports a change of its value with field id 0, so only that sets bit
        // 0x1; returning true lets the base class schedule the rebind.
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
            // Taking and clearing the flags in one locked step means a change that lands while the
            // rest of this method runs sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringEmptyVmViewModelTimerGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimer = null;
        com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel viewModel = mViewModel;

        // Example: after setViewModel only 0x2 is set, 0x2 & 0x7 is non-zero, so the timer is
        // re-read; all three bits lead to the same work, so which one fired does not matter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timer
                    ViewModelTimer = viewModel.getTimer();
                }
                // Runs even when the timer is null: registering null at slot 0 drops the listener
                // on a previous model's timer, so that timer no longer triggers rebinds.
                updateRegistration(0, ViewModelTimer);


                if (ViewModelTimer != null) {
                    // read viewModel.timer.get()
                    javaLangStringEmptyVmViewModelTimerGet = ViewModelTimer.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no timer, null is passed; how null is shown is left to
            // setTextWithTimer.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setTextWithTimer(this.tvSuspendWarning, javaLangStringEmptyVmViewModelTimerGet);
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
