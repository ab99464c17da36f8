/*
 * Binds an EmojiChatItemViewModel to the outgoing emoji row: the reply preview, reply visibility,
 * reply author and text, the message text and the highlight background, plus two click sources
 * routed back to the view model. A long of dirty bits, guarded by synchronized(this), records what
 * changed. setViewModel, invalidateAll and the observers on the highlighted and messageText fields
 * set bits and request a rebind. executeBindings later takes and clears the bits, updates only the
 * views those bits cover and registers the observable fields again on each pass.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ChatItemOutgoingEmojiBindingImpl extends ChatItemOutgoingEmojiBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take the slots after the six tagged views 0 to 5,
        // which is why mapBindings is asked for 8 slots below.
        sViewsWithIds.put(R.id.mac_chat_item_emoji, 6);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;

    public ChatItemOutgoingEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds highlighted and slot 1 holds
        // messageText, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding marker tags now that mapBindings has found these views.
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mDirtyFlags with 0x8. That bit matches every mask in
        // executeBindings, so the first pass fills all views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the listener bit 0x8.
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
            setViewModel((com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel) variable);
        }
        else {
            // An id other than 6 is not a variable of this layout, so returning false tells the
            // caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches the 0xc, 0xd and 0xe masks, so a new view model re-reads every value. It
            // does not match 0x8, so the listeners are not attached again; they read mViewModel at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true reports that
        // the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed, and any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new message text sets 0x2, which in executeBindings matches only
                    // the 0xe mask. Only the message TextView is rewritten, and the reply views
                    // and background stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a change that arrives during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHighlightedGet = null;
        java.lang.String viewModelReplyPreviewImage = null;
        java.lang.String viewModelReplyText = null;
        java.lang.String viewModelReplyUsername = null;
        int viewModelReplyVisibility = 0;
        com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The reply values come from plain getters, not observables, so they refresh only on a
            // new view model (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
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
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.highlighted
                            viewModelHighlighted = viewModel.getHighlighted();
                        }
                        // Registering the current field, or null when there is no view model,
                        // moves the slot 0 observer off any field of an earlier view model.
                        updateRegistration(0, viewModelHighlighted);


                        if (viewModelHighlighted != null) {
                            // read viewModel.highlighted.get()
                            viewModelHighlightedGet = viewModelHighlighted.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageText
                            viewModelMessageText = viewModel.getMessageText();
                        }
                        updateRegistration(1, viewModelMessageText);


                        if (viewModelMessageText != null) {
                            // read viewModel.messageText.get()
                            viewModelMessageTextGet = viewModelMessageText.get();
                        }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null highlight into 0. With no view model or an empty field, the
            // background becomes a ColorDrawable of color 0, which is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // Only bit 0x8, set by invalidateAll, attaches the listeners. They dispatch through source
        // ids rather than capturing a view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMessageTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel viewModel = mViewModel;
        // Id 1 comes from a click on the root row and id 2 from the reply LinearLayout, and with
        // no view model a click does nothing.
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
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
