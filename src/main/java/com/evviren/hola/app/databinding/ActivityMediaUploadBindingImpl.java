/*
 * Connects the media upload screen to a MediaUploadViewModel. Six of the model's observable fields
 * drive the visibility of the photo preview, video preview, upload button row and progress
 * container, as well as the progress bar value and the progress text. Each field, the view-model
 * variable and a full invalidation own one bit of mDirtyFlags. Field listeners and setViewModel
 * set bits and request a rebind, and executeBindings snapshots the bits, rereads only the affected
 * fields, re-registers their listeners and writes the matching views. Two click listeners are
 * attached on a full invalidation and pass taps on the back and send views to the model through
 * _internalCallbackOnClick.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityMediaUploadBindingImpl extends ActivityMediaUploadBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the exit and boost frames have ids but no expressions, so they
        // get slots 9 and 10 of the mapped array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spf_exit_button, 9);
        sViewsWithIds.put(R.id.stu_boost_button, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Tapping this view reaches onBackButtonClick through mCallback91.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    /**
     * Its visibility follows uploadButtonVisibility, dirty bit 0x8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Tapping this view reaches onSendButtonClick through mCallback92.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Its visibility follows uploadProgressVisibility, dirty bit 0x20.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Shows uploadProgressText, dirty bit 0x10.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Both listeners call _internalCallbackOnClick with their source id: 1 for mCallback91 and 2
     * for mCallback92.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback91;

    public ActivityMediaUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10: the bound views plus the two id-only frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMediaUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tag that mapping used to locate each bound view, leaving it free for other
        // use.
        this.ivPhotoPreview.setTag(null);
        this.ivVideoPreview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x20 belong to the six fields, 0x40 to the view model and 0x80 to a
                // full rebind; 0x80 alone is enough because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x80L;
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
        // Variable id 6 is the view model, the same id that setViewModel announces; any other id
        // returns false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc1 to 0xe0), so a new model rereads all six
            // fields and moves their listeners. It is not in 0x80, so the click listeners are not
            // reattached.
            mDirtyFlags |= 0x40L;
        }
        // Announces the new model to observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the index used in updateRegistration, so a change is routed
        // to the handler that sets that field's own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUploadProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUploadButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUploadProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUploadProgressVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideoPreviewVisibility, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the only id that marks bit
        // 0x1; others return false and cause no rebind.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, setting uploadProgress sets 0x2. In executeBindings, 0x2 & 0xc2 is nonzero, so
     * only the progress bar is rewritten, while masks such as 0xc1 give zero and are skipped.
     */
    private boolean onChangeViewModelUploadProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadProgress, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhotoPreviewVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadButtonVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadProgressText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgressVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadProgressVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or a field is null; a visibility of 0 is
        // View.VISIBLE.
        int viewModelVideoPreviewVisibilityGet = 0;
        int viewModelUploadProgressGet = 0;
        com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel viewModel = mViewModel;
        int viewModelUploadProgressVisibilityGet = 0;
        int viewModelPhotoPreviewVisibilityGet = 0;
        java.lang.String viewModelUploadProgressTextGet = null;
        int viewModelUploadButtonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVideoPreviewVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhotoPreviewVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadProgressText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadProgressVisibility = null;

        // 0xff covers all eight bits, so a pass with no flags reads nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is full rebind 0x80, model 0x40 and the video-visibility field 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPreviewVisibility
                        viewModelVideoPreviewVisibility = viewModel.getVideoPreviewVisibility();
                    }
                    // Moves the listener for local field 0 to the current field object, or drops
                    // it when the field is null.
                    updateRegistration(0, viewModelVideoPreviewVisibility);


                    // safeUnbox turns a null Integer into 0, so an unset visibility shows the
                    // view.
                    if (viewModelVideoPreviewVisibility != null) {
                        // read viewModel.videoPreviewVisibility.get()
                        viewModelVideoPreviewVisibilityGet = ViewDataBinding.safeUnbox(viewModelVideoPreviewVisibility.get());
                    }
            }
            // Mask 0xc2 adds field bit 0x2, the upload progress.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    updateRegistration(1, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGet = ViewDataBinding.safeUnbox(viewModelUploadProgress.get());
                    }
            }
            // Mask 0xc4 adds field bit 0x4, the photo preview visibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoPreviewVisibility
                        viewModelPhotoPreviewVisibility = viewModel.getPhotoPreviewVisibility();
                    }
                    updateRegistration(2, viewModelPhotoPreviewVisibility);


                    if (viewModelPhotoPreviewVisibility != null) {
                        // read viewModel.photoPreviewVisibility.get()
                        viewModelPhotoPreviewVisibilityGet = ViewDataBinding.safeUnbox(viewModelPhotoPreviewVisibility.get());
                    }
            }
            // Mask 0xc8 adds field bit 0x8, the upload button visibility.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadButtonVisibility
                        viewModelUploadButtonVisibility = viewModel.getUploadButtonVisibility();
                    }
                    updateRegistration(3, viewModelUploadButtonVisibility);


                    if (viewModelUploadButtonVisibility != null) {
                        // read viewModel.uploadButtonVisibility.get()
                        viewModelUploadButtonVisibilityGet = ViewDataBinding.safeUnbox(viewModelUploadButtonVisibility.get());
                    }
            }
            // Mask 0xd0 is 0x80, 0x40 and text bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgressText
                        viewModelUploadProgressText = viewModel.getUploadProgressText();
                    }
                    updateRegistration(4, viewModelUploadProgressText);


                    // The text stays null when the model or field is null; it is not unboxed.
                    if (viewModelUploadProgressText != null) {
                        // read viewModel.uploadProgressText.get()
                        viewModelUploadProgressTextGet = viewModelUploadProgressText.get();
                    }
            }
            // Mask 0xe0 is 0x80, 0x40 and progress-visibility bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgressVisibility
                        viewModelUploadProgressVisibility = viewModel.getUploadProgressVisibility();
                    }
                    updateRegistration(5, viewModelUploadProgressVisibility);


                    if (viewModelUploadProgressVisibility != null) {
                        // read viewModel.uploadProgressVisibility.get()
                        viewModelUploadProgressVisibilityGet = ViewDataBinding.safeUnbox(viewModelUploadProgressVisibility.get());
                    }
            }
        }
        // Each view is written under the same mask its value was read under, so it is never set
        // from a default that was not recomputed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.ivPhotoPreview.setVisibility(viewModelPhotoPreviewVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivVideoPreview.setVisibility(viewModelVideoPreviewVisibilityGet);
        }
        // Attached only on a full rebind; the callbacks read mViewModel at tap time, so replacing
        // the model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback91);
            this.mboundView5.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setVisibility(viewModelUploadButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setVisibility(viewModelUploadProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUploadProgressTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The progress is 0 when the model or field is null.
            this.progressBar1.setProgress(viewModelUploadProgressGet);
        }
    }

    /**
     * Sends each tap to the model by source id; ids other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mViewModel is read once into a local so the null check and the call use the same
                // reference; a tap with no model is ignored.
                com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // The send tap follows the same single-read null check as the back tap.
                com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSendButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
