/*
 * Connects the story upload layout to StoryUploadViewModel by watching four observable fields and
 * copying their values into the views. setViewModel and the field-change callbacks only set bits
 * in mDirtyFlags under the object lock. executeBindings, run after a rebind is requested, takes
 * and clears those bits and rereads only the fields whose bit, the view-model bit or the initial
 * bit is set. It then re-registers listeners on those fields and updates the matching views. The
 * exit button's click listener is attached only on the pass after invalidateAll and forwards
 * clicks to the view model's back handler.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityStoryUploadBindingImpl extends ActivityStoryUploadBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 21 of the bindings array; slots 0 to 5 are not listed here
        // and hold the root plus the five views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_preview, 6);
        sViewsWithIds.put(R.id.tv_preview, 7);
        sViewsWithIds.put(R.id.btn_add_element, 8);
        sViewsWithIds.put(R.id.tv_question_done, 9);
        sViewsWithIds.put(R.id.cl_story_tooltip, 10);
        sViewsWithIds.put(R.id.iv_tooltip, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.cl_upload_story, 13);
        sViewsWithIds.put(R.id.cl_boost_story, 14);
        sViewsWithIds.put(R.id.tv_boost, 15);
        sViewsWithIds.put(R.id.sc_boost_story, 16);
        sViewsWithIds.put(R.id.btn_upload, 17);
        sViewsWithIds.put(R.id.cl_drag_container, 18);
        sViewsWithIds.put(R.id.tv_drag_to_delete, 19);
        sViewsWithIds.put(R.id.fl_upload_progress, 20);
        sViewsWithIds.put(R.id.v_transparent, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ActivityStoryUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array, one entry for each index 0 to 21, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStoryUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives observable slots 0 to 3, matching the registrations in executeBindings; the
        // arguments follow the base constructor's field order, for example index 8 to
        // btnAddElement and index 0, the root, to clStoryUploadRoot.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[21]
            );
        // Tags are cleared on the six views at slots 0 to 5 once they have been mapped; setRootTag
        // then records this binding on the root view.
        this.clStoryUploadRoot.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar1.setTag(null);
        this.spfExitButton.setTag(null);
        this.suPhotoPreview.setTag(null);
        this.suVideoPreview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit so that the first pass reads every field and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20), so no pending bit that is
                // dropped here is lost.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll in the constructor, means a
            // binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel) variable);
        }
        else {
            // Any other variable id is refused with false, so the caller can tell this layout does
            // not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new view model makes the next pass reread and
            // re-register all four observables. It does not reattach the click listener, which
            // keys on 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it, so several setter calls in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 video visibility, 1 upload
        // progress, 2 photo visibility, 3 progress text; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUploadProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUploadProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideoPreviewVisibility, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks bit 0x1.
        // Returning true asks for a rebind, and false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadProgress, int fieldId) {
        // Same rule as for video visibility, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhotoPreviewVisibility, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadProgressText, int fieldId) {
        // Same rule, marking bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving while views
        // are being updated sets fresh bits for another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUploadProgressTextGet = null;
        int viewModelPhotoPreviewVisibilityGetInt = 0;
        int viewModelVideoPreviewVisibilityGetInt = 0;
        // Reading the view model once into a local means the whole pass works on a single
        // instance.
        com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVideoPreviewVisibility = null;
        java.lang.Integer viewModelUploadProgressGet = null;
        java.lang.String viewModelUploadProgressTextGetJavaLangObjectNull = null;
        java.lang.Integer viewModelPhotoPreviewVisibilityGet = null;
        int viewModelUploadProgressGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadProgressText = null;
        java.lang.Integer viewModelVideoPreviewVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhotoPreviewVisibility = null;

        // 0x3f covers all six bits, and each inner block tests its own bit plus 0x10 and 0x20. For
        // example, a changed upload progress alone sets 0x2, so only the 0x32 block runs and only
        // progressBar1 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPreviewVisibility
                        viewModelVideoPreviewVisibility = viewModel.getVideoPreviewVisibility();
                    }
                    // Registering even when the observable is null drops the listener on the
                    // previous view model's field, so a replaced view model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelVideoPreviewVisibility);


                    // With no view model or an unset field the value stays null and safeUnbox
                    // turns it into 0, which is View.VISIBLE, so the video preview shows.
                    if (viewModelVideoPreviewVisibility != null) {
                        // read viewModel.videoPreviewVisibility.get()
                        viewModelVideoPreviewVisibilityGet = viewModelVideoPreviewVisibility.get();
                    }


                    // read safeUnbox(viewModel.videoPreviewVisibility.get())
                    viewModelVideoPreviewVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoPreviewVisibilityGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    updateRegistration(1, viewModelUploadProgress);


                    // A null progress unboxes to 0, which resets the bar to empty.
                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGet = viewModelUploadProgress.get();
                    }


                    // read safeUnbox(viewModel.uploadProgress.get())
                    viewModelUploadProgressGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoPreviewVisibility
                        viewModelPhotoPreviewVisibility = viewModel.getPhotoPreviewVisibility();
                    }
                    updateRegistration(2, viewModelPhotoPreviewVisibility);


                    if (viewModelPhotoPreviewVisibility != null) {
                        // read viewModel.photoPreviewVisibility.get()
                        viewModelPhotoPreviewVisibilityGet = viewModelPhotoPreviewVisibility.get();
                    }


                    // read safeUnbox(viewModel.photoPreviewVisibility.get())
                    viewModelPhotoPreviewVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoPreviewVisibilityGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgressText
                        viewModelUploadProgressText = viewModel.getUploadProgressText();
                    }
                    updateRegistration(3, viewModelUploadProgressText);


                    if (viewModelUploadProgressText != null) {
                        // read viewModel.uploadProgressText.get()
                        viewModelUploadProgressTextGetJavaLangObjectNull = viewModelUploadProgressText.get();
                    }

                    viewModelUploadProgressTextGet = viewModelUploadProgressTextGetJavaLangObjectNull;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text view at slot 5 has no public field and is reached only through mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUploadProgressTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBar1.setProgress(viewModelUploadProgressGetUnboxed);
        }
        // Only the initial bit attaches the listener; mCallback0 reads the current view model when
        // clicked, so it needs no rebinding when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.spfExitButton.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.suPhotoPreview.setVisibility(viewModelPhotoPreviewVisibilityGetInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.suVideoPreview.setVisibility(viewModelVideoPreviewVisibilityGetInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after the view model was set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoPreviewVisibility
        flag 1 (0x2L): viewModel.uploadProgress
        flag 2 (0x4L): viewModel.photoPreviewVisibility
        flag 3 (0x8L): viewModel.uploadProgressText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    */
}
