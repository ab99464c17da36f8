/*
 * Keeps the views of an incoming photo chat row in step with a PhotoChatItemViewModel. Setting the
 * model, or a change in one of its four observed fields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * views whose mask matches. Bit 0x20 comes only from invalidateAll and forces every view and all
 * four click listeners to be set. The listeners report to _internalCallbackOnClick, which reads
 * the model at click time and calls one of its methods.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * As the Listener, this class receives every click from the four callback objects, which are told
 * apart by the source id each was created with.
 */
public class ChatItemIncomingPhotoBindingImpl extends ChatItemIncomingPhotoBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_reply_message_wrapper is looked up by id, into slot 8 of the bindings array; it
        // is handed to the base class but gets no value, listener or tag clearing here.
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;

    public ChatItemIncomingPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, matching localFieldId 0
        // to 3 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.photo.setTag(null);
        this.photoField.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass, which sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone is enough because every mask tested in
                // executeBindings contains it (0x30, 0x31, 0x32, 0x3c, 0x34, 0x38, 0x20), so one
                // pass refreshes everything.
                mDirtyFlags = 0x20L;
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
        // 6 is the variable id this layout uses for its model, the same id passed to
        // notifyPropertyChanged below; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that consumes 0x10 reads the
        // new model. 0x10 is in every mask but 0x20, so a new model refreshes all values but
        // leaves the listeners as they are; they read mViewModel on each click anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it here, so several changes made before it
        // runs are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 highlighted, 1 isBlurred, 2
        // containerWidth, 3 containerHeight; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBlurred((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContainerWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContainerHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; a change reported under any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlurred(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBlurred, int fieldId) {
        // Same rule as for highlighted; bit 0x2 reaches the 0x32 branches that swap photo and
        // overlay visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth, int fieldId) {
        // Bit 0x4 matches both the 0x3c and 0x34 masks, so a width change reloads the image and
        // also resizes photoField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight, int fieldId) {
        // Bit 0x8 matches both 0x3c and 0x38, so a height change reloads the image and also sets
        // photoField's height.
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
        // The flags are copied and cleared in one locked step, so a change that lands during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReplyPreviewImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted = null;
        com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel = mViewModel;
        int viewModelContainerWidthGet = 0;
        java.lang.Integer ViewModelHighlightedGet = null;
        int ViewModelContainerHeightGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth = null;
        com.evviren.hola.app.provider.model.data.PrivatePhoto ViewModelPrivatePhoto = null;
        boolean viewModelIsBlurred = false;
        int viewModelIsBlurredPhotoFieldGoneViewVISIBLEViewGONE = 0;
        int viewModelIsBlurredPhotoGoneViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBlurred = null;
        java.lang.String viewModelReplyUsername = null;
        java.lang.String viewModelReplyText = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight = null;
        int viewModelReplyVisibility = 0;

        // 0x3f covers all six bits in use; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The reply values come from plain getters, not observed fields, so they are re-read
            // only when the model is set (0x10) or on a full refresh (0x20).
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        viewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.replyVisibility
                        viewModelReplyVisibility = viewModel.getReplyVisibility();
                        // read viewModel.replyText
                        viewModelReplyText = viewModel.getReplyText();
                        // read viewModel.replyUsername
                        viewModelReplyUsername = viewModel.getReplyUsername();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        ViewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Re-points slot 0 at the current highlighted field on every pass through this
                    // branch, even when the model is null, so later set() calls on it reach case 0
                    // of onFieldChange.
                    updateRegistration(0, ViewModelHighlighted);


                    if (ViewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        ViewModelHighlightedGet = ViewModelHighlighted.get();
                    }
            }
            // privatePhoto, width and height are read together because loadImage needs all three;
            // privatePhoto is a plain getter, so replacing it alone inside the model does not
            // refresh the image.
            if (((dirtyFlags & 0x3cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.privatePhoto
                        ViewModelPrivatePhoto = viewModel.getPrivatePhoto();
                        // read viewModel.containerWidth
                        ViewModelContainerWidth = viewModel.getContainerWidth();
                        // read viewModel.containerHeight
                        ViewModelContainerHeight = viewModel.getContainerHeight();
                    }
                    updateRegistration(2, ViewModelContainerWidth);
                    updateRegistration(3, ViewModelContainerHeight);


                    // safeUnbox turns a null Integer into 0, so a missing width or height reaches
                    // the helpers as 0.
                    if (ViewModelContainerWidth != null) {
                        // read viewModel.containerWidth.get()
                        viewModelContainerWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContainerWidth.get());
                    }
                    if (ViewModelContainerHeight != null) {
                        // read viewModel.containerHeight.get()
                        ViewModelContainerHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContainerHeight.get());
                    }
            }
            // Blur swaps two views: true gives photo GONE and mboundView7 VISIBLE, false the
            // reverse. With a null model or field, viewModelIsBlurred stays false, so the photo
            // shows and the overlay is hidden.
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isBlurred
                        ViewModelIsBlurred = viewModel.isBlurred();
                    }
                    updateRegistration(1, ViewModelIsBlurred);


                    if (ViewModelIsBlurred != null) {
                        // read viewModel.isBlurred.get()
                        viewModelIsBlurred = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsBlurred.get());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsBlurred) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isBlurred ? View.VISIBLE : View.GONE
                    viewModelIsBlurredPhotoFieldGoneViewVISIBLEViewGONE = ((viewModelIsBlurred) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isBlurred ? View.GONE : View.VISIBLE
                    viewModelIsBlurredPhotoGoneViewGONEViewVISIBLE = ((viewModelIsBlurred) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Reply preview, the visibility of the reply block mboundView1 and both reply texts
            // are set together; with a null model they get null texts and visibility 0, which is
            // View.VISIBLE.
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null highlighted value unboxes to 0 and becomes a colour drawable of 0, which is
            // fully transparent, so the row shows no highlight.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHighlightedGet)));
        }
        // Listeners are attached only on a full refresh; setting a new model does not touch them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback86);
            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView7.setOnClickListener(mCallback89);
            this.photo.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView7.setVisibility(viewModelIsBlurredPhotoFieldGoneViewVISIBLEViewGONE);
            this.photo.setVisibility(viewModelIsBlurredPhotoGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The helper takes height before width; swapping the two arguments would pass the
            // dimensions the wrong way round.
            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.loadImage(this.photo, ViewModelPrivatePhoto, ViewModelContainerHeightGet, viewModelContainerWidthGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setWidth(this.photoField, viewModelContainerWidthGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setHeight(this.photoField, ViewModelContainerHeightGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; an id outside 1 to 4 matches no case
        // and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scrollToRepliedMessage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from the photo view, which is visible only while not blurred.
                    viewModel.onClickedPhoto();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 comes from mboundView7, which is visible only while blurred.
                    viewModel.onClickedTapToView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel.isBlurred
        flag 2 (0x4L): viewModel.containerWidth
        flag 3 (0x8L): viewModel.containerHeight
        flag 4 (0x10L): viewModel
    flag mapping end*/
}
