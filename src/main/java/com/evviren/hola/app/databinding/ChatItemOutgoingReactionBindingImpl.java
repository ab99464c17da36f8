/*
 * Binds a PhotoReactionChatItemViewModel to the outgoing reaction row: one reaction type drives
 * both emoji images, and the photo is loaded from the model's Photo. Nothing is observed, so views
 * refresh only through setViewModel (bit 0x1) or invalidateAll (bit 0x2), and executeBindings
 * reads the model once per pass. Two click listeners route back through _internalCallbackOnClick
 * with ids 1 and 2 and look up mViewModel at click time.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ChatItemOutgoingReactionBindingImpl extends ChatItemOutgoingReactionBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 4 to 7; slots 0 to 3 are located by layout tags, and those
        // are the views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_text_field, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.photo_field, 6);
        sViewsWithIds.put(R.id.dashed_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChatItemOutgoingReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.emoji.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageEmoji.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigning 0x2 alone covers everything, because the masks 0x3 and 0x2 tested in
     * executeBindings both include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only id 6, matching notifyPropertyChanged in setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same model again still reloads both emoji images
     * and the photo.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so a later setViewModel schedules another
     * pass. With a null model, the reaction type and photo stay null and are still passed to the
     * loaders.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelReactionType = null;
        com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel viewModel = mViewModel;
        com.evviren.hola.app.provider.model.data.Photo ViewModelPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photo
                    ViewModelPhoto = viewModel.getPhoto();
                    // read viewModel.reactionType
                    ViewModelReactionType = viewModel.getReactionType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same reaction type string feeds both the emoji and the message emoji images.
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.emoji, ViewModelReactionType);
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.messageEmoji, ViewModelReactionType);
            com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel.loadImage(this.photo, ViewModelPhoto);
        }
        // Listeners are attached only on a full rebind; a later model swap needs no re-attachment,
        // because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback84);
            this.photo.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null model turns either click into a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel viewModel2 = mViewModel;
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
    private final com.evviren.hola.app.generated.callback.OnClickListener mCallback85;
    private final com.evviren.hola.app.generated.callback.OnClickListener mCallback84;
}
