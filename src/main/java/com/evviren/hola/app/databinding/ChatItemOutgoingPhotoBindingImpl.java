/*
 * Binds a PhotoChatItemViewModel to an outgoing photo chat row: the reply preview, the highlight
 * background, the photo and its size, and three click targets. Changes reach the views through
 * bits in mDirtyFlags. setViewModel, invalidateAll and the three observed fields each set a bit,
 * requestRebind schedules a pass, and executeBindings consumes the bits and updates only the views
 * whose inputs changed. The observed fields are registered inside executeBindings, so a new view
 * model must be bound once before changes to its fields are seen. Clicks go through three
 * OnClickListener instances that call back into _internalCallbackOnClick by source id.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Implementing the Listener lets each click callback route back into this binding, tagged with its
 * source id.
 */
public class ChatItemOutgoingPhotoBindingImpl extends ChatItemOutgoingPhotoBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the reply wrapper's view id to slot 7 of the array that mapBindings fills; the
        // other slots are located by layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChatItemOutgoingPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-slot view array from root; 8 covers indices 0 to 7, which are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // highlighted, 1 containerWidth, 2 containerHeight.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags by which mapBindings located these views; the reply wrapper in slot 7,
        // found by id, is not touched.
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photo.setTag(null);
        this.photoField.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bits: 0x1 highlighted, 0x2 containerWidth, 0x4 containerHeight, 0x8 model replaced, 0x10
     * full rebind. Assigning 0x10 alone is enough, because every mask tested in executeBindings
     * (0x18, 0x19, 0x10, 0x1e, 0x1a, 0x1c) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit has not yet been consumed by executeBindings.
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
     * Only variable id 6 is accepted, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and leaves the state unchanged, and an
     * object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same instance still sets 0x8 and re-reads the
     * reply fields, photo and sizes. A null model is allowed; executeBindings then leaves every
     * value at null or 0.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and the return value tells the caller
     * whether a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContainerWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelContainerHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change an ObservableField reports when set; any
     * other id is ignored.
     */
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the photo load and the width setter but not the height setter.
     */
    private boolean onChangeViewModelContainerWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the photo load and the height setter but not the width setter.
     */
    private boolean onChangeViewModelContainerHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving during the pass sets
     * fresh bits and schedules another pass. Example: a width change leaves 0x2. Masks 0x18 and
     * 0x19 miss, 0x1e re-reads photo, width and height, then loadImage and setWidth (0x1a) run
     * while setHeight (0x1c) is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: strings and photo stay null, and
        // visibility and sizes stay 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContainerHeightGet = 0;
        java.lang.Integer ViewModelContainerHeightGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContainerWidthGet = 0;
        java.lang.Integer ViewModelHighlightedGet = null;
        java.lang.String ViewModelReplyPreviewImage = null;
        int ViewModelReplyVisibility = 0;
        java.lang.String ViewModelReplyText = null;
        com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel = mViewModel;
        com.evviren.hola.app.provider.model.data.PrivatePhoto ViewModelPrivatePhoto = null;
        java.lang.Integer ViewModelContainerWidthGet = null;
        java.lang.String ViewModelReplyUsername = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The reply values come from plain getters and are not observed, so they refresh only
            // when the model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        ViewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.replyVisibility
                        ViewModelReplyVisibility = viewModel.getReplyVisibility();
                        // read viewModel.replyText
                        ViewModelReplyText = viewModel.getReplyText();
                        // read viewModel.replyUsername
                        ViewModelReplyUsername = viewModel.getReplyUsername();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        ViewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Registering a null field drops the listener held on slot 0, so an old
                    // model's field stops triggering rebinds.
                    updateRegistration(0, ViewModelHighlighted);


                    if (ViewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        ViewModelHighlightedGet = ViewModelHighlighted.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    // A width or height change re-reads the photo as well, because loadImage takes
                    // all three values.
                    if (viewModel != null) {
                        // read viewModel.privatePhoto
                        ViewModelPrivatePhoto = viewModel.getPrivatePhoto();
                        // read viewModel.containerWidth
                        ViewModelContainerWidth = viewModel.getContainerWidth();
                        // read viewModel.containerHeight
                        ViewModelContainerHeight = viewModel.getContainerHeight();
                    }
                    updateRegistration(1, ViewModelContainerWidth);
                    updateRegistration(2, ViewModelContainerHeight);


                    // A null field or null value unboxes to 0 below, so the loader and setters can
                    // receive a width or height of 0.
                    if (ViewModelContainerWidth != null) {
                        // read viewModel.containerWidth.get()
                        ViewModelContainerWidthGet = ViewModelContainerWidth.get();
                    }
                    if (ViewModelContainerHeight != null) {
                        // read viewModel.containerHeight.get()
                        ViewModelContainerHeightGet = ViewModelContainerHeight.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerWidth.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContainerWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContainerWidthGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerHeight.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContainerHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContainerHeightGet);
            }
        }
        // The reply visibility int is applied to the reply wrapper as given, with no mapping.
        if ((dirtyFlags & 0x18L) != 0) {

            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, ViewModelReplyPreviewImage);
            this.mboundView1.setVisibility(ViewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, ViewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, ViewModelReplyText);
        }
        // A null highlight unboxes to 0, which gives a transparent ColorDrawable background.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHighlightedGet)));
        }
        // Listeners are set only on a full rebind; they read mViewModel when clicked, so replacing
        // the model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.photo.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Height is passed before width.
            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.loadImage(this.photo, ViewModelPrivatePhoto, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerHeightGet, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerWidthGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // photoField is sized separately from the photo, with width and height under their own
            // bits.
            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setWidth(this.photoField, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerWidthGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setHeight(this.photoField, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerHeightGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if it is null; an unknown
        // source id matches no case.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.scrollToRepliedMessage();
                }
                break;
            }
            case 3: {
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModel3JavaLangObjectNull = false;

                viewModel3JavaLangObjectNull = (viewModel3) != (null);
                if (viewModel3JavaLangObjectNull) {



                    viewModel3.onClickedPhoto();
                }
                break;
            }
            case 1: {
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModel2JavaLangObjectNull = false;

                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {



                    viewModel2.onWrapperClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final com.evviren.hola.app.generated.callback.OnClickListener mCallback2;
    private final com.evviren.hola.app.generated.callback.OnClickListener mCallback3;
    private final com.evviren.hola.app.generated.callback.OnClickListener mCallback1;
}
