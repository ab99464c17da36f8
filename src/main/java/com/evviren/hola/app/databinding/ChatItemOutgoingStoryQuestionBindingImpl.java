/*
 * Binds an outgoing story-question chat row to a StoryQuestionChatItemViewModel. It shows the
 * owner's question text, the viewer's answer text and a profile image, and it routes two click
 * handlers. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Each pass re-points listening on the two ObservableFields through
 * updateRegistration, so field changes are watched only for the view model last passed to
 * setViewModel or setVariable.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

public class ChatItemOutgoingStoryQuestionBindingImpl extends ChatItemOutgoingStoryQuestionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views that have ids but no bound expressions get fixed slots 5 and 6 in the bindings
        // array, after the root at 0 and the bound views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_story_question_message, 5);
        sViewsWithIds.put(R.id.dashed_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Listener on the root layout; it reports source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackWrapper;
    /**
     * Listener on the question body; it reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClick;

    public ChatItemOutgoingStoryQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of 7 slots, covering indices 0 to
        // 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingStoryQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration ids 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views; views found only by id
        // are not touched.
        this.civImage.setTag(null);
        this.clStoryQuestionBody.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuestionAnswer.setTag(null);
        this.tvQuestionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackWrapper = new OnClickListener(this, 1);
        mCallbackClick = new OnClickListener(this, 2);
        // Marks everything dirty so that the first pass sets the listeners and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask tested in executeBindings (0xd, 0xc, 0xe and
                // the listener mask 0x8) contains it, so one call refreshes every view; it also
                // replaces the all-ones start value of mDirtyFlags.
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
        // Id 6 is the view model variable. Any other id returns false so the caller knows this
        // binding has no such variable, and a value of the wrong type fails the cast with a
        // ClassCastException.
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
            // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes both texts and
            // the image but not the click listeners, which stay attached from the first pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the owner text field, 1 for
        // the viewer text field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionOwnerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionViewerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionOwnerText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionOwnerText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Only that marks the
        // owner text dirty (0x1), and returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionViewerText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionViewerText, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionOwnerTextGet = null;
        java.lang.String viewModelRemoteProfileImageUrl = null;
        com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionOwnerText = null;
        java.lang.String viewModelQuestionViewerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionViewerText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means owner text, view model or full refresh. With a null view model the
            // field stays null, slot 0 is unregistered and the question text is set to null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionOwnerText
                        viewModelQuestionOwnerText = viewModel.getQuestionOwnerText();
                    }
                    // Re-points slot 0 to the current field object so later set calls reach
                    // onFieldChange; the field of a replaced view model stops being watched.
                    updateRegistration(0, viewModelQuestionOwnerText);


                    if (viewModelQuestionOwnerText != null) {
                        // read viewModel.questionOwnerText.get()
                        viewModelQuestionOwnerTextGet = viewModelQuestionOwnerText.get();
                    }
            }
            // The image URL comes from a plain getter with no observable, so it refreshes only
            // when the view model is replaced or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remoteProfileImageUrl
                        viewModelRemoteProfileImageUrl = viewModel.getRemoteProfileImageUrl();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionViewerText
                        viewModelQuestionViewerText = viewModel.getQuestionViewerText();
                    }
                    updateRegistration(1, viewModelQuestionViewerText);


                    if (viewModelQuestionViewerText != null) {
                        // read viewModel.questionViewerText.get()
                        viewModelQuestionViewerTextGet = viewModelQuestionViewerText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setProfileImageUrl(this.civImage, viewModelRemoteProfileImageUrl);
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // they need no change when the view model does.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clStoryQuestionBody.setOnClickListener(mCallbackClick);
            this.rootLayout.setOnClickListener(mCallbackWrapper);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionAnswer, viewModelQuestionViewerTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, viewModelQuestionOwnerTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from the root layout and calls onWrapperClick; id 2 comes from the
            // body and calls onClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object even if setViewModel runs meanwhile; with no view model the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick();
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
