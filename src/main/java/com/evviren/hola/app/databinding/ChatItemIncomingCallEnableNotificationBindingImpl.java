/*
 * Keeps the notification-prompt version of the incoming-call row in step with a
 * CallChatItemViewModel: only the model's titleText and imageResource fields are observed, and a
 * click on the text view in slot 3 calls onEnableNotificationsClicked. Bits in mDirtyFlags record
 * what changed, 0x1 title, 0x2 image, 0x4 model and 0x8 full refresh. executeBindings reads and
 * clears them under the lock, re-reads the flagged fields and updates only those views. The
 * constructor ends with invalidateAll so the first pass binds everything and attaches the
 * listener.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ChatItemIncomingCallEnableNotificationBindingImpl extends ChatItemIncomingCallEnableNotificationBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_message_layout, 4);
        sViewsWithIds.put(R.id.message_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    private long mDirtyFlags = -1L;

    public ChatItemIncomingCallEnableNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingCallEnableNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for 2 observable-field slots, matching local ids 0 and 1 in onFieldChange, while
        // mapBindings above still fills 6 view slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.gameIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The clickable text in slot 3 has no public field, so it is kept here to attach the
        // listener.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x8L;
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
        // 6 is the model's variable id, the same id setViewModel reports through
        // notifyPropertyChanged.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.CallChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both field masks, 0xd and 0xe, so a new model re-reads and re-registers
            // both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks the
        // title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageResource, int fieldId) {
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
        // Taking and clearing the bits under the lock lets a change made during this pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.Integer viewModelImageResourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        int viewModelImageResourceGetInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageResource = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the title bit 0x1 plus the model bit 0x4 and the refresh bit 0x8; an
            // image-only change (0x2) skips this block and leaves the title as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Keeps slot 0 observing the current title field, or no field at all when it
                    // is null.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateRegistration(1, viewModelImageResource);


                    // A null model, field or value leaves the Integer null, and safeUnbox turns
                    // that into 0 for setImageResource.
                    if (viewModelImageResource != null) {
                        // read viewModel.imageResource.get()
                        viewModelImageResourceGet = viewModelImageResource.get();
                    }


                    // read safeUnbox(viewModel.imageResource.get())
                    viewModelImageResourceGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResourceGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameIcon, viewModelImageResourceGetInt0);
        }
        // The listener is attached only on a full refresh; each click reads mViewModel fresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading mViewModel once into a local means a click with no model is ignored and a
        // concurrent setViewModel(null) cannot slip in before the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEnableNotificationsClicked();
        }
    }

}
