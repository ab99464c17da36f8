/*
 * Binds an incoming emoji chat row to an EmojiChatItemViewModel. It finds the row's views once,
 * then on each rebind copies reply details, the message text and a highlight colour from the view
 * model into them. A 64-bit dirty mask records what changed: setViewModel, invalidateAll and
 * change notices from the two observable fields each set bits. executeBindings takes a copy of the
 * mask under the object lock, clears it, and refreshes only the view groups whose bits are set.
 * Clicks on the root and on the reply row come back through _internalCallbackOnClick, which passes
 * them to the current view model.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

public class ChatItemIncomingEmojiBindingImpl extends ChatItemIncomingEmojiBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id rather than by position, and each value is the slot
        // they take in the bindings array: 5 holds the emoji card and 6 the reply wrapper.
        sViewsWithIds.put(R.id.mac_chat_item_emoji, 5);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;

    public ChatItemIncomingEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indexes 0 to 6; indexes 0 to 4 are the views whose tags the
        // private constructor clears, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration slot 0 (highlighted) and
        // slot 1 (messageText) used by executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 2);
        // The field initializer runs before this body, so invalidateAll replaces the all-ones
        // start value with just the listener bit 0x8. Because 0x8 lies inside every group mask
        // (0xc, 0xd, 0xe), the first pass still fills every view.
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
            // Any set bit counts as pending work, whether from a field change, a new view model or
            // a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the viewModel variable, the same id raised by notifyPropertyChanged below. Any
        // other id returns false, so the caller learns the variable was not taken.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone drives all three read groups, since 0x4 lies inside 0xc, 0xd and 0xe,
            // but it does not reattach the listeners guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for highlighted, 1 for
        // messageText. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Field id 0 is the whole-object notice an ObservableField sends when set, so any new
        // value marks bit 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        // Same rule as for highlighted, but marking bit 0x2, so only the message text view is
        // refreshed.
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
        long dirtyFlags = 0;
        int viewModelReplyVisibility = 0;
        java.lang.String viewModelReplyUsername = null;
        java.lang.String viewModelReplyPreviewImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelHighlightedGet = null;
        java.lang.String viewModelMessageTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // With a null view model these reads are skipped and the defaults stay: null strings
            // and visibility 0, which is View.VISIBLE.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                // read viewModel.replyPreviewImage
                viewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                // read viewModel.replyVisibility
                viewModelReplyVisibility = viewModel.getReplyVisibility();
                // read viewModel.replyUsername
                viewModelReplyUsername = viewModel.getReplyUsername();
            }
            // A highlight-only change (0x1) passes 0xd but fails 0xc and 0xe, so only the
            // background is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.highlighted
                            viewModelHighlighted = viewModel.getHighlighted();
                        }
                        // Registering slot 0 on every pass points the change listener at whatever
                        // field the view model now returns, so replacing the view model also moves
                        // the listener.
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
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing highlight gives a ColorDrawable
            // of colour 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // Listeners are attached only on a full rebind; they call back into this binding and read
        // mViewModel at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback81);
            this.mboundView1.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each OnClickListener in the constructor: 1 for the root
        // view, 2 for the reply row.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set is ignored.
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
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind (listeners)
    flag mapping end*/
}
