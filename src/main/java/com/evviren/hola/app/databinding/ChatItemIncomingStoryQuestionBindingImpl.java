/*
 * Connects the incoming story-question chat row to a StoryQuestionChatItemViewModel, copying two
 * observable texts and a profile image URL into its views and sending two click targets back to
 * the view model. State is a bitmask in mDirtyFlags: bit 0 is the question-owner text field, bit 1
 * is the question-viewer text field, bit 2 is the view model and bit 3 is a full invalidation.
 * setViewModel, the observable-field callbacks and invalidateAll set bits and request a rebind.
 * executeBindings then reads the bitmask, clears it and updates only the views whose masks match.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;
import com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters;
import com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel;

public class ChatItemIncomingStoryQuestionBindingImpl extends ChatItemIncomingStoryQuestionBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions, so they take slots 5 and 6 of the
        // bindings array.
        sViewsWithIds.put(R.id.tv_story_question_message, 5);
        sViewsWithIds.put(R.id.dashed_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;

    public ChatItemIncomingStoryQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per view, which the private constructor then
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingStoryQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, registration slots 0 and 1, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other code.
        this.civSenderImage.setTag(null);
        this.clStoryQuestionBody.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestionAnswer.setTag(null);
        this.tvQuestionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 3 so the first binding pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 3 alone matches all four masks in
                // executeBindings, so it already covers the other bits.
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
        // Only variable id 6, the view model, is accepted. Any other id returns false so the
        // caller knows nothing was set.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in every read mask (0xd, 0xe, 0xc), so a new view model refreshes all three
            // values but does not re-attach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the owner
        // text and 1 for the viewer text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionOwnerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionViewerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionOwnerText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionOwnerText, int fieldId) {
        // ObservableField.set notifies with BR._all, so this check catches value changes.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionViewerText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionViewerText, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionOwnerTextGet = null;
        com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestionViewerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionOwnerText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionViewerText = null;
        java.lang.String viewModelSelfProfileImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, a change to only the viewer text (0x2)
            // skips this block, because 0x2 & 0xd == 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getQuestionOwnerText()
                        viewModelQuestionOwnerText = viewModel.getQuestionOwnerText();
                    }
                    // This moves the slot-0 listener to the current field. When the view model is
                    // null, the field is null and the slot's listener is removed.
                    updateRegistration(0, viewModelQuestionOwnerText);


                    // If the view model or its field is null, the value stays null and the
                    // TextView is given null text.
                    if (viewModelQuestionOwnerText != null) {
                        // read viewModel.getQuestionOwnerText().get()
                        viewModelQuestionOwnerTextGet = viewModelQuestionOwnerText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getQuestionViewerText()
                        viewModelQuestionViewerText = viewModel.getQuestionViewerText();
                    }
                    updateRegistration(1, viewModelQuestionViewerText);


                    if (viewModelQuestionViewerText != null) {
                        // read viewModel.getQuestionViewerText().get()
                        viewModelQuestionViewerTextGet = viewModelQuestionViewerText.get();
                    }
            }
            // The profile URL is read once and not observed, so it changes only when the view
            // model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getSelfProfileImageUrl()
                        viewModelSelfProfileImageUrl = viewModel.getSelfProfileImageUrl();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setProfileImageUrl(this.civSenderImage, viewModelSelfProfileImageUrl);
        }
        // Only a full invalidation (bit 3) attaches the listeners. They are created once in the
        // constructor, so reattaching them is harmless.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clStoryQuestionBody.setOnClickListener(mCallback76);
            this.mboundView0.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionAnswer, viewModelQuestionViewerTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, viewModelQuestionOwnerTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel = mViewModel;



        // Id 2 is the question body and id 1 is the whole row. A click does nothing while no view
        // model is set.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick();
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
        flag 0 (0x1L): viewModel.questionOwnerText
        flag 1 (0x2L): viewModel.questionViewerText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
