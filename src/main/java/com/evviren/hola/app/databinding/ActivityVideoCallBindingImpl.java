/*
 * Binds the video call screen's views to a VideoCallViewModel, showing the credit count in
 * tvCredits and toggling the call timer's visibility. The constructor collects the layout's views
 * into an array, hands them to the superclass and calls invalidateAll to schedule a first full
 * bind. The credits LiveData and timerVisibility ObservableField are watched; a change sets a bit
 * in mDirtyFlags and the binding is re-run. executeBindings takes and clears those bits under the
 * instance lock, re-reads only the values whose bits are set and writes them to the two views.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding {

    /**
     * Null here means the layout brings in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are filled from tagged
     * views instead, which is why their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullScreenView, 3);
        sViewsWithIds.put(R.id.remote_surface_view, 4);
        sViewsWithIds.put(R.id.activity_video_call_frame, 5);
        sViewsWithIds.put(R.id.call_local_video_field, 6);
        sViewsWithIds.put(R.id.local_surface_view, 7);
        sViewsWithIds.put(R.id.iv_camera_switch, 8);
        sViewsWithIds.put(R.id.ll_call_buttons, 9);
        sViewsWithIds.put(R.id.iv_close_call, 10);
        sViewsWithIds.put(R.id.minimizeButton, 11);
        sViewsWithIds.put(R.id.iv_mute, 12);
        sViewsWithIds.put(R.id.iv_report, 13);
        sViewsWithIds.put(R.id.fl_chat_click_area, 14);
        sViewsWithIds.put(R.id.activity_video_call_translation_frame, 15);
        sViewsWithIds.put(R.id.minimizeLayout, 16);
        sViewsWithIds.put(R.id.remoteMiniSurface, 17);
        sViewsWithIds.put(R.id.localMiniSurface, 18);
    }

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: three tagged views (slots 0 to 2) plus sixteen views with ids
        // (slots 3 to 18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the local field ids 0 and 1 used in
        // onFieldChange. The casts must follow the superclass parameter order; for example,
        // bindings[5] is activity_video_call_frame per the id map.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (org.webrtc.SurfaceViewRenderer) bindings[18]
            , (org.webrtc.SurfaceViewRenderer) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (org.webrtc.SurfaceViewRenderer) bindings[17]
            , (org.webrtc.SurfaceViewRenderer) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Chronometer) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these three views, so the views
        // no longer carry them.
        this.activityVideoCall.setTag(null);
        this.tvCredits.setTag(null);
        this.videoCallTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3. Both update masks include it (0xd is 1101 and 0xe is 1110 in
                // binary), so the next executeBindings refreshes both the credits text and the
                // timer.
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
        // Returns false for any id other than 6, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 6: viewModel variable id
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is part of both masks, so a new view model makes both observed values be
            // re-read and re-registered from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration slots in executeBindings: 0 for the credits LiveData and
        // 1 for the timer ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTimerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCreditsLiveData, int fieldId) {
        // Only fieldId 0, a change of the observed object's value, marks the binding dirty; other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTimerVisibility, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives while binding runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreditsLiveDataToString = null;
        com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCreditsLiveData = null;
        boolean videoCallTimerBoolean = false;
        java.lang.Integer viewModelCreditsLiveDataGetValue = null;
        java.lang.Boolean viewModelTimerVisibilityBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTimerVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when credits changed, the view model was replaced, or everything was
            // invalidated. A timer-only change (0x2 & 0xd = 0) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.creditsLiveData
                    viewModelCreditsLiveData = viewModel.getCreditsLiveData();
                }
                // Called even with null, so an observer on a previous view model's LiveData is
                // swapped for the current one, or dropped.
                updateLiveDataRegistration(0, viewModelCreditsLiveData);


                if (viewModelCreditsLiveData != null) {
                    // read viewModel.creditsLiveData.getValue()
                    viewModelCreditsLiveDataGetValue = viewModelCreditsLiveData.getValue();
                }


                // A LiveData holding null leaves the text as null.
                if (viewModelCreditsLiveDataGetValue != null) {
                    // read (viewModel.creditsLiveData.getValue()).toString()
                    viewModelCreditsLiveDataToString = (viewModelCreditsLiveDataGetValue).toString();
                }
            }
            // Mirrors the credits block for bits 1, 2 and 3; a credits-only change (0x1 & 0xe = 0)
            // skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
                    updateRegistration(1, viewModelTimerVisibility);


                    if (viewModelTimerVisibility != null) {
                        // read viewModel.timerVisibility.get()
                        viewModelTimerVisibilityBoolean = viewModelTimerVisibility.get();
                    }
                    // read safeUnbox(viewModel.timerVisibility.get())
                    videoCallTimerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibilityBoolean);
            }
        }
        // The views are written with the same masks as the reads, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredits, viewModelCreditsLiveDataToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.videoCallTimer, videoCallTimerBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creditsLiveData
        flag 1 (0x2L): viewModel.timerVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
