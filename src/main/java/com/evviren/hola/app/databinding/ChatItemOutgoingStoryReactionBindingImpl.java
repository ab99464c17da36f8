/*
 * Binds an outgoing story-reaction chat row to a StoryReactionChatItemViewModel. It covers a
 * header text, a message text with its own visibility, a story photo, two reaction emoji views
 * with a shared visibility, a container visibility, a background color and two click handlers.
 * Setters and the six observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-registers the fields it reads and
 * updates only the views whose mask matches. Reaction type and story come from plain getters, so
 * they refresh only when the view model is replaced or all bindings are invalidated.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

public class ChatItemOutgoingStoryReactionBindingImpl extends ChatItemOutgoingStoryReactionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three views that have ids but no bound expressions get slots 7 to 9 in the bindings array,
     * after the root at 0 and the bound views at 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text_field, 7);
        sViewsWithIds.put(R.id.photo_field, 8);
        sViewsWithIds.put(R.id.dashed_divider, 9);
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
     * Listener on the story photo; it reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackPhoto;

    public ChatItemOutgoingStoryReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, one for each index 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingStoryReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views; the divider, message text
        // field and photo field are found by id alone and are left as they are.
        this.chatTextMessageTextView.setTag(null);
        this.container.setTag(null);
        this.emoji.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageEmoji.setTag(null);
        this.messageText.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackWrapper = new OnClickListener(this, 1);
        mCallbackPhoto = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xc0, 0xe0 and 0x80), so this one bit refreshes all views and attaches the
                // listeners; it also replaces the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including a change that has been flagged but not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model variable. Other ids return false, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the listener mask 0x80, so a new view model
            // refreshes every view and re-registers all six fields while the listeners stay
            // attached.
            mDirtyFlags |= 0x40L;
        }
        // Tells property observers that the view model changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 story visibility, 1 highlighted,
        // 2 message text, 3 header text, 4 reaction visibility, 5 message visibility. Each handler
        // sets bit 1 shifted left by its slot, so slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoryVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReactionVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoryVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStoryVisibilityObservableField, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends on set. It marks story visibility
        // (0x1); any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReactionVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReactionVisibilityObservableField, int fieldId) {
        // 0x10 appears only in mask 0xd0, so a reaction visibility change recomputes just the two
        // emoji views' visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMessageVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that lands during this pass set fresh bits and
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelStoryVisibilityObservableFieldViewVISIBLEViewGONE = 0;
        boolean viewModelStoryVisibilityObservableFieldGet = false;
        java.lang.Boolean viewModelStoryVisibilityObservableFieldGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStoryVisibilityObservableField = null;
        java.lang.Integer viewModelHighlightedGetColor = null;
        java.lang.String viewModelMessageTextValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;
        java.lang.String viewModelReactionType = null;
        com.evviren.hola.app.data.network.response.Story viewModelStory = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
        int viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE = 0;
        boolean viewModelReactionVisibilityObservableFieldGet = false;
        java.lang.Boolean viewModelReactionVisibilityObservableFieldGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReactionVisibilityObservableField = null;
        java.lang.String viewModelHeaderTextGet = null;
        int viewModelMessageVisibilityObservableFieldViewVISIBLEViewGONE = 0;
        boolean viewModelMessageVisibilityObservableFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMessageVisibilityObservableField = null;
        java.lang.Boolean viewModelMessageVisibilityObservableFieldGetJavaLangObjectNull = null;

        // Any of the eight input bits, 0x1 to 0x80, sends the pass through the reads below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means story visibility, view model or full refresh. With a null view model
            // or field, slot 0 is unregistered and the Boolean stays null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storyVisibilityObservableField
                        viewModelStoryVisibilityObservableField = viewModel.getStoryVisibilityObservableField();
                    }
                    // Re-points slot 0 to the current field so its later set calls reach
                    // onFieldChange; a replaced view model's field stops being watched.
                    updateRegistration(0, viewModelStoryVisibilityObservableField);


                    if (viewModelStoryVisibilityObservableField != null) {
                        // read viewModel.storyVisibilityObservableField.get()
                        viewModelStoryVisibilityObservableFieldGetJavaLangObjectNull = viewModelStoryVisibilityObservableField.get();
                    }

                // safeUnbox turns a null Boolean into false, so a missing field or unset value
                // hides the container with GONE instead of failing.
                viewModelStoryVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoryVisibilityObservableFieldGetJavaLangObjectNull);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStoryVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelStoryVisibilityObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelStoryVisibilityObservableFieldViewVISIBLEViewGONE = ((viewModelStoryVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    updateRegistration(1, viewModelHighlighted);


                    // The Integer may stay null here; it is unboxed only when the background is
                    // set.
                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGetColor = viewModelHighlighted.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateRegistration(2, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.get()
                        viewModelMessageTextValue = viewModelMessageText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    updateRegistration(3, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.get()
                        viewModelHeaderTextGet = viewModelHeaderText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionVisibilityObservableField
                        viewModelReactionVisibilityObservableField = viewModel.getReactionVisibilityObservableField();
                    }
                    updateRegistration(4, viewModelReactionVisibilityObservableField);


                    if (viewModelReactionVisibilityObservableField != null) {
                        // read viewModel.reactionVisibilityObservableField.get()
                        viewModelReactionVisibilityObservableFieldGetJavaLangObjectNull = viewModelReactionVisibilityObservableField.get();
                    }

                // A null reaction visibility also unboxes to false, so both emoji views become
                // GONE.
                viewModelReactionVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReactionVisibilityObservableFieldGetJavaLangObjectNull);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelReactionVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelReactionVisibilityObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE = ((viewModelReactionVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // reactionType and story have no observable slot and mask 0xc0 means view model or
            // full refresh only. Changing them inside the same view model therefore shows nothing
            // until setViewModel runs again.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionType
                        viewModelReactionType = viewModel.getReactionType();
                        // read viewModel.story
                        viewModelStory = viewModel.getStory();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisibilityObservableField
                        viewModelMessageVisibilityObservableField = viewModel.getMessageVisibilityObservableField();
                    }
                    updateRegistration(5, viewModelMessageVisibilityObservableField);


                    if (viewModelMessageVisibilityObservableField != null) {
                        // read viewModel.messageVisibilityObservableField.get()
                        viewModelMessageVisibilityObservableFieldGetJavaLangObjectNull = viewModelMessageVisibilityObservableField.get();
                    }

                // A null message visibility unboxes to false and hides the message text view.
                viewModelMessageVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageVisibilityObservableFieldGetJavaLangObjectNull);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelMessageVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModelMessageVisibilityObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelMessageVisibilityObservableFieldViewVISIBLEViewGONE = ((viewModelMessageVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // chatTextMessageTextView takes its visibility from the message visibility field (mask
            // 0xe0) and its text from messageText (mask 0xc4); each is updated independently.
            this.chatTextMessageTextView.setVisibility(viewModelMessageVisibilityObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, viewModelMessageTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.container.setVisibility(viewModelStoryVisibilityObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both emoji views share the reaction visibility, so they appear and hide together.
            this.emoji.setVisibility(viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE);
            this.messageEmoji.setVisibility(viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Static loaders on the view model class receive the views directly; with a null view
            // model they receive a null reaction type and a null story.
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.emoji, viewModelReactionType);
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.messageEmoji, viewModelReactionType);
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadImage(this.photo, viewModelStory);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null highlight Integer unboxes to 0, and convertColorToDrawable wraps that color
            // in a ColorDrawable, which is fully transparent. A highlight of 0xFF00FF00, for
            // example, gives an opaque green background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGetColor)));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh. The callbacks read mViewModel when clicked, so
            // replacing the view model needs no new listeners.
            this.rootLayout.setOnClickListener(mCallbackWrapper);
            this.photo.setOnClickListener(mCallbackPhoto);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The messageText view shows headerText, refreshed by mask 0xc8, while the message
            // text itself goes to chatTextMessageTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelHeaderTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from the root layout and calls onWrapperClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one object even if
                // setViewModel runs meanwhile; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWrapperClick();
                }
                break;
            }
            // Source id 2 comes from the story photo and calls onClick under the same null check.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.storyVisibilityObservableField
        flag 1 (0x2L): viewModel.highlighted
        flag 2 (0x4L): viewModel.messageText
        flag 3 (0x8L): viewModel.headerText
        flag 4 (0x10L): viewModel.reactionVisibilityObservableField
        flag 5 (0x20L): viewModel.messageVisibilityObservableField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModelReactionVisibilityObservableField.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModelReactionVisibilityObservableField.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModelStoryVisibilityObservableField.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModelStoryVisibilityObservableField.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModelMessageVisibilityObservableField.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModelMessageVisibilityObservableField.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
