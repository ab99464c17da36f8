/*
 * Keeps the views of the banned layout in step with a BanViewModel by tracking what changed as
 * bits in mDirtyFlags. The constructor maps the views once and marks everything dirty;
 * setViewModel, the five observable callbacks and invalidateAll each set a bit and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock, reads only the view-model
 * members whose bits are set, re-registers observers for them, and writes visibility and text to
 * the views. Because the snapshot is taken under synchronized(this), a change arriving during a
 * pass sets fresh bits for the next pass instead of being lost.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityBannedBindingImpl extends ActivityBannedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the included-layouts argument to mapBindings is null.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no
        // expression; the three image views land in slots 8 to 10, while slots 0 to 7 hold the
        // views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.iv_harassment_warning, 9);
        sViewsWithIds.put(R.id.iv_nudity_warning, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityBannedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 11 entries, one per
        // slot from 0 to 10, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBannedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, matching local field ids 0 to 4 in onFieldChange; the
        // casts route array slots to the base fields, for example slot 7 to tvContactUs and slot 2
        // to tvHarassmentHeader.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried so it could be located by mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvHarassmentDesc.setTag(null);
        this.tvHarassmentHeader.setTag(null);
        this.tvNudityDesc.setTag(null);
        this.tvNudityHeader.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Forces a first full pass; with no view model yet, both texts become null and all three
        // visibilities become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70) contains it, so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be handled
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so a binding reports pending work even before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6 so a caller can tell this layout has no such
        // variable; a wrong object type for id 6 fails the cast.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.ban.BanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.ban.BanViewModel ViewModel) {
        // Setting bit 0x20 marks every expression that reads the view model as dirty, because each
        // mask in executeBindings includes 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on the binding itself that variable 6 changed, separate from the rebind
        // requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 reason LiveData, 1 message LiveData, 2 harresment, 3 sexual, 4
        // contact-us; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHarresmentVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSexualVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContactUsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelReasonLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelReasonLiveData, int fieldId) {
        // Marks only the reason bit, so the next pass re-reads reason text and leaves the other
        // views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelMessageLiveData, int fieldId) {
        // Marks only the message bit, which feeds both description views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHarresmentVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHarresmentVisibility, int fieldId) {
        // Marks only the harresment bit, which drives the visibility of mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexualVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexualVisibility, int fieldId) {
        // Marks only the sexual bit, which drives the visibility of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactUsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContactUsVisibility, int fieldId) {
        // Marks only the contact-us bit, which drives tvContactUs visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a callback that fires while the views are
            // being written lands in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonLiveDataGetValue = null;
        java.lang.String viewModelMessageLiveDataGetValue = null;
        java.lang.Boolean viewModelHarresmentVisibilityGet = null;
        int viewModelHarresmentVisibilityViewVISIBLEViewGONE = 0;
        int viewModelSexualVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelContactUsVisibilityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReasonLiveData = null;
        int viewModelContactUsVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
        java.lang.Boolean viewModelSexualVisibilityGet = null;
        // A local copy keeps the whole pass on one model even if setViewModel runs on another
        // thread meanwhile.
        com.evviren.hola.app.mvvm.ban.BanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHarresmentVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexualVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContactUsVisibility = null;

        // 0x7f covers bits 0 to 6; with none set there is nothing to read and nothing to write.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 joins the reason bit with the view-model and invalidate-all bits; if only the
            // message changed, 0x2 & 0x61 is 0, so the reason is not re-read and the headers keep
            // their text.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonLiveData
                        viewModelReasonLiveData = viewModel.getReasonLiveData();
                    }
                    // Called even when the LiveData is null, so slot 0 always tracks the object
                    // the current view model returns.
                    updateLiveDataRegistration(0, viewModelReasonLiveData);


                    if (viewModelReasonLiveData != null) {
                        // read viewModel.reasonLiveData.getValue()
                        viewModelReasonLiveDataGetValue = viewModelReasonLiveData.getValue();
                    }
            }
            // 0x62 joins the message bit 0x2 with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageLiveData
                        viewModelMessageLiveData = viewModel.getMessageLiveData();
                    }
                    // Slot 1 follows the current message LiveData the same way slot 0 follows the
                    // reason.
                    updateLiveDataRegistration(1, viewModelMessageLiveData);


                    if (viewModelMessageLiveData != null) {
                        // read viewModel.messageLiveData.getValue()
                        viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.harresmentVisibility
                        viewModelHarresmentVisibility = viewModel.getHarresmentVisibility();
                    }
                    // Uses updateRegistration because this member is an ObservableField, not a
                    // LiveData.
                    updateRegistration(2, viewModelHarresmentVisibility);


                    // With no view model, no field or a null value, the Boolean stays null,
                    // safeUnbox below turns it into false, and the section becomes GONE.
                    if (viewModelHarresmentVisibility != null) {
                        // read viewModel.harresmentVisibility.get()
                        viewModelHarresmentVisibilityGet = viewModelHarresmentVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.harresmentVisibility.get())
                    boolean viewModelHarresmentVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHarresmentVisibilityGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelHarresmentVisibilityGetBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.harresmentVisibility.get()) ? View.VISIBLE : View.GONE
                    viewModelHarresmentVisibilityViewVISIBLEViewGONE = ((viewModelHarresmentVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 joins the sexual bit 0x8 with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexualVisibility
                        viewModelSexualVisibility = viewModel.getSexualVisibility();
                    }
                    updateRegistration(3, viewModelSexualVisibility);


                    if (viewModelSexualVisibility != null) {
                        // read viewModel.sexualVisibility.get()
                        viewModelSexualVisibilityGet = viewModelSexualVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sexualVisibility.get())
                    boolean viewModelSexualVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexualVisibilityGet);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelSexualVisibilityGetBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sexualVisibility.get()) ? View.VISIBLE : View.GONE
                    viewModelSexualVisibilityViewVISIBLEViewGONE = ((viewModelSexualVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 joins the contact-us bit 0x10 with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactUsVisibility
                        viewModelContactUsVisibility = viewModel.getContactUsVisibility();
                    }
                    updateRegistration(4, viewModelContactUsVisibility);


                    if (viewModelContactUsVisibility != null) {
                        // read viewModel.contactUsVisibility.get()
                        viewModelContactUsVisibilityGet = viewModelContactUsVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactUsVisibility.get())
                    boolean viewModelContactUsVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactUsVisibilityGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelContactUsVisibilityGetBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactUsVisibility.get()) ? View.VISIBLE : View.GONE
                    viewModelContactUsVisibilityViewVISIBLEViewGONE = ((viewModelContactUsVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as the block that computed its value, so a value is only
        // applied in a pass that has just computed it.
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView1 is the LinearLayout in slot 1; it shows when the harresment field is
            // true, otherwise GONE, which also frees its space.
            this.mboundView1.setVisibility(viewModelHarresmentVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView4 is the LinearLayout in slot 4, shown when the sexual field is true.
            this.mboundView4.setVisibility(viewModelSexualVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvContactUs.setVisibility(viewModelContactUsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same message value goes to both description views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHarassmentDesc, viewModelMessageLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNudityDesc, viewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same reason value goes to both header views, so they always show identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHarassmentHeader, viewModelReasonLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNudityHeader, viewModelReasonLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonLiveData
        flag 1 (0x2L): viewModel.messageLiveData
        flag 2 (0x4L): viewModel.harresmentVisibility
        flag 3 (0x8L): viewModel.sexualVisibility
        flag 4 (0x10L): viewModel.contactUsVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
