/*
 * Drives an incoming video chat row from a VideoChatItemViewModel: the reply preview, the
 * background highlight colour, the blurred or visible thumbnail, the container size and four click
 * targets. The view model's four observables (highlighted, isBlurred, containerWidth,
 * containerHeight) are registered as local fields 0 to 3. A change to one of them, a new view
 * model or a full invalidate each sets one bit of mDirtyFlags: 0x1, 0x2, 0x4, 0x8, 0x10 or 0x20.
 * executeBindings takes those bits, rereads only the values whose mask they hit and pushes them to
 * the views. _internalCallbackOnClick routes clicks by source id to the view model.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ChatItemIncomingVideoBindingImpl extends ChatItemIncomingVideoBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the view with id ll_reply_message_wrapper at slot 8 of the 9-slot array that
        // mapBindings fills, which is where the constructor reads llReplyMessageWrapper from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ChatItemIncomingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3 for the four observables handled in onFieldChange.
        // The casts fix which bindings slot holds which view; slot 8 is the reply wrapper.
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
        mCallback23 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x20 rather than all bits still refreshes everything, because
                // every mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x3c) includes
                // 0x20.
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
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every value mask, so a new view model rereads all its values and
            // moves all four registrations. It is not in the 0x20 test, so the click listeners are
            // left as attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for highlighted, 1 for isBlurred,
        // 2 for containerWidth and 3 for containerHeight. Each handler sets its own bit only for
        // field id 0, the whole-value change ObservableField reports from set.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlurred(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBlurred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A width change alone (0x4) passes the 0x3c and 0x34 masks but not 0x38. The photo is
     * reloaded and the frame width reset, while the frame height is left as it is.
     */
    private boolean onChangeViewModelContainerWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsBlurredGet = null;
        int viewModelReplyVisibility = 0;
        java.lang.String viewModelReplyText = null;
        com.evviren.hola.app.provider.model.data.Video viewModelVideo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBlurred = null;
        java.lang.String viewModelReplyPreviewImage = null;
        java.lang.Integer viewModelHighlightedGet = null;
        boolean viewModelIsBlurredSafeUnbox = false;
        int tapToViewVisibility = 0;
        int photoVisibility = 0;
        java.lang.String viewModelReplyUsername = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerWidth = null;
        int viewModelContainerWidthInt6xffffffff = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerHeight = null;
        java.lang.Integer viewModelContainerWidthGet = null;
        java.lang.Integer viewModelContainerHeightGet = null;
        int viewModelContainerHeightInt4xffffffff = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


                // The reply values come from plain getters, not observables, so they are reread
                // only on a new view model or a full invalidate (mask 0x30).
                if ((dirtyFlags & 0x30L) != 0) {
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
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    updateRegistration(0, viewModelHighlighted);


                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
                }
                // Width and height are read together even when only one changed, because loadImage
                // below takes both. For example, setting containerHeight to 300 sets 0x8: both
                // observables are reread and re-registered, loadImage gets height 300 with the
                // current width, and setHeight runs while setWidth does not.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.video
                            viewModelVideo = viewModel.getVideo();
                            // read viewModel.containerWidth
                            viewModelContainerWidth = viewModel.getContainerWidth();
                            // read viewModel.containerHeight
                            viewModelContainerHeight = viewModel.getContainerHeight();
                        }
                        updateRegistration(2, viewModelContainerWidth);
                        updateRegistration(3, viewModelContainerHeight);


                        if (viewModelContainerWidth != null) {
                            // read viewModel.containerWidth.get()
                            viewModelContainerWidthGet = viewModelContainerWidth.get();
                        }
                        if (viewModelContainerHeight != null) {
                            // read viewModel.containerHeight.get()
                            viewModelContainerHeightGet = viewModelContainerHeight.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerWidth.get())
                        viewModelContainerWidthInt6xffffffff = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerWidthGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerHeight.get())
                        viewModelContainerHeightInt4xffffffff = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerHeightGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBlurred
                        viewModelIsBlurred = viewModel.isBlurred();
                    }
                    updateRegistration(1, viewModelIsBlurred);


                    if (viewModelIsBlurred != null) {
                        // read viewModel.isBlurred.get()
                        viewModelIsBlurredGet = viewModelIsBlurred.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get())
                    viewModelIsBlurredSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlurredGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsBlurredSafeUnbox) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // while blurred, the tap-to-view overlay replaces the photo
                    tapToViewVisibility = viewModelIsBlurredSafeUnbox ? View.VISIBLE : View.GONE;
                    photoVisibility = viewModelIsBlurredSafeUnbox ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model these receive a null image string, null texts and visibility 0,
            // which is View.VISIBLE.
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The highlighted Integer is used as a colour int: safeUnbox maps null to 0, and
            // Converters.convertColorToDrawable wraps it in a ColorDrawable for the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView7.setOnClickListener(mCallback24);
            this.photo.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView7.setVisibility(tapToViewVisibility);
            this.photo.setVisibility(photoVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Height is passed before width in this call.
            com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel.loadImage(this.photo, viewModelVideo, viewModelContainerHeightInt4xffffffff, viewModelContainerWidthInt6xffffffff);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The frame size setters each run only when their own observable, the view model or a
            // full invalidate changed: 0x38 for height and 0x34 for width.
            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setHeight(this.photoField, viewModelContainerHeightInt4xffffffff);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setWidth(this.photoField, viewModelContainerWidthInt6xffffffff);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied once so that a setViewModel on another thread cannot null it
        // between the check and the call. Every branch does nothing without a view model, and an
        // unknown source id matches no case.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickedPhoto();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWrapperClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickedTapToView();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.scrollToRepliedMessage();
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
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get()) is true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get()) is true
    flag mapping end*/
}
