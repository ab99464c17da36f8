/*
 * Binds an incoming-call permission row to a CallPermissionChatItemViewModel: a profile picture, a
 * question text and two tappable texts that call onActivateCallPermission or onDenyCallPermission.
 * The model's values come from plain getters, not observables, so they are read only when a model
 * is set or all bindings are invalidated, and onFieldChange never asks for a rebind. Two dirty
 * bits drive executeBindings: 0x1 for a new model and 0x2 for a full rebuild. Clicks return
 * through _internalCallbackOnClick, which branches on the callback's source id.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

public class ChatItemIncomingCallPermissionBindingImpl extends ChatItemIncomingCallPermissionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 5 to 9 are looked up only to fill the superclass fields; no expression writes to
        // these views.
        sViewsWithIds.put(R.id.view_incoming_call_permission_top, 5);
        sViewsWithIds.put(R.id.view_incoming_call_permission_middle, 6);
        sViewsWithIds.put(R.id.view_incoming_call_permission_bottom, 7);
        sViewsWithIds.put(R.id.view_first_separator, 8);
        sViewsWithIds.put(R.id.view_second_separator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ChatItemIncomingCallPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the bound views 0 to 4 plus the five views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingCallPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since the model exposes plain values. Slots 8, 7, 6, 5
        // and 9 follow the order of the superclass constructor's parameters, not the order of the
        // ids.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is also inside the 0x3 mask, so a full rebuild both reads the model and
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; for any other id this returns false and nothing changes.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 triggers the text and image refresh but not the listener step, which only needs
            // to run once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel call made during this pass
        // schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIncomingQuestionText = null;
        java.lang.String viewModelProfileImageUrl = null;
        com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both values stay null, and null is still passed to the image
                // adapter and to setText.
                if (viewModel != null) {
                    // read viewModel.incomingQuestionText
                    viewModelIncomingQuestionText = viewModel.getIncomingQuestionText();
                    // read viewModel.profileImageUrl
                    viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setProfileImageUrl(this.mboundView1, viewModelProfileImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIncomingQuestionText);
        }
        // Only a full rebuild attaches the listeners; they read mViewModel at click time, so
        // swapping models keeps them valid.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback51);
            this.mboundView4.setOnClickListener(mCallback52);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel viewModel = mViewModel;



        // sourceId picks the button: 1, from mboundView3, activates and 2, from mboundView4,
        // denies. A null model ignores both.
        switch(sourceId) {
            case 1: {


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActivateCallPermission();
                }
                break;
            }
            case 2: {


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDenyCallPermission();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
