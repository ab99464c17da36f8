/*
 * Binds an incoming GIF chat row to a GifChatItemViewModel: the GIF's URL and aspect ratio, reply
 * details and a highlight background. A 64-bit dirty mask records what changed, and three sources
 * set its bits: setViewModel, invalidateAll and the single observable highlighted field.
 * executeBindings copies and clears that mask under the object lock, then refreshes only the
 * groups it selects. Clicks on the root and on the reply row are routed through
 * _internalCallbackOnClick to the current view model.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;
import com.evviren.hola.app.mvvm.chat.GifChatItemViewModel;

public class ChatItemIncomingGifBindingImpl extends ChatItemIncomingGifBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the reply wrapper is found by id, at slot 6; the other slots are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;

    public ChatItemIncomingGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count: only highlighted, in slot 0, is watched for changes.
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
        mCallback54 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 2);
        // invalidateAll sets just 0x4, which lies inside both 0x6 and 0x7, so the first pass fills
        // every view and attaches the listeners.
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
        if (6 == variableId) {
            setViewModel((GifChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GifChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside 0x6 and 0x7, so a new view model refreshes the GIF, reply views
            // and background but not the listeners.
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
        // Field id 0 is the whole-object notice an ObservableField sends when set; returning true
        // makes the base class schedule a rebind.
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
        int viewModelReplyVisibility = 0;
        java.lang.String viewModelReplyUsername = null;
        java.lang.Float viewModelAspectRatio = null;
        java.lang.String viewModelReplyPreviewImage = null;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelReplyText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelHighlightedGet = null;
        // Copying and zeroing the mask under the lock means a change made during this pass sets
        // new bits and is picked up next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.GifChatItemViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x7L) != 0) {




            // With a null view model these reads are skipped, so the adapters get null URL, aspect
            // ratio and texts, and visibility 0 (View.VISIBLE).
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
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




                        // Unlike the reply values, highlighted is read whenever any bit is set,
                        // because its group mask 0x7 equals the outer one.
                        if (viewModel != null) {
                            // read viewModel.highlighted
                            viewModelHighlighted = viewModel.getHighlighted();
                        }
                        // Registering slot 0 on each pass moves the change listener to whatever
                        // field the current view model returns.
                        updateRegistration(0, viewModelHighlighted);


                        if (viewModelHighlighted != null) {
                            // read viewModel.highlighted.get()
                            viewModelHighlightedGet = viewModelHighlighted.get();
                        }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The aspect ratio is handed to the media view before its URL.
            com.evviren.hola.app.mvvm.chat.GifChatItemViewModel.gifAspectRatio(this.gphMedia, viewModelAspectRatio);
            com.evviren.hola.app.mvvm.chat.GifChatItemViewModel.gifUrl(this.gphMedia, viewModelUrl);
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null Integer to 0, giving a transparent ColorDrawable when no
            // highlight colour is set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so
        // swapping models needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
            this.mboundView1.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.GifChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 is the root view's listener and 2 the reply row's, as numbered in the
        // constructor; either click is ignored while no view model is set.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind (listeners)
    flag mapping end*/
}
