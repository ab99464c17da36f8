/*
 * Binds the authentication view model to its layout in both directions. Observable fields on the
 * model drive text, visibility, gravity, enabled state and the back icon, while four click
 * listeners route taps back to model methods. Each of the nine observable fields is registered in
 * its own slot, and a change in a slot sets one bit of the shared mDirtyFlags. Two more bits mark
 * a new view model and a full invalidation. executeBindings takes and clears that mask under the
 * object's lock, re-reads only the fields whose bit or one of the two broad bits is set, then
 * writes only the affected views. Clicks read the current view model when they happen, so
 * listeners are attached once and survive model swaps.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills all eight slots from the views'
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = null;
    }
    /**
     * Kept privately; slot 2 receives the title text and slot 5 the description text.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView5;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 back button,
     * 2 country prefix, 3 change-number text, 4 submit button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the observable slot count, one per view model field registered in executeBindings
        // (slots 0 to 8); 8 above is the number of view slots.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.activityAuthentication.setTag(null);
        this.authenticationBackButton.setTag(null);
        this.authenticationChangeNumberText.setTag(null);
        this.authenticationInputField.setTag(null);
        this.authenticationSubmitButton.setTag(null);
        this.countryPrefixTextView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // Replaces the field's all-ones initial value with 0x400, which forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every mask tested in executeBindings includes it, so
                // one pass re-reads all nine fields and the text watcher and reattaches the click
                // listeners.
                mDirtyFlags = 0x400L;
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
        // 6 is the view model's variable id, the same one setViewModel notifies; any other id
        // leaves the binding unchanged and returns false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No null check: a null model makes the next pass clear every slot's registration and write
     * each view's default value.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 lies inside every field mask (0x601 to 0x700) and the watcher mask 0x600,
            // so a new model re-reads all fields, while the listener block at 0x400 is skipped
            // because callbacks read mViewModel when clicked.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case maps its field to the
        // single dirty bit 1 << slot, for example slot 8 to 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrefixVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCancelable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPrefixText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBackButtonSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrefixVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrefixVisibility, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set, marks the
        // binding dirty; the other eight handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change affects this binding, so a rebind follows.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCancelable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCancelable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrefixText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonSrc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackButtonSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: null text, false booleans, 0 for
        // ints.
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrefixVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrefixText = null;
        android.text.Spanned viewModelDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCancelable = null;
        java.lang.String viewModelButtonTextGet = null;
        int viewModelPrefixVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelDescriptionText = null;
        boolean viewModelButtonEnabledGet = false;
        boolean viewModelIsCancelableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelPrefixTextGet = null;
        // The model is read once into a local so every read in this pass uses the same instance
        // even if setViewModel runs concurrently.
        com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelInputTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        int viewModelBackButtonSrcGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        int viewModelPrefixVisibilityGravityStartGravityCenterHorizontal = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackButtonSrc = null;
        boolean viewModelPrefixVisibilityGet = false;
        int viewModelIsCancelableViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0 to 10; with none set the pass writes nothing. Example: a titleText
        // change sets only 0x2, which meets the 0x602 masks but no other mask, so only the title
        // is re-read and written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prefixVisibility
                    viewModelPrefixVisibility = viewModel.getPrefixVisibility();
                }
                // Re-registers slot 0 on the current field so a model swap moves the listener to
                // the new field; a null field clears the slot's registration.
                updateRegistration(0, viewModelPrefixVisibility);


                // read safeUnbox(viewModel.prefixVisibility.get())
                viewModelPrefixVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrefixVisibility != null ? viewModelPrefixVisibility.get() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelPrefixVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.prefixVisibility ? View.GONE : View.VISIBLE
                viewModelPrefixVisibilityViewGONEViewVISIBLE = ((viewModelPrefixVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.prefixVisibility ? Gravity.START : Gravity.CENTER_HORIZONTAL
                viewModelPrefixVisibilityGravityStartGravityCenterHorizontal = ((viewModelPrefixVisibilityGet) ? (android.view.Gravity.START) : (android.view.Gravity.CENTER_HORIZONTAL));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Each field follows the same pattern: fetch it from the model, register its slot,
                // then read its value only if the field exists.
                updateRegistration(1, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                updateRegistration(2, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCancelable
                    viewModelIsCancelable = viewModel.isCancelable();
                }
                updateRegistration(3, viewModelIsCancelable);


                // read safeUnbox(viewModel.isCancelable.get())
                viewModelIsCancelableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCancelable != null ? viewModelIsCancelable.get() : null);
            if((dirtyFlags & 0x608L) != 0) {
                if(viewModelIsCancelableGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read viewModel.isCancelable.get() ? View.VISIBLE : View.GONE
                viewModelIsCancelableViewVISIBLEViewGONE = ((viewModelIsCancelableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(4, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
                updateRegistration(5, viewModelDescriptionText);


                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.get()
                    viewModelDescriptionTextGet = viewModelDescriptionText.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                updateRegistration(6, viewModelButtonEnabled);


                // read safeUnbox(viewModel.buttonEnabled.get())
                viewModelButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prefixText
                    viewModelPrefixText = viewModel.getPrefixText();
                }
                updateRegistration(7, viewModelPrefixText);


                if (viewModelPrefixText != null) {
                    // read viewModel.prefixText.get()
                    viewModelPrefixTextGet = viewModelPrefixText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backButtonSrc
                    viewModelBackButtonSrc = viewModel.getBackButtonSrc();
                }
                updateRegistration(8, viewModelBackButtonSrc);


                // read safeUnbox(viewModel.backButtonSrc.get())
                viewModelBackButtonSrcGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackButtonSrc != null ? viewModelBackButtonSrc.get() : null);
            }
            // The text watcher is a plain getter, not an observable, so it is re-read only for a
            // new model (0x200) or a full invalidation (0x400).
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputTextWatcher
                    viewModelInputTextWatcher = viewModel.getInputTextWatcher();
                }
            }
        }

        if ((dirtyFlags & 0x601L) != 0) {

            this.authenticationChangeNumberText.setVisibility(viewModelPrefixVisibilityViewGONEViewVISIBLE);
            this.authenticationInputField.setGravity(viewModelPrefixVisibilityGravityStartGravityCenterHorizontal);
            // The prefix view receives the raw boolean and BindingAdapters.setVisibility maps it,
            // unlike the two views above, which take precomputed values.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.countryPrefixTextView, viewModelPrefixVisibilityGet);
        }
        // Listeners attach only on full invalidation since the four callback objects never change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.authenticationBackButton.setOnClickListener(mCallback60);
            this.authenticationChangeNumberText.setOnClickListener(mCallback62);
            this.authenticationSubmitButton.setOnClickListener(mCallback63);
            this.countryPrefixTextView.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so the cursor is not disturbed by an echo of the user's own typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authenticationInputField, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Runs after the input text write above, so in a pass doing both, the watcher added
            // here does not see that write.
            this.authenticationInputField.addTextChangedListener(viewModelInputTextWatcher);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.authenticationSubmitButton.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authenticationSubmitButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryPrefixTextView, viewModelPrefixTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The title and description go to the private views from slots 2 and 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.authenticationBackButton, viewModelBackButtonSrcGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Shown only when isCancelable is true.
            this.authenticationBackButton.setVisibility(viewModelIsCancelableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids outside 1 to 4 fall through without action.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel.backPress()
                com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is the change-number text, which calls backPress.
                    viewModel.backPress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.onBackButtonClicked()
                com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is the back button.
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.onSubmitButtonClicked()
                com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 is the submit button.
                    viewModel.onSubmitButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onFlagClicked()
                com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is the country prefix view.
                    viewModel.onFlagClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prefixVisibility
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.inputText
        flag 3 (0x8L): viewModel.isCancelable
        flag 4 (0x10L): viewModel.buttonText
        flag 5 (0x20L): viewModel.descriptionText
        flag 6 (0x40L): viewModel.buttonEnabled
        flag 7 (0x80L): viewModel.prefixText
        flag 8 (0x100L): viewModel.backButtonSrc
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
