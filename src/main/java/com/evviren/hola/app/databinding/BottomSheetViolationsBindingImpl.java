/*
 * Keeps tvTimeCounter showing the view model's timer string, after mapping the violations layout's
 * views into an array once and passing them to the parent class. mDirtyFlags, guarded by
 * synchronized(this), carries all pending work: setViewModel, invalidateAll and timer-change
 * callbacks set bits and request a rebind, and executeBindings later takes and clears them, reads
 * viewModel.getTimer().get() and hands it to TextViewBindingAdapter.setText. The timer observable
 * is watched through local field slot 0, so swapping the model or its timer object moves the
 * listener to the new one.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel;

public class BottomSheetViolationsBindingImpl extends BottomSheetViolationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each view id its slot in the bindings array; slots 0 and 1 are not listed because
        // mapBindings fills them from binding tags, and slot 1 becomes tvTimeCounter.
        sViewsWithIds.put(R.id.btn_done, 2);
        sViewsWithIds.put(R.id.btn_remove_suspension, 3);
        sViewsWithIds.put(R.id.btn_view_violations, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.cl_sub_container, 6);
        sViewsWithIds.put(R.id.tv_sub_explanation, 7);
        sViewsWithIds.put(R.id.cv_thumbnail, 8);
        sViewsWithIds.put(R.id.iv_thumbnail, 9);
        sViewsWithIds.put(R.id.pv_violation, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_warning, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetViolationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one past the highest slot, 12; any view not found leaves its
        // slot null and null is passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetViolationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the one observable, viewModel.timer, kept at slot 0.
        // Slots do not follow field order, for example slot 12 feeds ivWarning and slot 10 feeds
        // pvViolation.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvTimeCounter carried binding tags, so only they are cleared before
        // setRootTag ties the root to this binding.
        this.tvTimeCounter.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so tvTimeCounter is set even if no model is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Swaps the starting all-ones value for the single catch-all bit 0x4, which the
                // 0x7 mask in executeBindings still treats as dirty.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the starting all-ones included, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; other ids return false and leave the binding
        // unchanged.
        if (6 == variableId) {
            setViewModel((ViolationsPopOverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViolationsPopOverViewModel ViewModel) {
        // Bit 0x2 marks a model change; notifyPropertyChanged(6) reaches listeners on this
        // binding, then the rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer
            , int fieldId) {
        // ObservableField signals a changed value with field id 0; only then is bit 0x1 set, and
        // returning true makes the base class schedule a rebind.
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
            // Reading and zeroing the flags under one lock lets a change that arrives later in
            // this method set new bits and cause another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringEmptyVmViewModelTimerGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimer = null;
        com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel viewModel = mViewModel;

        // Example: a timer change sets only 0x1, 0x1 & 0x7 is non-zero, so the value is read
        // again; every bit in the mask leads to the same refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timer
                    ViewModelTimer = viewModel.getTimer();
                }
                // Called even with a null timer: registering null at slot 0 removes the listener
                // from a previous timer, so it stops causing rebinds.
                updateRegistration(0, ViewModelTimer);


                if (ViewModelTimer != null) {
                    // read viewModel.timer.get()
                    javaLangStringEmptyVmViewModelTimerGet = ViewModelTimer.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text's content is unchanged
            // and treats null like empty text when comparing; with no model or timer, null clears
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCounter, javaLangStringEmptyVmViewModelTimerGet);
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
