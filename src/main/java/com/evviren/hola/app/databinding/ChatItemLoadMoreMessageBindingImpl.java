/*
 * Keeps a chat list's load-more row in step with a LoadMoreChatItemViewModel. The row's
 * LinearLayout and ProgressBar take opposite visibilities from the model's observable Boolean, and
 * a tap on the LinearLayout calls onLoadMoreMessages. setViewModel, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and request a rebind: 0x1 means the observed field
 * fired, 0x2 a new model was set, and 0x4 a full invalidation. executeBindings later takes and
 * clears those bits, re-reads the model, re-registers the field observer and writes the views.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ChatItemLoadMoreMessageBindingImpl extends ChatItemLoadMoreMessageBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id is stored at index 3 of the mapped bindings array and handed to
        // the superclass as its TextView.
        sViewsWithIds.put(R.id.chat_text_message_text_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback48;

    public ChatItemLoadMoreMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root's hierarchy: 0 is the FrameLayout root, 1
        // the LinearLayout, 2 the ProgressBar and 3 the id-mapped TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemLoadMoreMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; the only one is progressBarVisibility,
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.chatLoadMoreLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Sets the bits the first executeBindings needs to install the click listener and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone passes both the 0x4
                // listener check and the 0x7 visibility check.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of the viewModel variable; any other id returns false, so callers learn the
        // variable is not part of this layout.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.LoadMoreChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.LoadMoreChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask, so the next pass re-reads the new model and moves the
            // observer off the old model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the id given to updateRegistration for progressBarVisibility; unknown
                // slots report no change.
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        switch (fieldId) {
            // Property id 0 is what an ObservableField reports when its value is set; returning
            // true tells the base class a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressBarVisibilityGet = false;
        java.lang.Boolean viewModelProgressBarVisibilityValue = null;
        int viewModelProgressBarVisibilityInt = 0;
        int viewModelLoadMoreVisibilityInt = 0;
        com.evviren.hola.app.mvvm.chat.LoadMoreChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressBarVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
            // With a null model or field this registers null, which drops the listener left from
            // an earlier model.
            updateRegistration(0, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityValue = viewModelProgressBarVisibility.get();
                }


            // safeUnbox maps a null Boolean to false; for example, with no model the flag is
            // false, so the LinearLayout is VISIBLE and the ProgressBar GONE.
            viewModelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgressBarVisibilityGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                viewModelProgressBarVisibilityInt = (viewModelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewModel.progressBarVisibility.get() ? View.GONE : View.VISIBLE
            viewModelLoadMoreVisibilityInt = (viewModelProgressBarVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidation, because the callback reads mViewModel at
            // click time and never needs rebinding.
            this.mboundView1.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with the flag true, the load-more LinearLayout is GONE and the
                // ProgressBar is VISIBLE.
                this.mboundView1.setVisibility(viewModelLoadMoreVisibilityInt);
                this.mboundView2.setVisibility(viewModelProgressBarVisibilityInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.chat.LoadMoreChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLoadMoreMessages();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
