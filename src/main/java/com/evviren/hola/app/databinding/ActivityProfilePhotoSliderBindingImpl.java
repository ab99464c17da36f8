/*
 * Keeps the profile photo slider screen's views in step with a ProfilePhotoSliderViewModel. It
 * shows or hides the more button, the reaction view, the reaction count row and three top-reaction
 * icons, sets the total reaction text, and sends clicks on the count row to the view model. All
 * shared state is one long bit mask, mDirtyFlags: setViewModel, invalidateAll and the seven
 * onChange handlers set bits in it. executeBindings then takes and clears the mask under a lock,
 * re-reads only the view-model fields whose bits are set, re-registers listeners on them and
 * writes the results to the views.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;

/**
 * Implements the callback Listener interface so that the click callback built in the constructor
 * can call back into _internalCallbackOnClick with its source id.
 */
public class ActivityProfilePhotoSliderBindingImpl extends ActivityProfilePhotoSliderBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        // Maps view ids to slots 8 to 14 of the 15-slot array that mapBindings fills; slots 0 to 7
        // hold the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ppsa_slider_view, 8);
        sViewsWithIds.put(R.id.ppsa_seek_bar, 9);
        sViewsWithIds.put(R.id.ppsa_BackButton, 10);
        sViewsWithIds.put(R.id.boost_button, 11);
        sViewsWithIds.put(R.id.boost_progress_bar, 12);
        sViewsWithIds.put(R.id.boost_state, 13);
        sViewsWithIds.put(R.id.boost_bottom_bg, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 15-entry array with one slot per located view,
     * which the private constructor then casts into typed fields. A layout change that moves a
     * view to another index must be matched in both places.
     */
    public ActivityProfilePhotoSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePhotoSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding watches, matching local ids 0 to 6
        // in onFieldChange and updateRegistration. The views are passed in the parent
        // constructor's parameter order, not in index order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.evviren.hola.app.mvvm.profile.ReactionsView) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (com.evviren.hola.app.mvvm.profile.HolaSliderView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // bindings[2] is not handed to the parent, so this class keeps the count row itself; it
        // needs a visibility and a click listener.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clearing the tags removes the markers that were used to locate these views while
        // mapping, so the views no longer carry them.
        this.mboundView2.setTag(null);
        this.ppsaMainHolder.setTag(null);
        this.ppsaMoreButton.setTag(null);
        this.ppsaReactionView.setTag(null);
        this.reactionCountText.setTag(null);
        this.topReaction1.setTag(null);
        this.topReaction2.setTag(null);
        this.topReaction3.setTag(null);
        // Links the root view to this binding so the library can find the binding from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Must run last, after the views and the callback exist. It marks everything dirty, so the
        // first executeBindings attaches the click listener and pushes every value, even while the
        // view model is still null.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100, the full-rebind bit, instead of ORing into it. Every block
     * mask in executeBindings (0x181, 0x182 up to 0x1c0) includes 0x100, so the next pass re-reads
     * all fields and attaches the click listener. Any pending field bits are overwritten, but that
     * full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or field change marks a bit until executeBindings
     * takes the mask. The lock pairs with the writers, so this read sees their latest bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id. Only id 6 is handled, and it is routed to
     * setViewModel; any other id leaves the binding unchanged and returns false, so the caller
     * knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x80. Every field mask in executeBindings includes 0x80, so
     * a new model makes the next pass re-read and re-register all seven fields. Passing null hides
     * the three icons, the more button, the reaction view and the count row, and sets null text,
     * because every read then falls back to null or false.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property; the views change only
        // through the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration, so these cases must stay aligned with slots 0 to 6 in
     * executeBindings. A true result makes the base class schedule a rebind; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopThirdReactionSource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTopSecondReactionSource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReportViewVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReactionsCountVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalReactionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTopFirstReactionSource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelReactionsViewVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which selects the third-icon sections (mask 0x181), but only when the whole
     * field reports a change (BR._all, which ObservableField sends when its value is set). Any
     * other property id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelTopThirdReactionSource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopThirdReactionSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which selects the second-icon sections (mask 0x182).
     */
    private boolean onChangeViewModelTopSecondReactionSource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopSecondReactionSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which selects the more-button sections (mask 0x184).
     */
    private boolean onChangeViewModelReportViewVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReportViewVisibilityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, which selects the count-row sections (mask 0x188).
     */
    private boolean onChangeViewModelReactionsCountVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReactionsCountVisibilityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10, which selects the reaction-text sections (mask 0x190).
     */
    private boolean onChangeViewModelTotalReactionText(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalReactionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, which selects the first-icon sections (mask 0x1a0).
     */
    private boolean onChangeViewModelTopFirstReactionSource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopFirstReactionSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x40, which selects the reaction-view sections (mask 0x1c0).
     */
    private boolean onChangeViewModelReactionsViewVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReactionsViewVisibilityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section's mask is 0x180 plus that field's own bit, and a section runs only if its mask
     * meets the snapshot. For example, if only the second icon's field changed, the snapshot is
     * 0x2, so only the 0x182 sections run and the other views keep their last values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTopThirdReactionSourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopThirdReactionSource = null;
        com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel viewModel = mViewModel;
        int viewModelReportViewVisibilityObservableFieldViewVisibleViewGONE = 0;
        int viewModelTopThirdReactionSourceGetUnboxIntegerRes0 = 0;
        java.lang.Integer viewModelTopSecondReactionSourceGet = null;
        int viewModelTopSecondReactionSourceGetUnboxIntegerRes0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReportViewVisibilityObservableField = null;
        int viewModelReactionsViewVisibilityObservableFieldViewVisibleViewGONE = 0;
        java.lang.Boolean viewModelReactionsCountVisibilityObservableFieldGet = null;
        int viewModelReactionsCountVisibilityObservableFieldViewVisibleViewGONE = 0;
        java.lang.String viewModelTotalReactionTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopSecondReactionSource = null;
        int viewModelTopFirstReactionSourceGetUnboxIntegerRes0 = 0;
        java.lang.Integer viewModelTopFirstReactionSourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopFirstReactionSource = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReactionsViewVisibilityObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReactionsCountVisibilityObservableField = null;
        java.lang.Boolean viewModelTopThirdReactionSourceGetUnboxIntegerRes0Apps = null;
        int viewModelTopSecondReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelReportViewVisibilityObservableFieldGet = null;
        java.lang.Boolean viewModelReactionsViewVisibilityObservableFieldGet = null;
        int viewModelTopThirdReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalReactionText = null;
        int viewModelTopFirstReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE = 0;

        // 0x1ff covers the seven field bits, the model bit 0x80 and the full bit 0x100. With none
        // of them set there is nothing to read, and every view write below is skipped too, because
        // its mask lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With no model the field reference stays null, and that null flows through to
                    // a hidden icon.
                    if (viewModel != null) {
                        // read viewModel.topThirdReactionSource
                        viewModelTopThirdReactionSource = viewModel.getTopThirdReactionSource();
                    }
                    // Registers a listener on the current field object under slot 0, replacing any
                    // earlier registration, so a field object swapped on the model is followed.
                    // With null it only drops the old registration.
                    updateRegistration(0, viewModelTopThirdReactionSource);


                    if (viewModelTopThirdReactionSource != null) {
                        // read viewModel.topThirdReactionSource.get()
                        viewModelTopThirdReactionSourceGet = viewModelTopThirdReactionSource.get();
                    }
                // safeUnbox turns a null Integer into 0, so the image adapter always gets a
                // primitive id. The icon's visibility is decided by whether the value is null, not
                // by this number.
                viewModelTopThirdReactionSourceGetUnboxIntegerRes0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopThirdReactionSourceGet);


                    // read (viewModel.topThirdReactionSource.get()) != null
                    viewModelTopThirdReactionSourceGetUnboxIntegerRes0Apps = (viewModelTopThirdReactionSourceGet) != null;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelTopThirdReactionSourceGetUnboxIntegerRes0Apps) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read (viewModel.topThirdReactionSource.get()) != null ? View.VISIBLE : View.GONE
                viewModelTopThirdReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE = ((viewModelTopThirdReactionSourceGetUnboxIntegerRes0Apps) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the second icon, under slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topSecondReactionSource
                        viewModelTopSecondReactionSource = viewModel.getTopSecondReactionSource();
                    }
                    updateRegistration(1, viewModelTopSecondReactionSource);


                    if (viewModelTopSecondReactionSource != null) {
                        // read viewModel.topSecondReactionSource.get()
                        viewModelTopSecondReactionSourceGet = viewModelTopSecondReactionSource.get();
                    }
                viewModelTopSecondReactionSourceGetUnboxIntegerRes0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopSecondReactionSourceGet);


                    // read (viewModel.topSecondReactionSource.get()) != null
                    boolean viewModelTopSecondReactionSourceGetUnboxIntegerRes0Apps1 = (viewModelTopSecondReactionSourceGet) != null;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelTopSecondReactionSourceGetUnboxIntegerRes0Apps1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read (viewModel.topSecondReactionSource.get()) != null ? View.VISIBLE : View.GONE
                viewModelTopSecondReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE = ((viewModelTopSecondReactionSourceGetUnboxIntegerRes0Apps1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The more button is driven by a Boolean field, under slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportViewVisibilityObservableField
                        viewModelReportViewVisibilityObservableField = viewModel.getReportViewVisibilityObservableField();
                    }
                    updateRegistration(2, viewModelReportViewVisibilityObservableField);


                    if (viewModelReportViewVisibilityObservableField != null) {
                        // read viewModel.reportViewVisibilityObservableField.get()
                        viewModelReportViewVisibilityObservableFieldGet = viewModelReportViewVisibilityObservableField.get();
                    }
                // safeUnbox maps a null Boolean to false, so a missing field or an unset value
                // hides the button (GONE).
                boolean viewModelReportViewVisibilityObservableFieldViewVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportViewVisibilityObservableFieldGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelReportViewVisibilityObservableFieldViewVisible1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read (viewModel.reportViewVisibilityObservableField.get()) ? View.VISIBLE : View.GONE
                viewModelReportViewVisibilityObservableFieldViewVisibleViewGONE = ((viewModelReportViewVisibilityObservableFieldViewVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The count row is driven by a Boolean field, under slot 3; null also maps to GONE
            // here.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionsCountVisibilityObservableField
                        viewModelReactionsCountVisibilityObservableField = viewModel.getReactionsCountVisibilityObservableField();
                    }
                    updateRegistration(3, viewModelReactionsCountVisibilityObservableField);


                    if (viewModelReactionsCountVisibilityObservableField != null) {
                        // read viewModel.reactionsCountVisibilityObservableField.get()
                        viewModelReactionsCountVisibilityObservableFieldGet = viewModelReactionsCountVisibilityObservableField.get();
                    }
                boolean viewModelReactionsCountVisibilityObservableFieldViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReactionsCountVisibilityObservableFieldGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelReactionsCountVisibilityObservableFieldViewVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (viewModel.reactionsCountVisibilityObservableField.get()) ? View.VISIBLE : View.GONE
                viewModelReactionsCountVisibilityObservableFieldViewVisibleViewGONE = ((viewModelReactionsCountVisibilityObservableFieldViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The reaction text is under slot 4. The String, possibly null, is passed on without
            // conversion.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalReactionText
                        viewModelTotalReactionText = viewModel.getTotalReactionText();
                    }
                    updateRegistration(4, viewModelTotalReactionText);


                    if (viewModelTotalReactionText != null) {
                        // read viewModel.totalReactionText.get()
                        viewModelTotalReactionTextGet = viewModelTotalReactionText.get();
                    }
            }
            // Same steps as the other icons for the first icon, under slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topFirstReactionSource
                        viewModelTopFirstReactionSource = viewModel.getTopFirstReactionSource();
                    }
                    updateRegistration(5, viewModelTopFirstReactionSource);


                    if (viewModelTopFirstReactionSource != null) {
                        // read viewModel.topFirstReactionSource.get()
                        viewModelTopFirstReactionSourceGet = viewModelTopFirstReactionSource.get();
                    }
                viewModelTopFirstReactionSourceGetUnboxIntegerRes0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopFirstReactionSourceGet);


                    // read (viewModel.topFirstReactionSource.get()) != null
                    boolean viewModelTopFirstReactionSourceGetUnboxIntegerRes0Apps = (viewModelTopFirstReactionSourceGet) != null;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelTopFirstReactionSourceGetUnboxIntegerRes0Apps) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (viewModel.topFirstReactionSource.get()) != null ? View.VISIBLE : View.GONE
                viewModelTopFirstReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE = ((viewModelTopFirstReactionSourceGetUnboxIntegerRes0Apps) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The reaction view is driven by a Boolean field, under slot 6; null maps to GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionsViewVisibilityObservableField
                        viewModelReactionsViewVisibilityObservableField = viewModel.getReactionsViewVisibilityObservableField();
                    }
                    updateRegistration(6, viewModelReactionsViewVisibilityObservableField);


                    if (viewModelReactionsViewVisibilityObservableField != null) {
                        // read viewModel.reactionsViewVisibilityObservableField.get()
                        viewModelReactionsViewVisibilityObservableFieldGet = viewModelReactionsViewVisibilityObservableField.get();
                    }
                boolean viewModelReactionsViewVisibilityObservableFieldViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReactionsViewVisibilityObservableFieldGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelReactionsViewVisibilityObservableFieldViewVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (viewModel.reactionsViewVisibilityObservableField.get()) ? View.VISIBLE : View.GONE
                viewModelReactionsViewVisibilityObservableFieldViewVisibleViewGONE = ((viewModelReactionsViewVisibilityObservableFieldViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as its read above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView2.setVisibility(viewModelReactionsCountVisibilityObservableFieldViewVisibleViewGONE);
        }
        // The listener object never changes, so it is attached only on a full rebind (0x100), not
        // when the model is swapped. The callback reads mViewModel at click time, so it still
        // follows the current model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.ppsaMoreButton.setVisibility(viewModelReportViewVisibilityObservableFieldViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.ppsaReactionView.setVisibility(viewModelReactionsViewVisibilityObservableFieldViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The library text adapter leaves the view alone when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactionCountText, viewModelTotalReactionTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility is set first, then the image. A null source gives GONE and id 0 together,
            // and the three icon sections map the first, second and third fields to topReaction1,
            // 2 and 3.
            this.topReaction1.setVisibility(viewModelTopFirstReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE);
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.topReaction1, viewModelTopFirstReactionSourceGetUnboxIntegerRes0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.topReaction2.setVisibility(viewModelTopSecondReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE);
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.topReaction2, viewModelTopSecondReactionSourceGetUnboxIntegerRes0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.topReaction3.setVisibility(viewModelTopThirdReactionSourceGetUnboxIntegerRes0VideoAppsViewVISIBLEViewGONE);
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.topReaction3, viewModelTopThirdReactionSourceGetUnboxIntegerRes0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model is set, or after it is cleared, does nothing. sourceId is not
        // checked, because this binding creates only one callback (id 1).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.getReactions();
        }
    }
}
