/*
 * Binds a CallChatInfoViewModel to the chat_item_call_info layout by writing the model's content
 * text into messageContent. setViewModel sets a dirty bit and requests a rebind; executeBindings
 * clears the flags and rereads the text whenever the model or invalidate-all bit is set. The
 * content text is read through a plain getter with no observer, so it changes on screen only when
 * setViewModel or invalidateAll runs.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ChatItemCallInfoBindingImpl extends ChatItemCallInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // messageLayout and messageTitle are found by id at slots 2 and 3; the root and
        // messageContent come from tags at slots 0 and 1.
        sViewsWithIds.put(R.id.message_layout, 2);
        sViewsWithIds.put(R.id.message_title, 3);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ChatItemCallInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0 to 3, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemCallInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the two bound views.
        this.gameMessageLayout.setTag(null);
        this.messageContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is within the 0x3 mask, so the next pass sets
                // the text.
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
        // 6 is the viewModel variable id; other ids return false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.CallChatInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallChatInfoViewModel ViewModel) {
        // Stored before the 0x1 bit is set, so the scheduled pass reads the new model.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentText = null;
        com.evviren.hola.app.mvvm.chat.CallChatInfoViewModel viewModel = mViewModel;

        // 0x3 is the model bit or invalidate-all. With a null model the text stays null, so
        // messageContent shows no text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title and layout views are not written here; only the content text is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, viewModelContentText);
        }
    }
}
