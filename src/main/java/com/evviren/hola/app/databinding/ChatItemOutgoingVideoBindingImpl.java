/*
 * Binds a VideoChatItemViewModel to an outgoing video row. Three observable integers (highlight
 * colour, container width and container height) are watched through onFieldChange, while the reply
 * fields and the video come from plain getters read only when the model is replaced or on a full
 * rebind. Every change sets a bit in mDirtyFlags and requests a rebind; executeBindings then reads
 * and clears the bits and updates only the views tied to them. Three click listeners share
 * _internalCallbackOnClick, which tells them apart by source id and forwards each click to the
 * model.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ChatItemOutgoingVideoBindingImpl extends ChatItemOutgoingVideoBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The reply wrapper has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 7, the last of the eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Bits: 0x1 highlighted, 0x2 containerWidth, 0x4 containerHeight, 0x8 model replaced, 0x10
     * full rebind. The initial all-ones value is replaced by 0x10 from invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ChatItemOutgoingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches slots 0 to 2, used for highlighted, containerWidth and containerHeight.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // llReplyMessageWrapper is left out of the tag clearing because it was found by id, not by
        // a binding tag.
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photo.setTag(null);
        this.photoField.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this one bit redraws
                // all views and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 6 is accepted. A non-null object of another type makes the cast throw
        // ClassCastException; any other id returns false.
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
            // A new model sets 0x8, which every data mask includes, but the listener mask 0x10
            // does not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 highlighted, 1 containerWidth, 2
        // containerHeight.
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
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the bit; the
        // same rule holds for width and height below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes that arrive during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerHeight = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        com.evviren.hola.app.provider.model.data.Video viewModelVideo = null;
        java.lang.Integer viewModelContainerHeightGet = null;
        int viewModelContainerWidthGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerWidth = null;
        int viewModelContainerHeightGetUnboxed = 0;
        int dataReplyVisibility = 0;
        java.lang.Integer viewModelHighlightedGet = null;
        java.lang.Integer viewModelContainerWidthGet = null;
        java.lang.String dataReplyPreviewImage = null;
        java.lang.String dataReplyUsername = null;
        java.lang.String dataReplyText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means only a model swap or a full rebind: the reply values are plain getters,
            // so a change to them inside an unchanged model is not shown until setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        dataReplyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.replyVisibility
                        dataReplyVisibility = viewModel.getReplyVisibility();
                        // read viewModel.replyText
                        dataReplyText = viewModel.getReplyText();
                        // read viewModel.replyUsername
                        dataReplyUsername = viewModel.getReplyUsername();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Registering slot 0 keeps the listener on the current model's highlighted
                    // field and drops any previous one.
                    updateRegistration(0, viewModelHighlighted);


                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }
            // Under 0x1e, a width or height change, a model swap or a full rebind rereads the
            // video, width and height together, because loadImage needs all three.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.getVideo();
                        // read viewModel.containerWidth
                        viewModelContainerWidth = viewModel.getContainerWidth();
                        // read viewModel.containerHeight
                        viewModelContainerHeight = viewModel.getContainerHeight();
                    }
                    updateRegistration(1, viewModelContainerWidth);
                    updateRegistration(2, viewModelContainerHeight);


                    if (viewModelContainerWidth != null) {
                        // read viewModel.containerWidth.get()
                        viewModelContainerWidthGet = viewModelContainerWidth.get();
                    }
                    // A missing model or field leaves the Integers null, which safeUnbox turns
                    // into 0, so loadImage and the size helpers then receive 0.
                    if (viewModelContainerHeight != null) {
                        // read viewModel.containerHeight.get()
                        viewModelContainerHeightGet = viewModelContainerHeight.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerWidth.get())
                viewModelContainerWidthGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerWidthGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerHeight.get())
                viewModelContainerHeightGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerHeightGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, dataReplyPreviewImage);
            // dataReplyVisibility goes straight to setVisibility, so the model must supply a View
            // visibility constant; with no model it stays 0, which is View.VISIBLE.
            this.mboundView1.setVisibility(dataReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, dataReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, dataReplyText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The highlight Integer is unboxed (null becomes 0) and wrapped in a ColorDrawable as
            // the root background; 0 gives a transparent colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners depend on no model value, so only a full rebind attaches them; each click
            // reads mViewModel at that moment.
            this.mboundView0.setOnClickListener(mCallback35);
            this.mboundView1.setOnClickListener(mCallback36);
            this.photo.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Worked case: a set on containerWidth gives 0x2. It meets 0x1e and 0x1a but not 0x1c,
            // so loadImage runs with both current sizes (height before width), and only setWidth
            // is called, not setHeight.
            com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel.loadImage(this.photo, viewModelVideo, viewModelContainerHeightGetUnboxed, viewModelContainerWidthGetUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Width and height are applied to photoField through static helpers on
            // PhotoChatItemViewModel, each under its own mask.
            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setWidth(this.photoField, viewModelContainerWidthGetUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setHeight(this.photoField, viewModelContainerHeightGetUnboxed);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Case 1 is the root, 2 the reply container and 3 the photo, following the ids given when
        // the listeners were built. Each case does nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.scrollToRepliedMessage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickedPhoto();
                }
                break;
            }
        }
    }
}
