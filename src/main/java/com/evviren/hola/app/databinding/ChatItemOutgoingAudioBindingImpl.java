/*
 * Binds an outgoing audio message row to an AudioChatItemViewModel: the reply preview, a highlight
 * background, the play/pause icon, the duration and position texts, and the seek bar progress.
 * Five observable fields each own a dirty bit, 0x1 to 0x10. A new model sets 0x20 and a full
 * invalidation sets 0x40. executeBindings turns the collected bits into masks so that each view is
 * rewritten only when its field, the model or everything changed. Three click callbacks share one
 * listener interface and are told apart by source id in _internalCallbackOnClick. Each callback
 * forwards the tap to the current model, if one is set.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;
import com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel;

public class ChatItemOutgoingAudioBindingImpl extends ChatItemOutgoingAudioBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bindings; they fill slots 10 and 11 of the 12-slot
        // array.
        sViewsWithIds.put(R.id.mac_audio_wrapper, 10);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;

    public ChatItemOutgoingAudioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: indices 0 to 9 hold views with bindings, and 10 and 11 the
        // id-mapped wrappers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable local fields are highlighted, mediaPlayerResource, currentPositionString,
        // duration and currentPositionPercentage, registered under ids 0 to 4 in that order.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (MaterialCardView) bindings[10]
            , (SeekBar) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.imageView6.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ppsaSeekBar.setTag(null);
        this.textView2.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 3);
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask in executeBindings, so it drives every read and
                // write as well as the one-time listener setup.
                mDirtyFlags = 0x40L;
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
        // 6 is the viewModel variable id, the same id setViewModel notifies; other ids return
        // false.
        if (6 == variableId) {
            setViewModel((AudioChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AudioChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the 0x40 listener check, so a new model refreshes all
            // views but leaves the listeners in place.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id used with updateRegistration for that field, and each handler
        // sets its own bit from 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaPlayerResource((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPositionString((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPositionPercentage((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        switch (fieldId) {
            // Property id 0 is the notification an ObservableField sends when set; other ids leave
            // the flags alone and report no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMediaPlayerResource(ObservableField<java.lang.Integer> ViewModelMediaPlayerResource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPositionString(ObservableField<java.lang.String> ViewModelCurrentPositionString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDuration(ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPositionPercentage(ObservableField<java.lang.Integer> ViewModelCurrentPositionPercentage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass schedule another
            // one instead of being dropped.
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelReplyPreviewImage = null;
        // Defaults to 0, which equals View.VISIBLE, so a null model leaves the reply block shown
        // with null texts and a null preview image.
        int viewModelReplyVisibility = 0;
        java.lang.String viewModelReplyText = null;
        java.lang.String viewModelCurrentPositionStringGet = null;
        java.lang.String viewModelReplyUsername = null;
        java.lang.Integer viewModelMediaPlayerResourceGet = null;
        java.lang.Integer viewModelHighlightedGet = null;
        int viewModelCurrentPositionPercentageGet1 = 0;
        java.lang.String viewModelDurationGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentPositionPercentage = null;
        java.lang.Integer viewModelCurrentPositionPercentageGet = null;
        int viewModelMediaPlayerResourceGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPositionString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMediaPlayerResource = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Reply values come from plain getters with no observer, so they reach the views only
            // when a model is set or on full invalidation, not when they change inside the same
            // model.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyPreviewImage
                    viewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                }
                if (viewModel != null) {
                    // read viewModel.replyVisibility
                    viewModelReplyVisibility = viewModel.getReplyVisibility();
                }
                if (viewModel != null) {
                    // read viewModel.replyText
                    viewModelReplyText = viewModel.getReplyText();
                }
                if (viewModel != null) {
                    // read viewModel.replyUsername
                    viewModelReplyUsername = viewModel.getReplyUsername();
                }
            }
            // Each mask is 0x60 plus one field bit; for example, 0x61 runs when highlighted fires,
            // when the model changes or on invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlighted
                    viewModelHighlighted = viewModel.getHighlighted();
                }
                // Registering each pass moves the observer to the current model's field, or
                // removes it when that field is null.
                updateRegistration(0, viewModelHighlighted);


                if (viewModelHighlighted != null) {
                    // read viewModel.highlighted.get()
                    viewModelHighlightedGet = viewModelHighlighted.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediaPlayerResource
                    viewModelMediaPlayerResource = viewModel.getMediaPlayerResource();
                }
                updateRegistration(1, viewModelMediaPlayerResource);


                if (viewModelMediaPlayerResource != null) {
                    // read viewModel.mediaPlayerResource.get()
                    viewModelMediaPlayerResourceGet = viewModelMediaPlayerResource.get();
                }


                // A null resource id unboxes to 0.
                viewModelMediaPlayerResourceGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaPlayerResourceGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPositionString
                    viewModelCurrentPositionString = viewModel.getCurrentPositionString();
                }
                updateRegistration(2, viewModelCurrentPositionString);


                if (viewModelCurrentPositionString != null) {
                    // read viewModel.currentPositionString.get()
                    viewModelCurrentPositionStringGet = viewModelCurrentPositionString.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
                updateRegistration(3, viewModelDuration);


                if (viewModelDuration != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = viewModelDuration.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPositionPercentage
                    viewModelCurrentPositionPercentage = viewModel.getCurrentPositionPercentage();
                }
                updateRegistration(4, viewModelCurrentPositionPercentage);


                if (viewModelCurrentPositionPercentage != null) {
                    // read viewModel.currentPositionPercentage.get()
                    viewModelCurrentPositionPercentageGet = viewModelCurrentPositionPercentage.get();
                }


                // A null percentage unboxes to 0, so the seek bar shows no progress.
                viewModelCurrentPositionPercentageGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionPercentageGet);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Click listeners and the seek bar setup are applied only on the 0x40 pass; the
            // callbacks read mViewModel at click time, so they never need rebinding.
            this.imageView6.setOnClickListener(mCallback69);
            this.mboundView0.setOnClickListener(mCallback67);
            this.mboundView1.setOnClickListener(mCallback68);
            // Called with a constant true, so it does not depend on the model.
            com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel.setTouchListener(this.ppsaSeekBar, true);

        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A static method on ChatItemViewModel acting as a binding adapter; it receives null
            // when there is no model.
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The highlighted Integer is used as a color: null unboxes to 0, which
            // convertColorToDrawable turns into a fully transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The icon ImageView gets the resource id from mediaPlayerResource, or 0 when that is
            // null.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.mboundView6, viewModelMediaPlayerResourceGetInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Duration text goes to mboundView9, while the current position text goes to textView2
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.ppsaSeekBar, viewModelCurrentPositionPercentageGet1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelCurrentPositionStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches the source id given to an OnClickListener in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from taps on the root ConstraintLayout.
                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from taps on the reply LinearLayout.
                    viewModel.scrollToRepliedMessage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from taps on imageView6; with no model set, the tap is ignored.
                    viewModel.onClickPlayPause();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
