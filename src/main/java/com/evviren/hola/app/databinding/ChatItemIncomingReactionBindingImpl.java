/*
 * Fills an incoming reaction row from a PhotoReactionChatItemViewModel: the model's reaction type
 * drives both emoji images, and its photo is loaded into the photo view. Nothing inside the model
 * is observed, so values reach the views only when setViewModel or invalidateAll runs. Clicks on
 * the root row and on the photo go through _internalCallbackOnClick to the model's onWrapperClick
 * and onClick, and do nothing while no model is set.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ChatItemIncomingReactionBindingImpl extends ChatItemIncomingReactionBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by id; these views are passed to the base class but get no value,
        // listener or tag clearing here.
        sViewsWithIds.put(R.id.message_text_field, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.photo_field, 6);
        sViewsWithIds.put(R.id.dashed_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ChatItemIncomingReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which never handles a field.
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
        mCallback19 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the listener bit and also lies inside the 0x3 value mask, so one full
                // pass loads the images and attaches both listeners.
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

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reloads the images but leaves the listeners, which read mViewModel on each click
            // anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a model set during this pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel viewModel = mViewModel;
        com.evviren.hola.app.provider.model.data.Photo viewModelPhoto = null;
        java.lang.String viewModelReactionType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, type and photo stay null and are still passed to the image
                // helpers below.
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.reactionType
                    viewModelReactionType = viewModel.getReactionType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both emoji views get the same reaction type through the static helper on
            // StoryReactionChatItemViewModel.
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.emoji, viewModelReactionType);
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.messageEmoji, viewModelReactionType);
            com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel.loadImage(this.photo, viewModelPhoto);
        }
        // Only a full refresh reattaches the listeners; a new model does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
            this.photo.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from the root row.
                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from the photo view.
                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
