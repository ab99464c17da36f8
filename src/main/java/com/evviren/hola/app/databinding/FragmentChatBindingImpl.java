/*
 * Binds the chat fragment's layout to a ChatViewModel. The constructor maps 42 view slots, stores
 * them in fields, creates one click callback and marks everything for a first bind. Changes arrive
 * through setViewModel, invalidateAll and three watched ObservableFields routed through
 * onFieldChange, and each of these only sets bits in mDirtyFlags under the instance lock.
 * executeBindings then takes and clears those bits in one step and recomputes only the outputs
 * whose bits are set: the credit text, and the opposite visibility of mboundView3 and
 * totalCoinField. A click on mboundView3 comes back through _internalCallbackOnClick and is
 * forwarded to the model's onBuyCreditsClick.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;

/**
 * Implements the Listener so that mCallback5 can hand click events back to this binding together
 * with a source id.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 4 to 41 are found
     * by id. Slots 0 to 3 are not listed here; they are the four views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_chat_chat_frame_layout, 4);
        sViewsWithIds.put(R.id.swipe_to_load_more, 5);
        sViewsWithIds.put(R.id.fragment_call_chat_recyclerview, 6);
        sViewsWithIds.put(R.id.fl_chat_placeholder, 7);
        sViewsWithIds.put(R.id.send_gift_tooltip, 8);
        sViewsWithIds.put(R.id.tooltip_rectangle, 9);
        sViewsWithIds.put(R.id.send_gift_tooltip_text, 10);
        sViewsWithIds.put(R.id.arrow, 11);
        sViewsWithIds.put(R.id.ll_message_input_wrapper, 12);
        sViewsWithIds.put(R.id.fragment_call_chat_message_input_layout, 13);
        sViewsWithIds.put(R.id.gift_icon_view, 14);
        sViewsWithIds.put(R.id.game_icon_view, 15);
        sViewsWithIds.put(R.id.fragment_call_chat_multimedia_image_view, 16);
        sViewsWithIds.put(R.id.fragment_call_chat_edit_text, 17);
        sViewsWithIds.put(R.id.fragment_call_chat_message_input_edit_text, 18);
        sViewsWithIds.put(R.id.fragment_call_chat_game_image_view, 19);
        sViewsWithIds.put(R.id.iv_follow, 20);
        sViewsWithIds.put(R.id.fragment_call_chat_send_image_view, 21);
        sViewsWithIds.put(R.id.cl_audio_container, 22);
        sViewsWithIds.put(R.id.ll_record_left, 23);
        sViewsWithIds.put(R.id.iv_cancel, 24);
        sViewsWithIds.put(R.id.iv_mic, 25);
        sViewsWithIds.put(R.id.tv_record_time, 26);
        sViewsWithIds.put(R.id.rl_record_main, 27);
        sViewsWithIds.put(R.id.rl_record_play, 28);
        sViewsWithIds.put(R.id.iv_play_pause, 29);
        sViewsWithIds.put(R.id.iv_seek_bar, 30);
        sViewsWithIds.put(R.id.tv_play_time, 31);
        sViewsWithIds.put(R.id.tv_record_main, 32);
        sViewsWithIds.put(R.id.iv_audio_record_send, 33);
        sViewsWithIds.put(R.id.rl_chat_banner, 34);
        sViewsWithIds.put(R.id.fragment_call_chat_game_selection_frameLayout, 35);
        sViewsWithIds.put(R.id.fragment_call_chat_game_selection_progress_bar, 36);
        sViewsWithIds.put(R.id.fragment_call_chat_game_selection_recyclerview, 37);
        sViewsWithIds.put(R.id.fragment_call_chat_gift_selection_frameLayout, 38);
        sViewsWithIds.put(R.id.fragment_call_chat_gift_selection_progress_bar, 39);
        sViewsWithIds.put(R.id.fragment_call_chat_gift_selection_recyclerview, 40);
        sViewsWithIds.put(R.id.fragment_call_chat_progress_for_game, 41);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * After each visibility pass this clickable view is always in the opposite state to
     * totalCoinField.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Built once in the constructor with source id 1, and attached to mboundView3 each time the
     * 0x10 bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 42 slots (indices 0 to 41). The private
     * constructor then casts those slots into typed fields.
     */
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one per ObservableField slot in onFieldChange: 0
     * totalCredits, 1 creditInformationVisibility, 2 buyCreditsVisibility. Each cast relies on the
     * view in that slot having that type, so a layout whose slots are reordered fails here with
     * ClassCastException.
     */
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags on the views in slots 0 to 3, which sViewsWithIds does not cover.
        // setRootTag then tags root with this binding.
        this.fragmentCallFadingEdgeLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.totalCoinField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Marks every output dirty, so the first executeBindings sets the text, the visibility and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask checked in executeBindings (0x19,
                // 0x1e, 0x10) contains 0x10, which makes any earlier bits redundant.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags to zero,
            // including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 6 is accepted. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.ChatViewModel ViewModel) {
        // Bit 0x8 reruns both the text pass (mask 0x19) and the visibility pass (mask 0x1e). Those
        // passes reread the fields from the new model and re-register their listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // cast matches the type registered in that slot. Unknown ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCredits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreditInformationVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBuyCreditsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCredits(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCredits, int fieldId) {
        // ObservableField reports a set value with BR._all, so only that id marks bit 0x1.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditInformationVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCreditInformationVisibility, int fieldId) {
        // Sets bit 0x2, which only the visibility pass (mask 0x1e) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyCreditsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBuyCreditsVisibility, int fieldId) {
        // Sets bit 0x4, which also feeds only the visibility pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit meanings: 0x1 totalCredits, 0x2 creditInformationVisibility, 0x4
        // buyCreditsVisibility, 0x8 new view model, 0x10 full invalidation. Bits 0x20 to 0x400 are
        // set only on the local copy below, to record which branch was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalCreditsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCreditInformationVisibilityGet = false;
        boolean viewModelCreditsVisible = false;
        int viewModelCreditsVisibleViewINVISIBLEViewVISIBLE = 0;
        int viewModelCreditsVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCredits = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCreditInformationVisibility = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.evviren.hola.app.mvvm.chat.ChatViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBuyCreditsVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBuyCreditsVisibility = null;
        java.lang.String viewModelTotalCreditsGetViewModelCredit2 = null;
        java.lang.Boolean viewModelCreditInformationVisibilityGet = null;
        java.lang.Boolean viewModelBuyCreditsVisibilityGet = null;

        // 0x1f is the union of the five input bits; if none is set, nothing below is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers full invalidation, a new model or a totalCredits change. A change to
            // either visibility field alone skips the text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalCredits
                        viewModelTotalCredits = viewModel.getTotalCredits();
                    }
                    // Points slot 0's listener at the current field so a later set comes back
                    // through onFieldChange. With no model, the field is null and the slot is left
                    // without a field.
                    updateRegistration(0, viewModelTotalCredits);


                    // The value read here is shown with a space appended after this block, so
                    // "120" is displayed as "120 ".
                    if (viewModelTotalCredits != null) {
                        // read viewModel.totalCredits.get()
                        viewModelTotalCreditsGet = viewModelTotalCredits.get();
                    }


                        // read (viewModel.totalCredits.get()) + (" ")
                        viewModelTotalCreditsGetViewModelCredit2 = (viewModelTotalCreditsGet) + (" ");
                }
            // 0x1e covers full invalidation, a new model or either visibility field; a
            // totalCredits change alone does not reach it.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buyCreditsVisibility
                        viewModelBuyCreditsVisibility = viewModel.getBuyCreditsVisibility();
                    }
                    // Slot 2 is re-registered on every visibility pass, unlike slot 1, which is
                    // re-registered only when buy credits is on.
                    updateRegistration(2, viewModelBuyCreditsVisibility);


                    // safeUnbox below turns a null Boolean into false, which also covers a null
                    // model or field.
                    if (viewModelBuyCreditsVisibility != null) {
                        // read viewModel.buyCreditsVisibility.get()
                        viewModelBuyCreditsVisibilityGet = viewModelBuyCreditsVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buyCreditsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBuyCreditsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuyCreditsVisibilityGet);
                // Records the branch in 0x100 (on) or 0x80 (off). Only 0x100 lets the next block
                // read creditInformationVisibility.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBuyCreditsVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // the credit information is only read while buying credits is visible
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.creditInformationVisibility
                    viewModelCreditInformationVisibility = viewModel.getCreditInformationVisibility();
                }
                // Slot 1 is registered only here, so its listener is updated only on passes where
                // buy credits is on.
                updateRegistration(1, viewModelCreditInformationVisibility);


                if (viewModelCreditInformationVisibility != null) {
                    // read viewModel.creditInformationVisibility.get()
                    viewModelCreditInformationVisibilityGet = viewModelCreditInformationVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.creditInformationVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCreditInformationVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditInformationVisibilityGet);
        }

        // Example: buy true and info true gives true. Buy true with info false gives false. Buy
        // false also gives false, with info never read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read buyCreditsVisibility ? creditInformationVisibility : false
                viewModelCreditsVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBuyCreditsVisibilityGet) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelCreditInformationVisibilityGet) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelCreditsVisible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // The two values are always opposite. When creditsVisible is true, mboundView3 gets
            // VISIBLE and totalCoinField INVISIBLE; when false, the reverse. INVISIBLE, not GONE,
            // keeps the hidden view's space in the layout.
            viewModelCreditsVisibleViewINVISIBLEViewVISIBLE = ((viewModelCreditsVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            viewModelCreditsVisibleViewVISIBLEViewINVISIBLE = ((viewModelCreditsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The text is pushed only when its inputs changed, and TextViewBindingAdapter.setText
        // itself skips the call when the text is unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalCreditsGetViewModelCredit2);
        }
        // Only a full invalidation attaches the listener: the first bind or a later invalidateAll.
        // A new model needs no reattach because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView3.setVisibility(viewModelCreditsVisibleViewVISIBLEViewINVISIBLE);
            this.totalCoinField.setVisibility(viewModelCreditsVisibleViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.ChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the model at click time; if none is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBuyCreditsClick();
        }
    }
}
