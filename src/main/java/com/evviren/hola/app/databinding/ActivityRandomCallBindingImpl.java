/*
 * Binds the random-call screen's layout to a RandomCallViewModel using the AndroidX data binding
 * library. The constructor fills sixty view slots, partly through the id-to-slot table built in
 * the static block. It hands those views to the superclass and creates two click callbacks. Six
 * ObservableField<Boolean> visibility flags on the view model are watched, and each change sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected flags into BindingAdapters.setVisibility, while clicks on the exit
 * and pass images come back through _internalCallbackOnClick to the current view model.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements the click callback listener so that both wrapped OnClickListener instances can call
 * back into _internalCallbackOnClick with their source id, 1 or 2.
 */
public class ActivityRandomCallBindingImpl extends ActivityRandomCallBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * No include table is passed to mapBindings; the two nested bindings at slots 13 and 14 are
     * instead built in the constructor with their own bind methods, and only when the slot holds a
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id from R.id to its slot in the bindings array that mapBindings fills, for slots
     * 13 to 59; the constructor casts each slot to the view type it expects, so a slot number here
     * must match the index read there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_gift_popup, 13);
        sViewsWithIds.put(R.id.tap_gift_request_notification, 14);
        sViewsWithIds.put(R.id.clRandomCall, 15);
        sViewsWithIds.put(R.id.remote_surface_view, 16);
        sViewsWithIds.put(R.id.activity_random_call_frame, 17);
        sViewsWithIds.put(R.id.cl_face_detection_fail_remote, 18);
        sViewsWithIds.put(R.id.iv_face_detection_fail_cover_top, 19);
        sViewsWithIds.put(R.id.iv_face_detection_fail_cover_bottom, 20);
        sViewsWithIds.put(R.id.tv_face_detection_continue, 21);
        sViewsWithIds.put(R.id.tv_violating_face_detection_rule, 22);
        sViewsWithIds.put(R.id.tv_face_detection_failed, 23);
        sViewsWithIds.put(R.id.view_face_detection_separator, 24);
        sViewsWithIds.put(R.id.view_face_detection_bottom_settings_area, 25);
        sViewsWithIds.put(R.id.tv_face_detect_protector, 26);
        sViewsWithIds.put(R.id.sc_face_detect_protection, 27);
        sViewsWithIds.put(R.id.cl_remote_harasser, 28);
        sViewsWithIds.put(R.id.iv_remote_harasser_cover_top, 29);
        sViewsWithIds.put(R.id.iv_remote_harasser_cover_bottom, 30);
        sViewsWithIds.put(R.id.iv_remote_harasser_warning, 31);
        sViewsWithIds.put(R.id.tv_remote_harasser_title, 32);
        sViewsWithIds.put(R.id.tv_remote_harasser_desc, 33);
        sViewsWithIds.put(R.id.tv_harasser_pass_to_next, 34);
        sViewsWithIds.put(R.id.tv_reveal_video, 35);
        sViewsWithIds.put(R.id.local_surface_view, 36);
        sViewsWithIds.put(R.id.selfPopularIcon, 37);
        sViewsWithIds.put(R.id.fl_missed_match, 38);
        sViewsWithIds.put(R.id.fl_call_search, 39);
        sViewsWithIds.put(R.id.cl_local_video, 40);
        sViewsWithIds.put(R.id.iv_local_face_detection_blur, 41);
        sViewsWithIds.put(R.id.image_view_rotate, 42);
        sViewsWithIds.put(R.id.tv_credits_search, 43);
        sViewsWithIds.put(R.id.tv_credits_call, 44);
        sViewsWithIds.put(R.id.cl_local_face_detection_fail_popup, 45);
        sViewsWithIds.put(R.id.iv_local_face_detection_fail_icon, 46);
        sViewsWithIds.put(R.id.cl_local_harasser_popup, 47);
        sViewsWithIds.put(R.id.iv_local_harasser_bg, 48);
        sViewsWithIds.put(R.id.iv_local_harasser_warning, 49);
        sViewsWithIds.put(R.id.iv_local_harasser_info, 50);
        sViewsWithIds.put(R.id.tv_local_harasser_permission_info, 51);
        sViewsWithIds.put(R.id.chronometerLayout, 52);
        sViewsWithIds.put(R.id.image_view_report, 53);
        sViewsWithIds.put(R.id.card_view_pass_limit, 54);
        sViewsWithIds.put(R.id.progress_pass, 55);
        sViewsWithIds.put(R.id.text_pass_limit_progress_time, 56);
        sViewsWithIds.put(R.id.activity_random_call_translation_frame, 57);
        sViewsWithIds.put(R.id.fl_chat_click_area, 58);
        sViewsWithIds.put(R.id.rl_chat_banner, 59);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click listener for the pass image, source id 2; its partner mCallback39 uses source id 1 for
     * the exit image, and both are created once in the constructor and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Pending-change bits: 0x1 timer, 0x2 exit, 0x4 pass, 0x8 hint, 0x10 report and 0x20
     * popular-text visibility, 0x40 a new view model, 0x80 a full invalidation. The all-ones start
     * value is replaced by 0x80 when the constructor calls invalidateAll, and every access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for a 60-slot array, indices 0 to 59, which covers the highest slot read by
     * the private constructor.
     */
    public ActivityRandomCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots this binding can register, matching
     * slots 0 to 5 in onFieldChange and updateRegistration. Slots 13 and 14 become nested
     * bindings, or null when the array holds no view there.
     */
    private ActivityRandomCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.Chronometer) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (org.webrtc.SurfaceViewRenderer) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[55]
            , (org.webrtc.SurfaceViewRenderer) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , bindings[13] != null ? SendGiftPopupBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , bindings[14] != null ? GiftRequestingNotificationBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            );
        // Sets to null the tags of the views in slots 0 to 12, the slots not listed in
        // sViewsWithIds.
        this.activityRandomCall.setTag(null);
        this.callTimer.setTag(null);
        this.exitButtonField.setTag(null);
        this.imageViewExit.setTag(null);
        this.imageViewPass.setTag(null);
        this.passButtonField.setTag(null);
        this.popularText.setTag(null);
        this.reportButtonField.setTag(null);
        this.sendGiftPopupBgLayer.setTag(null);
        this.tapGiftRequestBgLayer.setTag(null);
        this.textExitHint.setTag(null);
        this.textPassHint.setTag(null);
        this.textReportHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on, so changing one
        // here needs the matching case changed there.
        mCallback40 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x80 and schedules the first bind, which attaches
        // the click listeners and reads every visibility flag.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80; this is enough because every mask tested in executeBindings
     * includes 0x80, so a full invalidation re-reads all six flags and re-attaches both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is from a change notification until executeBindings
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, casting the value to RandomCallViewModel, so a value of another
     * type with that id throws ClassCastException; any other id returns false so the caller learns
     * the variable was not set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.call.random.RandomCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x40. Because 0x40 is in every
     * visibility mask, the next executeBindings re-reads and re-registers all six flags from it.
     * The click callbacks need no rebind since they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.call.random.RandomCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 timer, 1 exit, 2
     * pass, 3 hint, 4 report, 5 popular text; an unknown slot returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExitVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHintVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReportVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPopularTextVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets the timer bit 0x1 and returns true so a rebind
     * follows; any other field id is ignored. The five handlers below follow the same pattern with
     * bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelTimerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTimerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExitVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPassVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReportVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularTextVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPopularTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits. Then, for each flag whose own bit, 0x40 or 0x80 is set, it
     * fetches the ObservableField from the view model, re-registers it in its slot and unboxes its
     * value. Finally it pushes those values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a flag that changes while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTimerVisibilityGet = false;
        boolean viewModelExitVisibilityGet = false;
        boolean viewModelPassVisibilityGet = false;
        boolean viewModelHintVisibilityGet = false;
        com.evviren.hola.app.mvvm.call.random.RandomCallViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReportVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTimerVisibility = null;
        boolean viewModelReportVisibilityGet = false;
        boolean viewModelPopularTextVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExitVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPopularTextVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPassVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHintVisibility = null;

        // 0xff covers all eight bits, so reading is skipped entirely when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 | 0x40 | 0x1. Example: a timer change alone gives dirtyFlags 0x1,
            // which passes here, while the masks 0xc2 to 0xe0 below all give 0, so only the timer
            // flag is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.timerVisibility
                    if (viewModel != null) {
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
                    // Keeps slot 0 observing the field just read, so a later set on it reaches
                    // onChangeViewModelTimerVisibility; with no view model the field is null and
                    // safeUnbox yields false.
                    updateRegistration(0, viewModelTimerVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timerVisibility.get())
                    viewModelTimerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibility != null ? viewModelTimerVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.exitVisibility
                    if (viewModel != null) {
                        viewModelExitVisibility = viewModel.getExitVisibility();
                    }
                    updateRegistration(1, viewModelExitVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.exitVisibility.get())
                    viewModelExitVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExitVisibility != null ? viewModelExitVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.passVisibility
                    if (viewModel != null) {
                        viewModelPassVisibility = viewModel.getPassVisibility();
                    }
                    updateRegistration(2, viewModelPassVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passVisibility.get())
                    viewModelPassVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassVisibility != null ? viewModelPassVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.hintVisibility
                    if (viewModel != null) {
                        viewModelHintVisibility = viewModel.getHintVisibility();
                    }
                    updateRegistration(3, viewModelHintVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintVisibility.get())
                    viewModelHintVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintVisibility != null ? viewModelHintVisibility.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.reportVisibility
                    if (viewModel != null) {
                        viewModelReportVisibility = viewModel.getReportVisibility();
                    }
                    updateRegistration(4, viewModelReportVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reportVisibility.get())
                    viewModelReportVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportVisibility != null ? viewModelReportVisibility.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.popularTextVisibility
                    if (viewModel != null) {
                        viewModelPopularTextVisibility = viewModel.getPopularTextVisibility();
                    }
                    updateRegistration(5, viewModelPopularTextVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popularTextVisibility.get())
                    viewModelPopularTextVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPopularTextVisibility != null ? viewModelPopularTextVisibility.get() : null);
            }
        }
        // Each view is written under the same mask that guarded its read, so the value pushed is
        // the freshly read one and views whose bits are clear keep their state.
        if ((dirtyFlags & 0xc1L) != 0) {

            // setVisibility receives the unboxed flag, and false is also what a null view model or
            // a null field value produces.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.callTimer, viewModelTimerVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.exitButtonField, viewModelExitVisibilityGet);
        }
        // Listeners are attached only on a full invalidation (0x80), not on setViewModel, because
        // they hold no view model reference.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageViewExit.setOnClickListener(mCallback39);
            this.imageViewPass.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.passButtonField, viewModelPassVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.popularText, viewModelPopularTextVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.reportButtonField, viewModelReportVisibilityGet);
        }
        // One hint flag controls all three hint texts together.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.textExitHint, viewModelHintVisibilityGet);
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.textPassHint, viewModelHintVisibilityGet);
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.textReportHint, viewModelHintVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback39 (1, exit) or mCallback40 (2, pass) was
        // created; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.call.random.RandomCallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local first so the null check and the call use the
                // same object even if setViewModel runs in between; with no view model the click
                // is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onExitClick();
                }
                break;
            }
            // Pass image: same local-copy null check as the exit case, then onPassButtonClicked.
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.call.random.RandomCallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPassButtonClicked();
                }
                break;
            }
        }
    }
}
