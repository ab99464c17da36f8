/*
 * Binds a GifChatItemViewModel to the outgoing GIF row: the GIF aspect ratio and URL, the reply
 * preview, visibility, author and text, the highlight background, and two click sources routed
 * back to the view model. Three dirty bits, guarded by synchronized(this), track what changed: 0x1
 * for the observable highlighted field, 0x2 for a new view model and 0x4 for a full rebind.
 * setViewModel, invalidateAll and the highlighted observer set bits and request a rebind.
 * executeBindings takes and clears the bits and updates only the matching views, using a single
 * observable slot.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ChatItemOutgoingGifBindingImpl extends ChatItemOutgoingGifBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The reply wrapper has an id but no expression, so it takes slot 6 after the tagged views
        // 0 to 5, giving the 7 slots asked of mapBindings below.
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback46;

    public ChatItemOutgoingGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds highlighted, and every other value here is read through
        // plain getters.
        super(bindingComponent, root, 1
            , (com.giphy.sdk.ui.views.GPHMediaView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.gphMedia.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // 0x4 matches every mask in executeBindings, so the first pass fills all views and
        // attaches the listeners. It replaces the initial all-ones flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.GifChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.GifChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches masks 0x6 and 0x7, so the GIF, the reply values and the background are
            // all read again. It does not match 0x4, so the listeners stay as they were attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks
        // highlighted dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReplyVisibility = 0;
        java.lang.Integer viewModelHighlightedGet = null;
        java.lang.String viewModelReplyText = null;
        com.evviren.hola.app.mvvm.chat.GifChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelReplyUsername = null;
        java.lang.Float viewModelAspectRatio = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelReplyPreviewImage = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The GIF and reply values are not observed, so only a new view model or a full rebind
            // refreshes them.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        viewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.aspectRatio
                        viewModelAspectRatio = viewModel.getAspectRatio();
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                        // read viewModel.replyVisibility
                        viewModelReplyVisibility = viewModel.getReplyVisibility();
                        // read viewModel.replyText
                        viewModelReplyText = viewModel.getReplyText();
                        // read viewModel.replyUsername
                        viewModelReplyUsername = viewModel.getReplyUsername();
                    }
            }

                        // highlighted is read under the outer 0x7 check alone, which already
                        // covers every bit that can affect it.
                        if (viewModel != null) {
                            // read viewModel.highlighted
                            viewModelHighlighted = viewModel.getHighlighted();
                        }
                        // Registering the current field, or null when there is no view model,
                        // moves the slot 0 observer off a field of any earlier view model.
                        updateRegistration(0, viewModelHighlighted);


                        if (viewModelHighlighted != null) {
                            // read viewModel.highlighted.get()
                            viewModelHighlightedGet = viewModelHighlighted.get();
                        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, the GIF adapters receive a null aspect ratio and a null URL.
            com.evviren.hola.app.mvvm.chat.GifChatItemViewModel.gifAspectRatio(this.gphMedia, viewModelAspectRatio);
            com.evviren.hola.app.mvvm.chat.GifChatItemViewModel.gifUrl(this.gphMedia, viewModelUrl);
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        // Example: a highlight change sets 0x1. Since 0x1 & 0x6 is 0, the GIF and reply views are
        // skipped, and since 0x1 & 0x7 is 1, only the background is redrawn, as a transparent
        // ColorDrawable when the value is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // Listeners are attached only on the full-rebind bit, and they look up mViewModel when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
            this.mboundView1.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.chat.GifChatItemViewModel viewModel = mViewModel;
        // Source 1 is the root row and source 2 the reply LinearLayout, matching the listeners
        // built in the constructor. Nothing happens when there is no view model.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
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
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
