/*
 * Keeps the views of an incoming story-reaction chat row in step with a
 * StoryReactionChatItemViewModel, and sends four kinds of click back to it. setViewModel,
 * invalidateAll and the onChange handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock, rereads only the
 * view-model values whose bits are set, re-subscribes to their ObservableFields and pushes the
 * results to the views. Bits 0x1 to 0x100 stand for the nine observed fields, 0x200 for a replaced
 * view model and 0x400 for a full refresh. Higher bits are set only in executeBindings' local
 * copy, to record which side of a condition was taken. Clicks arrive in _internalCallbackOnClick
 * with a source id and call the matching view-model method.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements Listener so that the four OnClickListener objects built in the constructor can call
 * back into _internalCallbackOnClick, each carrying its own source id from 1 to 4.
 */
public class ChatItemIncomingStoryReactionBindingImpl extends ChatItemIncomingStoryReactionBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression, each paired with its slot in the
        // bindings array so mapBindings can find it. Slots 11 to 13 go to the superclass and get
        // no further setup here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_text_field, 11);
        sViewsWithIds.put(R.id.photo_field, 12);
        sViewsWithIds.put(R.id.dashed_divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Only the root and the expired-story layout are kept as fields of this class; the other bound
     * views go to the superclass constructor.
     */
    @NonNull
    private final android.widget.LinearLayout storyExpiredLayout;
    /**
     * Each listener is created once in the constructor and attached only when bit 0x400 is set.
     * Replacing the view model does not re-attach them, because the model is looked up again at
     * click time.
     */
    @Nullable
    private final android.view.View.OnClickListener translateClickListener;
    @Nullable
    private final android.view.View.OnClickListener photoClickListener;
    @Nullable
    private final android.view.View.OnClickListener wrapperClickListener;
    @Nullable
    private final android.view.View.OnClickListener translateOptionsClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 14-slot array. Bound views are
     * placed by their tags and the views in sViewsWithIds by their ids, and the private
     * constructor then unpacks the array.
     */
    public ChatItemIncomingStoryReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingStoryReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can watch at once. It matches
        // registration slots 0 to 8 in executeBindings and the nine cases of onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // mapBindings used these tags to locate the bound views, so the tags are cleared once each
        // view is held in a field.
        this.chatTextMessageTextView.setTag(null);
        this.container.setTag(null);
        this.emoji.setTag(null);
        this.incomingStoryReactionReactionWrapper.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storyExpiredLayout = (android.widget.LinearLayout) bindings[6];
        this.storyExpiredLayout.setTag(null);
        this.messageEmoji.setTag(null);
        this.messageText.setTag(null);
        this.photo.setTag(null);
        this.textViewChatTranslate.setTag(null);
        this.translationOptionsImageView.setTag(null);
        // Links the root view back to this binding object, so the binding can be looked up again
        // from the view.
        setRootTag(root);
        // listeners
        this.translateClickListener = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        this.photoClickListener = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        this.wrapperClickListener = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        this.translateOptionsClickListener = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and schedules the first
        // full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough, because every section mask in
                // executeBindings contains 0x400, so all values are reread and the listeners
                // attached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a single field-change bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, the same id that setViewModel notifies with. A non-null
     * value of another type fails the cast with ClassCastException, and null clears the model. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The model is assigned before the flag is set, so the pass that the flag triggers sees
        // the new model. Bit 0x200 makes executeBindings reread every value and re-register all
        // nine observables against this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its view-model property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered through updateRegistration changes. localFieldId is the
     * slot number passed to updateRegistration, so case N must stay paired with the registration
     * of the same field in executeBindings. true means a bit was set and a rebind is wanted; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTranslatable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoryExpiredObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStoryVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowingTranslatedText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReactionVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTranslatable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTranslatable, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its whole value is replaced, marks
        // the field dirty. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which is tested by the 0x602 masks for the header text.
     */
    private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which is tested by the 0x604 masks for storyExpiredLayout.
     */
    private boolean onChangeViewModelStoryExpiredObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStoryExpiredObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which is tested by the 0x608 masks for the reaction wrapper's
     * visibility.
     */
    private boolean onChangeViewModelMessageVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMessageVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoryVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStoryVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20. It is part of both 0x620 (label text) and 0x621 (options icon), so
     * one change updates both views.
     */
    private boolean onChangeViewModelShowingTranslatedText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowingTranslatedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which drives the root background.
     */
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which is inside the 0x700 mask for both emoji views.
     */
    private boolean onChangeViewModelReactionVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReactionVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags, derives every value from one local copy of mViewModel and
     * then applies the view updates. Each update is guarded by the same mask that computed its
     * value, so a view is touched only when its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets fresh bits in mDirtyFlags and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value below comes from this one reference. A null model leaves each
        // value at its default.
        com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStoryExpiredObservableField = null;
        java.lang.String viewModelMessageTextGet = null;
        java.lang.String viewModelGetReactionType = null;
        java.lang.String viewModelHeaderTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMessageVisibilityObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Boolean viewModelIsTranslatableGet = null;
        java.lang.Boolean viewModelShowingTranslatedTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowingTranslatedText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;
        java.lang.String textViewChatTranslateAndroidStringChatShowOriginalTextViewChatTranslateAndroidStringChatTranslate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStoryVisibilityObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTranslatable = null;
        int viewModelStoryExpiredObservableFieldViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReactionVisibilityObservableField = null;
        int viewModelMessageVisibilityObservableFieldViewVISIBLEViewGONE = 0;
        com.evviren.hola.app.data.network.response.Story viewModelStory = null;
        int viewModelIsTranslatableViewVISIBLEViewGONE = 0;
        int viewModelStoryVisibilityObservableFieldViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelStoryVisibilityObservableFieldGet = null;
        java.lang.Boolean viewModelStoryExpiredObservableFieldGet = null;
        boolean viewModelShowingTranslatedTextGetViewModelIsTranslatableGet = false;
        int viewModelShowingTranslatedTextGetViewModelIsTranslatableGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelMessageVisibilityObservableFieldGet = null;
        java.lang.Boolean viewModelReactionVisibilityObservableFieldGet = null;
        int viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE = 0;

        // 0x7ff covers all eleven stored bits, so a pass with none of them set computes nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 recomputes when the isTranslatable observable fires, when the model is
            // replaced (0x200) or when everything is invalidated (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTranslatable()
                        viewModelIsTranslatable = viewModel.isTranslatable();
                    }
                    // Points slot 0 at the current observable and drops the previous one. With a
                    // null model or null field it passes null, so nothing is watched in that slot.
                    updateRegistration(0, viewModelIsTranslatable);


                    if (viewModelIsTranslatable != null) {
                        // read viewModel.isTranslatable().get()
                        viewModelIsTranslatableGet = viewModelIsTranslatable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable().get())
                    viewModelIsTranslatableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet);
                // Records the branch in the local copy only: 0x1000000 for true and 0x800000 for
                // false. These bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x601L) != 0) {
                    // safeUnbox has already turned a null Boolean into false, so a missing model
                    // or field reaches the false branch and gives GONE.
                    if(viewModelIsTranslatableGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable().get())) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsTranslatableViewVISIBLEViewGONE = ((viewModelIsTranslatableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The header text needs no conversion. A null model leaves it null, and that null is
            // passed to setText at the end.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderText()
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    updateRegistration(1, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.getHeaderText().get()
                        viewModelHeaderTextGet = viewModelHeaderText.get();
                    }
            }
            // Story and reaction type come from plain getters, not observables. They are refreshed
            // only when the model is replaced or everything is invalidated, never by a field
            // change.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStory()
                        viewModelStory = viewModel.getStory();
                        // read viewModel.getReactionType()
                        viewModelGetReactionType = viewModel.getReactionType();
                    }
            }
            // Example: a storyExpired field holding true gives VISIBLE for storyExpiredLayout, and
            // false or null gives GONE.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStoryExpiredObservableField()
                        viewModelStoryExpiredObservableField = viewModel.getStoryExpiredObservableField();
                    }
                    updateRegistration(2, viewModelStoryExpiredObservableField);


                    if (viewModelStoryExpiredObservableField != null) {
                        // read viewModel.getStoryExpiredObservableField().get()
                        viewModelStoryExpiredObservableFieldGet = viewModelStoryExpiredObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStoryExpiredObservableField().get())
                    viewModelStoryExpiredObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoryExpiredObservableFieldGet);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelStoryExpiredObservableFieldGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStoryExpiredObservableField().get())) ? (View.VISIBLE) : (View.GONE)
                    viewModelStoryExpiredObservableFieldViewVISIBLEViewGONE = ((viewModelStoryExpiredObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This value drives incomingStoryReactionReactionWrapper, not the message text views.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessageVisibilityObservableField()
                        viewModelMessageVisibilityObservableField = viewModel.getMessageVisibilityObservableField();
                    }
                    updateRegistration(3, viewModelMessageVisibilityObservableField);


                    if (viewModelMessageVisibilityObservableField != null) {
                        // read viewModel.getMessageVisibilityObservableField().get()
                        viewModelMessageVisibilityObservableFieldGet = viewModelMessageVisibilityObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMessageVisibilityObservableField().get())
                    viewModelMessageVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageVisibilityObservableFieldGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelMessageVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMessageVisibilityObservableField().get())) ? (View.VISIBLE) : (View.GONE)
                    viewModelMessageVisibilityObservableFieldViewVISIBLEViewGONE = ((viewModelMessageVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This value drives only the container view.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStoryVisibilityObservableField()
                        viewModelStoryVisibilityObservableField = viewModel.getStoryVisibilityObservableField();
                    }
                    updateRegistration(4, viewModelStoryVisibilityObservableField);


                    if (viewModelStoryVisibilityObservableField != null) {
                        // read viewModel.getStoryVisibilityObservableField().get()
                        viewModelStoryVisibilityObservableFieldGet = viewModelStoryVisibilityObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStoryVisibilityObservableField().get())
                    viewModelStoryVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoryVisibilityObservableFieldGet);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelStoryVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStoryVisibilityObservableField().get())) ? (View.VISIBLE) : (View.GONE)
                    viewModelStoryVisibilityObservableFieldViewVISIBLEViewGONE = ((viewModelStoryVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x621 also includes bit 0x1, because the options icon's visibility depends on
            // both showingTranslatedText and isTranslatable. A change to either one reruns this
            // read.
            if ((dirtyFlags & 0x621L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowingTranslatedText()
                        viewModelShowingTranslatedText = viewModel.getShowingTranslatedText();
                    }
                    updateRegistration(5, viewModelShowingTranslatedText);


                    if (viewModelShowingTranslatedText != null) {
                        // read viewModel.getShowingTranslatedText().get()
                        viewModelShowingTranslatedTextGet = viewModelShowingTranslatedText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowingTranslatedText().get())
                    viewModelShowingTranslatedTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowingTranslatedTextGet);
                // 0x620 governs only the translate label's text. It leaves out 0x1 because the
                // label text does not depend on isTranslatable.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelShowingTranslatedTextGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x10000 marks translated text as shown, which later triggers a read of
                // isTranslatable for the options icon. 0x8000 marks the false branch, where that
                // read is skipped.
                if((dirtyFlags & 0x621L) != 0) {
                    if(viewModelShowingTranslatedTextGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Example: showing translated text true gives the R.string.chat_show_original
                // label, and false or null gives R.string.chat_translate. The strings are looked
                // up through the label view's own resources.
                if ((dirtyFlags & 0x620L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowingTranslatedText().get()) ? textViewChatTranslate.getResources().getString(R.string.chat_show_original) : textViewChatTranslate.getResources().getString(R.string.chat_translate)
                        textViewChatTranslateAndroidStringChatShowOriginalTextViewChatTranslateAndroidStringChatTranslate = ((viewModelShowingTranslatedTextGet) ? (textViewChatTranslate.getResources().getString(R.string.chat_show_original)) : (textViewChatTranslate.getResources().getString(R.string.chat_translate)));
                }
            }
            // Kept as a boxed Integer here and unboxed only when it is set as the background.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHighlighted()
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    updateRegistration(6, viewModelHighlighted);


                    if (viewModelHighlighted != null) {
                        // read viewModel.getHighlighted().get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }
            // The message text goes to chatTextMessageTextView, while the header text goes to
            // messageText.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessageText()
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateRegistration(7, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.getMessageText().get()
                        viewModelMessageTextGet = viewModelMessageText.get();
                    }
            }
            // One visibility value is computed here and shared by emoji and messageEmoji.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReactionVisibilityObservableField()
                        viewModelReactionVisibilityObservableField = viewModel.getReactionVisibilityObservableField();
                    }
                    updateRegistration(8, viewModelReactionVisibilityObservableField);


                    if (viewModelReactionVisibilityObservableField != null) {
                        // read viewModel.getReactionVisibilityObservableField().get()
                        viewModelReactionVisibilityObservableFieldGet = viewModelReactionVisibilityObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getReactionVisibilityObservableField().get())
                    viewModelReactionVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReactionVisibilityObservableFieldGet);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelReactionVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getReactionVisibilityObservableField().get())) ? (View.VISIBLE) : (View.GONE)
                    viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE = ((viewModelReactionVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

                // translated text is shown, so read viewModel.isTranslatable() for the options button
                if (viewModel != null) {
                    // read viewModel.isTranslatable()
                    viewModelIsTranslatable = viewModel.isTranslatable();
                }
                // Reached, for example, when only showingTranslatedText changed (flags 0x20) and
                // its value is true. The 0x601 section did not run, so isTranslatable is read and
                // slot 0 re-registered here, giving the expression below a real value instead of a
                // null default that would unbox to false.
                updateRegistration(0, viewModelIsTranslatable);


                if (viewModelIsTranslatable != null) {
                    // read viewModel.isTranslatable().get()
                    viewModelIsTranslatableGet = viewModelIsTranslatable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable().get())
                viewModelIsTranslatableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet);
            // Same branch bookkeeping as in the 0x601 section; it records a bit only if that mask
            // is set in this pass.
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelIsTranslatableGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Example: showing translated true and translatable true gives VISIBLE; showing true but
        // translatable false gives GONE; showing false gives GONE without checking translatable.
        if ((dirtyFlags & 0x621L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowingTranslatedText().get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable().get()) : false
                viewModelShowingTranslatedTextGetViewModelIsTranslatableGet = ((viewModelShowingTranslatedTextGet) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet)) : (false));
            // Local branch bits again: 0x400000 for a visible options icon and 0x200000 for a
            // hidden one.
            if((dirtyFlags & 0x621L) != 0) {
                if(viewModelShowingTranslatedTextGetViewModelIsTranslatableGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowingTranslatedText().get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable().get()) : false) ? (View.VISIBLE) : (View.GONE)
                viewModelShowingTranslatedTextGetViewModelIsTranslatableGetViewVISIBLEViewGONE = ((viewModelShowingTranslatedTextGetViewModelIsTranslatableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Hands the reaction type to both emoji views and the story to photo through static
        // methods of the view-model class. With a null model both arguments are null and the calls
        // still run.
        if ((dirtyFlags & 0x600L) != 0) {

                // read StoryReactionChatItemViewModel.loadReactionImage(emoji, viewModelGetReactionType)
                com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.emoji, viewModelGetReactionType);
                // read StoryReactionChatItemViewModel.loadReactionImage(messageEmoji, viewModelGetReactionType)
                com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.messageEmoji, viewModelGetReactionType);
                // read StoryReactionChatItemViewModel.loadImage(photo, viewModelStory)
                com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadImage(this.photo, viewModelStory);
        }
        // Listeners are fixed objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x400L) != 0) {

            this.textViewChatTranslate.setOnClickListener(translateClickListener);
            this.rootLayout.setOnClickListener(wrapperClickListener);
            this.photo.setOnClickListener(photoClickListener);
            this.translationOptionsImageView.setOnClickListener(translateOptionsClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.emoji.setVisibility(viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE);
            this.messageEmoji.setVisibility(viewModelReactionVisibilityObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.storyExpiredLayout.setVisibility(viewModelStoryExpiredObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, viewModelMessageTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.incomingStoryReactionReactionWrapper.setVisibility(viewModelMessageVisibilityObservableFieldViewVISIBLEViewGONE);
        }
        // A null highlighted value unboxes to 0 and becomes a ColorDrawable of color 0. The
        // background is replaced on each highlighted change.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.container.setVisibility(viewModelStoryVisibilityObservableFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChatTranslate, textViewChatTranslateAndroidStringChatShowOriginalTextViewChatTranslateAndroidStringChatTranslate);
        }
        // The label's visibility follows isTranslatable alone, while its text follows
        // showingTranslatedText under 0x620. The two are set independently.
        if ((dirtyFlags & 0x601L) != 0) {

            this.textViewChatTranslate.setVisibility(viewModelIsTranslatableViewVISIBLEViewGONE);
        }
        // The options icon appears only when translated text is shown and the item is
        // translatable.
        if ((dirtyFlags & 0x621L) != 0) {

            this.translationOptionsImageView.setVisibility(viewModelShowingTranslatedTextGetViewModelIsTranslatableGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Each case reads mViewModel at click time, so a model set after the listeners were attached
     * is still used. When no model is set the click does nothing, and an id outside 1 to 4 matches
     * no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 3 is the listener on textViewChatTranslate.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTranslateClick();
                }
                break;
            }
            // Source 2 is the photo view's listener.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
            // Source 1 is the root row's listener.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWrapperClick();
                }
                break;
            }
            // Source 4 is the listener on translationOptionsImageView.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTranslateOptionsClick();
                }
                break;
            }
        }
    }
}
