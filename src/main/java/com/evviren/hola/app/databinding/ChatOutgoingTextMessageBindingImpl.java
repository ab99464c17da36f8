/*
 * Concrete binding for the outgoing text message layout. It maps the inflated views by index and
 * records pending work as bits in mDirtyFlags: 0x1 for the highlighted observable, 0x2 for the
 * message text observable, 0x4 for a new view model and 0x8 for a full invalidation. setViewModel,
 * the observable change callbacks and invalidateAll set bits and request a rebind. executeBindings
 * reads and clears those bits under the object lock and updates only the views whose bits are set.
 * Clicks on the root and on the reply wrapper go through _internalCallbackOnClick to whichever
 * view model is current at click time.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ChatOutgoingTextMessageBindingImpl extends ChatOutgoingTextMessageBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6 and 7 are placed at those indexes of the bindings array by ID. Indexes 0 to 5
        // are the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mac_message_wrapper, 6);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ChatOutgoingTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatOutgoingTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked: slot 0 for highlighted and slot 1 for messageText,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views have their tags reset after mapping, and setRootTag then ties the root to
        // this binding so that a later bind on the root can find it.
        this.chatTextMessageTextView.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe). This
                // single bit therefore makes the next pass rebind every view and reattach the
                // click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits set by observable changes that
            // have not been executed yet.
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
            setViewModel((com.evviren.hola.app.mvvm.chat.TextChatItemViewModel) variable);
        }
        else {
            // Any variable id other than 6 is ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.TextChatItemViewModel ViewModel) {
        // Bit 0x4 makes the next pass reread every viewModel getter and re-register both
        // observables. notifyPropertyChanged(6) then tells listeners of this binding that
        // viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Only fieldId 0 marks the field dirty; an ObservableField reports a change to its whole
        // value with that id.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReplyPreviewImage = null;
        int viewModelReplyVisibility = 0;
        java.lang.String viewModelMessageTextGet = null;
        com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelReplyText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.String viewModelReplyUsername = null;
        java.lang.Integer viewModelHighlightedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;
        com.evviren.hola.app.mvvm.chat.ChatDependencyProvider viewModelChatDependencyProvider = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked case: after only setViewModel (0x4), the 0xc, 0xd and 0xe tests all match, so
            // everything is reread. After only a highlighted change (0x1), just the 0xd branch
            // runs, and after only a messageText change (0x2), just the 0xe branch runs.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        viewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.chatDependencyProvider
                        viewModelChatDependencyProvider = viewModel.getChatDependencyProvider();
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
                    // The registration runs even when the observable is null, so a model without
                    // highlighted drops the listener on the previous one. Slot 0 routes its
                    // changes to onChangeViewModelHighlighted.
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
                    // Slot 1 routes messageText changes to onChangeViewModelMessageText. As with
                    // slot 0, a null value replaces the previous registration.
                    updateRegistration(1, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.get()
                        viewModelMessageTextGet = viewModelMessageText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is set for a messageText change, a new model or a full invalidation. A null
            // string is passed when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, viewModelMessageTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // These five updates run only for bits 0x4 and 0x8, that is, a new view model or a
            // full invalidation. A messageText change alone does not reach them.
            com.evviren.hola.app.mvvm.chat.TextChatItemViewModel.linkifyText(this.chatTextMessageTextView, viewModelChatDependencyProvider);
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            // replyVisibility is passed straight to setVisibility. With a null model it stays 0,
            // which is View.VISIBLE.
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing highlighted value becomes color
            // 0, a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(viewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on full invalidation, because they are fixed objects
            // created in the constructor and do not depend on model values.
            this.mboundView0.setOnClickListener(mCallback56);
            this.mboundView1.setOnClickListener(mCallback57);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Root click: it is forwarded to onWrapperClick, and does nothing when no view model
            // is set.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWrapperClick();
                }
                break;
            }
            // Reply wrapper click on mboundView1: it asks the model to scroll to the replied
            // message, and does nothing when the model is null.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;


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
}
