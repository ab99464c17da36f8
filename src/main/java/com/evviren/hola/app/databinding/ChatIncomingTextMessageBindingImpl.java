/*
 * Binds a TextChatItemViewModel to an incoming text message row: message text, reply preview
 * block, highlight background, translate button and translation options icon. setViewModel, or a
 * change in one of four observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values they call
 * for, re-registers observers and pushes results to the views. Clicks on four views reach
 * _internalCallbackOnClick through numbered callback listeners, and it forwards each click to the
 * current view model. Access to mDirtyFlags is synchronized on this.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements the callback Listener so each of the four click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ChatIncomingTextMessageBindingImpl extends ChatIncomingTextMessageBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the message wrapper card and the reply wrapper at slots 8 and 9 of the bindings
        // array by view id, so the constructor can cast them by index; slots 0 to 7 are filled
        // from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mac_message_wrapper, 8);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Source ids given in the constructor: mCallback12 is 1 (root layout), mCallback13 is 2 (reply
     * block), mCallback14 is 3 (translation options icon), mCallback15 is 4 (translate button).
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;

    /* dirty flags
        0x1L: viewModel.showingTranslatedText
        0x2L: viewModel.highlighted
        0x4L: viewModel.messageText
        0x8L: viewModel.isTranslatable
        0x10L: viewModel
        0x20L: all bindings invalidated
        0x40L / 0x80L: translate button text (original / translated)
        0x100L / 0x200L: translation options hidden / shown
        0x400L / 0x800L: translate button hidden / shown
        0x1000L / 0x2000L: showingTranslatedText false / true
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 10-slot array (indexes 0 to 9) from the root, and the private
     * constructor casts each slot to its view type.
     */
    public ChatIncomingTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatIncomingTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, the ids onFieldChange switches on. The views must
        // be passed in the base class parameter order, so each bindings index here must match its
        // layout position.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, so the bound views keep no layout
        // markers.
        this.chatTextMessageTextView.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewChatTranslate.setTag(null);
        this.translationOptionsImageView.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Runs last because the listeners must exist before the first pass: the 0x20 bit set here
        // makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x20 already covers everything: each
                // view-update mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x39, 0x20)
                // includes it, so the next pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed a change yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for the viewModel variable, the same id passed to notifyPropertyChanged
        // below. Any other id returns false so the caller knows the variable was not taken.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.TextChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.TextChatItemViewModel ViewModel) {
        // The field is stored before the flag so the scheduled pass reads the new model. 0x10 is
        // in every model-dependent mask, so all values are reread. notifyPropertyChanged(6) tells
        // observers of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // showingTranslatedText, 1 highlighted, 2 messageText, 3 isTranslatable. Returning true
        // marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowingTranslatedText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTranslatable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowingTranslatedText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowingTranslatedText, int fieldId) {
        // ObservableField.set reports a whole-object change with fieldId 0; any other fieldId
        // leaves the flags alone and returns false.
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
    private boolean onChangeViewModelIsTranslatable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTranslatable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageTextGet = null;
        int viewModelTranslateVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsTranslatableGet = false;
        int viewModelReplyVisibility = 0;
        java.lang.String textViewChatTranslateAndroidStringChatTranslateTextViewChatTranslateAndroidStringChatShowOriginal = null;
        java.lang.String viewModelReplyPreviewImage = null;
        java.lang.String viewModelReplyUsername = null;
        int viewModelTranslationOptionsVisibilityViewVISIBLEViewGONE = 0;
        com.evviren.hola.app.mvvm.chat.ChatDependencyProvider viewModelChatDependencyProvider = null;
        java.lang.Integer viewModelHighlightedGet = null;
        com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowingTranslatedTextGetBoxed = null;
        java.lang.Boolean viewModelIsTranslatableGet2 = null;
        java.lang.String viewModelReplyText = null;
        boolean viewModelShowingTranslatedTextGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowingTranslatedText = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTranslatable = null;

        // 0x3f is the six source bits (four fields, viewModel, invalidate-all). Bits from 0x40
        // upward are only set inside this method, to record which branch a computed value took.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is showingTranslatedText, isTranslatable, viewModel and invalidate-all. The
            // button label (0x31) and the options icon (0x39) both need showingTranslatedText, so
            // it is read once here.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showingTranslatedText
                        ViewModelShowingTranslatedText = viewModel.getShowingTranslatedText();
                    }
                    // Moves observer slot 0 to the current model's field, or drops it when the
                    // field is null, so a replaced model's field stops triggering this binding.
                    updateRegistration(0, ViewModelShowingTranslatedText);


                    if (ViewModelShowingTranslatedText != null) {
                        // read viewModel.showingTranslatedText.get()
                        viewModelShowingTranslatedTextGetBoxed = ViewModelShowingTranslatedText.get();
                    }
                    // safeUnbox turns a null Boolean, from a missing model or an empty field, into
                    // false.
                    viewModelShowingTranslatedTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowingTranslatedTextGetBoxed);
                // The 0x40/0x80 and 0x1000/0x2000 bits only record which branch was taken; later
                // code tests only 0x2000.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowingTranslatedTextGet) {
                            dirtyFlags |= 0x80L;
                        }
                    else {
                            dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelShowingTranslatedTextGet) {
                            dirtyFlags |= 0x2000L;
                        }
                    else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                // Example: showingTranslatedText true gives the chat_show_original label, so the
                // button offers to go back; false gives chat_translate.
                if((dirtyFlags & 0x31L) != 0) {
                    // read showingTranslatedText ? R.string.chat_show_original : R.string.chat_translate
                    textViewChatTranslateAndroidStringChatTranslateTextViewChatTranslateAndroidStringChatShowOriginal = ((viewModelShowingTranslatedTextGet) ? (textViewChatTranslate.getResources().getString(R.string.chat_show_original)) : (textViewChatTranslate.getResources().getString(R.string.chat_translate)));
                }
            }
            // These are plain getters that are not observed, so they are reread only on a new
            // model or invalidateAll. A later change to them shows only after setViewModel is
            // called again.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        viewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.chatDependencyProvider
                        viewModelChatDependencyProvider = viewModel.getChatDependencyProvider();
                        // read viewModel.replyVisibility
                        viewModelReplyVisibility = viewModel.getReplyVisibility();
                        // read viewModel.replyText
                        viewModelReplyText = viewModel.getReplyText();
                        // read viewModel.replyUsername
                        viewModelReplyUsername = viewModel.getReplyUsername();
                    }
            }
            // The highlight colour is read only for bit 0x2, a new model, or invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        ViewModelHighlighted = viewModel.getHighlighted();
                    }
                    updateRegistration(1, ViewModelHighlighted);


                    if (ViewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = ViewModelHighlighted.get();
                    }
            }
            // The message text is read only for bit 0x4, a new model, or invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        ViewModelMessageText = viewModel.getMessageText();
                    }
                    updateRegistration(2, ViewModelMessageText);


                    if (ViewModelMessageText != null) {
                        // read viewModel.messageText.get()
                        viewModelMessageTextGet = ViewModelMessageText.get();
                    }
            }
            // Example: isTranslatable true sets 0x800 and makes the translate button VISIBLE;
            // false or null sets 0x400 and makes it GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTranslatable
                        ViewModelIsTranslatable = viewModel.isTranslatable();
                    }
                    updateRegistration(3, ViewModelIsTranslatable);


                    if (ViewModelIsTranslatable != null) {
                        // read viewModel.isTranslatable.get()
                        viewModelIsTranslatableGet2 = ViewModelIsTranslatable.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get())
                    viewModelIsTranslatableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet2);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsTranslatableGet) {
                            dirtyFlags |= 0x800L;
                        }
                    else {
                            dirtyFlags |= 0x400L;
                        }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get()) ? View.VISIBLE : View.GONE
                    viewModelTranslateVisibilityViewVISIBLEViewGONE = ((viewModelIsTranslatableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The options icon needs isTranslatable even when only showingTranslatedText changed.
        // Example: dirty is 0x1 with showing true, so the 0x38 block was skipped; 0x2000 is set,
        // so isTranslatable is read and re-registered here.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTranslatable
                    ViewModelIsTranslatable = viewModel.isTranslatable();
                }
                updateRegistration(3, ViewModelIsTranslatable);

                if (ViewModelIsTranslatable != null) {
                    // read viewModel.isTranslatable.get()
                    viewModelIsTranslatableGet2 = ViewModelIsTranslatable.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get())
                viewModelIsTranslatableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet2);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsTranslatableGet) {
                        dirtyFlags |= 0x800L;
                    }
                else {
                        dirtyFlags |= 0x400L;
                    }
            }
        }
        // viewModelIsTranslatableGet is reused to hold showing AND translatable. The translate
        // button visibility was already computed from the plain value, so this reuse does not
        // change it. Example: showing false gives false whatever isTranslatable is, so the icon is
        // GONE.
        if ((dirtyFlags & 0x39L) != 0) {

                // read showingTranslatedText ? isTranslatable : false
                viewModelIsTranslatableGet = ((viewModelShowingTranslatedTextGet) ? (viewModelIsTranslatableGet) : (false));
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelIsTranslatableGet) {
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x100L;
                    }
            }
                // read (showingTranslatedText && isTranslatable) ? View.VISIBLE : View.GONE
                viewModelTranslationOptionsVisibilityViewVISIBLEViewGONE = ((viewModelIsTranslatableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Sets the text before linkifyText further down in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, viewModelMessageTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only in the 0x30 group, on a new model or invalidateAll; a messageText change
            // alone (0x4) updates the text without rerunning this.
            com.evviren.hola.app.mvvm.chat.TextChatItemViewModel.linkifyText(this.chatTextMessageTextView, viewModelChatDependencyProvider);
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            // The reply block visibility is taken from the model as a raw View visibility int.
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null highlight unboxes to colour 0, which gives a fully transparent ColorDrawable
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // Listeners are attached only on full invalidation. They read mViewModel when clicked, so
        // a new model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback13);
            this.textViewChatTranslate.setOnClickListener(mCallback15);
            this.translationOptionsImageView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The label is computed above from the showingTranslatedText branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChatTranslate, textViewChatTranslateAndroidStringChatTranslateTextViewChatTranslateAndroidStringChatShowOriginal);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.textViewChatTranslate.setVisibility(viewModelTranslateVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.translationOptionsImageView.setVisibility(viewModelTranslationOptionsVisibilityViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 4 is the translate button.
            case 4: {
                // viewModel.onTranslateClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTranslateClick();
                }
                break;
            }
            // Source 2 is the reply block; it asks the model to scroll to the message being
            // replied to.
            case 2: {
                // viewModel.scrollToRepliedMessage()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.scrollToRepliedMessage();
                }
                break;
            }
            // Source 3 is the translation options icon.
            case 3: {
                // viewModel.onTranslateOptionsClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTranslateOptionsClick();
                }
                break;
            }
            // Source 1 is the root layout.
            case 1: {
                // viewModel.onWrapperClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWrapperClick();
                }
                break;
            }
        }
    }
}
