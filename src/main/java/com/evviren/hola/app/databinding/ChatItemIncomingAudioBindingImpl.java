/*
 * Pushes an AudioChatItemViewModel into the incoming audio row and routes three clicks back to it.
 * Five observable fields (highlighted, mediaPlayerResource, currentPositionString, duration,
 * currentPositionPercentage) each own a registration slot and a dirty bit; setViewModel sets its
 * own bit, and invalidateAll sets a catch-all bit. executeBindings takes the bits under the lock,
 * re-reads only values whose bits are set, then writes only the matching views. Click listeners
 * are attached once and read mViewModel at click time, so replacing the view model needs no
 * listener change.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;

/**
 * Implements the callback Listener so the three listener objects built in the constructor can call
 * _internalCallbackOnClick on this binding.
 */
public class ChatItemIncomingAudioBindingImpl extends ChatItemIncomingAudioBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 10 and 11, the card and the reply wrapper, are found by id; the constructor
        // reads indexes 0 to 9 from the same array.
        sViewsWithIds.put(R.id.mac_audio_wrapper, 10);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the reply block: it takes the reply visibility and the click that scrolls to
     * the replied message.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView6 shows the image resource taken from mediaPlayerResource.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mboundView9 shows the duration text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback42 goes on the reply block; mCallback43 goes on imageView6 and mCallback41 on the
     * root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ChatItemIncomingAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, slots 0 to 4, one per observable the view model exposes.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView6.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ppsaSeekBar.setTag(null);
        this.textView2.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        // The second argument is the sourceId handed back to _internalCallbackOnClick, so ids 1 to
        // 3 here must match its switch cases.
        mCallback42 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Comes last so the first pass finds every view and listener already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: tested against 0x7f it enables every read, and it
                // alone triggers attaching the click listeners and the seek bar touch listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from the moment a change is marked until the next
        // executeBindings pass clears it.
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
        // 6 matches the id setViewModel announces; other ids return false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every read mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model re-reads all values and moves all five registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 highlighted,
        // 1 mediaPlayerResource, 2 currentPositionString, 3 duration, 4 currentPositionPercentage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaPlayerResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPositionString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPositionPercentage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for BR._all, the id an ObservableField reports when set;
     * any other id returns false and marks nothing.
     */
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaPlayerResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMediaPlayerResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPositionString(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPositionString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * duration owns 0x8, so a change to it refreshes only the duration text.
     */
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPositionPercentage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentPositionPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Primitive locals start at 0 and stay so when their block is skipped; each view write
        // below tests the same mask as the read that fills its locals.
        int viewModelMediaPlayerResource = 0;
        int viewModelCurrentPositionPercentage = 0;
        int viewModelReplyVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHighlighted = null;
        java.lang.String viewModelCurrentPositionString = null;
        java.lang.String viewModelReplyPreviewImage = null;
        com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMediaPlayerResourceJavaLangObjectNull = null;
        java.lang.Integer viewModelMediaPlayerResourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted1 = null;
        java.lang.String viewModelReplyText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPositionString1 = null;
        java.lang.String viewModelReplyUsername = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentPositionPercentageJavaLangObjectNull = null;
        java.lang.Integer viewModelCurrentPositionPercentageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationJavaLangObjectNull = null;

        // 0x7f covers bits 0 to 6, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The reply values are plain getters with no registration, so they refresh only for a
            // new view model (0x20) or a full pass (0x40), never when they change later.
            if ((dirtyFlags & 0x60L) != 0) {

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
            // 0x61 is the highlighted bit 0x1 plus the view model and catch-all bits.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlighted
                    viewModelHighlighted1 = viewModel.getHighlighted();
                }
                // Registering every pass moves the slot 0 listener to the current view model's
                // field, or drops it when that field is null.
                updateRegistration(0, viewModelHighlighted1);


                if (viewModelHighlighted1 != null) {
                    // read viewModel.highlighted.get()
                    viewModelHighlighted = viewModelHighlighted1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediaPlayerResource
                    viewModelMediaPlayerResourceJavaLangObjectNull = viewModel.getMediaPlayerResource();
                }
                updateRegistration(1, viewModelMediaPlayerResourceJavaLangObjectNull);


                if (viewModelMediaPlayerResourceJavaLangObjectNull != null) {
                    // read viewModel.mediaPlayerResource.get()
                    viewModelMediaPlayerResourceGet = viewModelMediaPlayerResourceJavaLangObjectNull.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing field or view model yields
                // resource 0.
                viewModelMediaPlayerResource = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaPlayerResourceGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPositionString
                    viewModelCurrentPositionString1 = viewModel.getCurrentPositionString();
                }
                updateRegistration(2, viewModelCurrentPositionString1);


                if (viewModelCurrentPositionString1 != null) {
                    // read viewModel.currentPositionString.get()
                    viewModelCurrentPositionString = viewModelCurrentPositionString1.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDurationJavaLangObjectNull = viewModel.getDuration();
                }
                updateRegistration(3, viewModelDurationJavaLangObjectNull);


                if (viewModelDurationJavaLangObjectNull != null) {
                    // read viewModel.duration.get()
                    viewModelDuration = viewModelDurationJavaLangObjectNull.get();
                }
            }
            // Example: currentPositionPercentage changes and sets 0x10; 0x10 & 0x70 is non-zero,
            // while 0x10 & 0x60, 0x61, 0x62, 0x64 and 0x68 are all zero, so only this field is
            // re-read and only the seek bar progress is written.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPositionPercentage
                    viewModelCurrentPositionPercentageJavaLangObjectNull = viewModel.getCurrentPositionPercentage();
                }
                updateRegistration(4, viewModelCurrentPositionPercentageJavaLangObjectNull);


                if (viewModelCurrentPositionPercentageJavaLangObjectNull != null) {
                    // read viewModel.currentPositionPercentage.get()
                    viewModelCurrentPositionPercentageGet = viewModelCurrentPositionPercentageJavaLangObjectNull.get();
                }
                viewModelCurrentPositionPercentage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionPercentageGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners do not depend on the view model, so they are set only on a full pass; the
            // mask 0x40 leaves out the view model bit.
            this.imageView6.setOnClickListener(mCallback43);
            this.mboundView0.setOnClickListener(mCallback41);
            this.mboundView1.setOnClickListener(mCallback42);
            com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel.setTouchListener(this.ppsaSeekBar, true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives null when the view model is null.
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null highlighted value unboxes to 0, and convertColorToDrawable turns the int into
            // a ColorDrawable of that color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlighted)));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the unboxed resource, 0 when the field or view model is missing.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.mboundView6, viewModelMediaPlayerResource);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDuration);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Progress comes from currentPositionPercentage and is 0 when it is null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.ppsaSeekBar, viewModelCurrentPositionPercentage);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelCurrentPositionString);
        }
    }
    /**
     * With no view model every click is ignored; sourceId 3 comes from imageView6, 2 from the
     * reply block and 1 from the root.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPlayPause();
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
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWrapperClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel.mediaPlayerResource
        flag 2 (0x4L): viewModel.currentPositionString
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.currentPositionPercentage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
