/*
 * Binds the enable-notification variant of the outgoing call row to a CallChatItemViewModel: the
 * title, the content text and an icon resource, with a click on the root FrameLayout forwarded to
 * the view model. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes the bits, re-reads and re-registers the
 * matching fields, then updates the views. The bits are title 0x1, content 0x2, image 0x4,
 * viewModel 0x8 and full invalidation 0x10.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ChatItemOutgoingCallEnableNotificationBindingImpl extends ChatItemOutgoingCallEnableNotificationBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // game_message_layout and message_layout are found by id into slots 4 and 5;
        // executeBindings sets nothing on either.
        sViewsWithIds.put(R.id.game_message_layout, 4);
        sViewsWithIds.put(R.id.message_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The content text view has no public field, so it is held here and receives contentText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ChatItemOutgoingCallEnableNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, icon, title, content text, and the two layouts mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingCallEnableNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: title, content text and image resource; this layout has no
        // visibility field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.gameIcon.setTag(null);
        // Slot 0 is the root FrameLayout, which is where the click listener is attached.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x10 set; that bit is in every mask, so all fields are
        // read and the listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 6: viewModel variable id
        if (6 == variableId) {
            // Id 6 is the viewModel variable, and a value of the wrong type fails the cast; any
            // other id returns false.
            setViewModel((com.evviren.hola.app.mvvm.chat.CallChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every field mask but not 0x10, so replacing the view model refreshes all
            // three fields without reattaching the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 title, 1 content text, 2 image resource.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper reacts only to fieldId 0 and sets one bit, so only that field is re-read.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves any change that arrives mid-pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        int viewModelImageResourceGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageResource = null;
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;

        // For example, if only the image changed, dirtyFlags is 0x4: 0x4 & 0x19 and 0x4 & 0x1a are
        // zero but 0x4 & 0x1c is not, so only gameIcon is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registering under the same slot replaces the field watched for an earlier
                    // view model, and a null field stops the watching.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateRegistration(1, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateRegistration(2, viewModelImageResource);
                // safeUnbox turns a null Integer into 0 for setImageResource.
                if (viewModelImageResource != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageResource.get())
                    viewModelImageResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResource.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameIcon, viewModelImageResourceGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only 0x10 reattaches the listener; the callback reads mViewModel at click time, so a
            // view model change needs no new listener.
            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;



        // A local copy lets the check and the call use one instance; with no view model the click
        // is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onWrapperClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.contentText
        flag 2 (0x4L): viewModel.imageResource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
