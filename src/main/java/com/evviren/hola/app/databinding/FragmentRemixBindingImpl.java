/*
 * Keeps five views of the remix screen in step with five observable fields of a
 * RemixFragmentViewModel. mapBindings fills a 34-slot array. The static table places 28 views
 * found by id in slots 6 to 33, while slots 0 to 5 hold the root and the five views that carry
 * binding expressions. Every change sets a bit in mDirtyFlags and requests a rebind: onFieldChange
 * sets bits 0 to 4 for a field, setViewModel sets bit 5 for a new view model, and invalidateAll
 * sets bit 6. executeBindings takes and clears the bits under the lock, re-reads only the fields
 * whose mask matches, re-registers their listeners and writes the results to the views.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentRemixBindingImpl extends FragmentRemixBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices reached by id start at 6, because indices 1 to 5 belong to the views found
        // through their binding tags. The table and the constructor casts must agree on every
        // index.
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.gameModeIndicator, 7);
        sViewsWithIds.put(R.id.playerView, 8);
        sViewsWithIds.put(R.id.cl_remix_prep, 9);
        sViewsWithIds.put(R.id.tv_title_1, 10);
        sViewsWithIds.put(R.id.tv_title_2, 11);
        sViewsWithIds.put(R.id.pb_remix, 12);
        sViewsWithIds.put(R.id.cl_remix_question, 13);
        sViewsWithIds.put(R.id.tv_remix_left_option, 14);
        sViewsWithIds.put(R.id.tv_remix_right_option, 15);
        sViewsWithIds.put(R.id.cl_face_detection_fail_big, 16);
        sViewsWithIds.put(R.id.iv_remix_face_id_fail_big, 17);
        sViewsWithIds.put(R.id.tv_score_bubble, 18);
        sViewsWithIds.put(R.id.cl_remote, 19);
        sViewsWithIds.put(R.id.rsv_remote, 20);
        sViewsWithIds.put(R.id.iv_remote_blur, 21);
        sViewsWithIds.put(R.id.iv_remote_score, 22);
        sViewsWithIds.put(R.id.iv_remix_remote_warning, 23);
        sViewsWithIds.put(R.id.tv_remix_remote_face_id_failed, 24);
        sViewsWithIds.put(R.id.iv_remix_remote_face_id_failed, 25);
        sViewsWithIds.put(R.id.cl_local, 26);
        sViewsWithIds.put(R.id.rsv_local, 27);
        sViewsWithIds.put(R.id.iv_local_score, 28);
        sViewsWithIds.put(R.id.iv_local_score_no_face, 29);
        sViewsWithIds.put(R.id.iv_local_blur, 30);
        sViewsWithIds.put(R.id.iv_remix_local_warning, 31);
        sViewsWithIds.put(R.id.tv_remix_local_face_id_failed, 32);
        sViewsWithIds.put(R.id.v_local_surface_container_no_face, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRemixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 covers root slot 0 plus indices 1 to 33; any larger index in the table would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentRemixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (com.evviren.hola.app.mvvm.game.remix.ui.RemixSurfaceView) bindings[27]
            , (com.evviren.hola.app.mvvm.game.remix.ui.RemixSurfaceView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[33]
            );
        // These null tags go on the root and on each view whose slot came from a binding tag
        // rather than from sViewsWithIds.
        this.cpiRemixLongCountdown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocalScore.setTag(null);
        this.tvRemixLongCountdown.setTag(null);
        this.tvRemoteScore.setTag(null);
        this.tvShortCountdown.setTag(null);
        setRootTag(root);
        // Starts the first binding pass with bit 0x40, which every mask in executeBindings
        // includes, so all five bound views are filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value so that only the 0x40 bit
                // remains before the first pass.
                mDirtyFlags = 0x40L;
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
        // Any id other than 6 returns false and leaves the binding untouched. A non-null value of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.game.remix.RemixFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.game.remix.RemixFragmentViewModel ViewModel) {
        // Only marks bit 0x20. The listeners move to the new view model's fields later, when
        // executeBindings calls updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is localScore, 1
        // longCountDownText, 2 remoteScore, 3 shortCountDownText and 4 longCountDownProgress.
        // Returning true means a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalScore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLongCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemoteScore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShortCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLongCountDownProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelLocalScore(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLocalScore, int fieldId) {
        // Any other fieldId leaves the flags unchanged and returns false, so no rebind follows;
        // the four helpers below behave the same way with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelLongCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoteScore(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRemoteScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelShortCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongCountDownProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLongCountDownProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock the setters also use matters: a change that arrives
        // while views are being written sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLocalScoreGet = null;
        java.lang.String viewModelShortCountDownTextGet = null;
        java.lang.String viewModelLongCountDownTextGet = null;
        com.evviren.hola.app.mvvm.game.remix.RemixFragmentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelRemoteScoreGet = null;
        java.lang.String viewModelRemoteScoreGetToString = null;
        java.lang.Integer viewModelLongCountDownProgressGet = 0;
        java.lang.String viewModelLocalScoreGetToString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLocalScore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLongCountDownText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLongCountDownProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShortCountDownText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRemoteScore = null;

        // 0x7f covers bits 0 to 6; with none set, every read and every view write below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines localScore (0x1), viewModel (0x20) and invalidateAll (0x40). For
            // example, flags 0x4 from a remote score change fail this test and leave the local
            // score alone, while 0x20 after setViewModel passes all five section tests.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localScore
                        viewModelLocalScore = viewModel.getLocalScore();
                    }
                    // Moves the listener in slot 0 to the current observable, or drops it when the
                    // view model or field is null, so later changes to localScore reach
                    // onChangeViewModelLocalScore.
                    updateRegistration(0, viewModelLocalScore);


                    if (viewModelLocalScore != null) {
                        // read viewModel.localScore.get()
                        viewModelLocalScoreGet = viewModelLocalScore.get();
                    }


                    // A null score leaves the text null rather than the string "null"; a score of
                    // 7 becomes "7".
                    if (viewModelLocalScoreGet != null) {
                        // read viewModel.localScore.get().toString()
                        viewModelLocalScoreGetToString = viewModelLocalScoreGet.toString();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longCountDownText
                        viewModelLongCountDownText = viewModel.getLongCountDownText();
                    }
                    updateRegistration(1, viewModelLongCountDownText);


                    if (viewModelLongCountDownText != null) {
                        // read viewModel.longCountDownText.get()
                        viewModelLongCountDownTextGet = viewModelLongCountDownText.get();
                    }
            }
            // 0x70 pairs the progress bit 0x10 with the viewModel and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longCountDownProgress
                        viewModelLongCountDownProgress = viewModel.getLongCountDownProgress();
                    }
                    updateRegistration(4, viewModelLongCountDownProgress);


                    if (viewModelLongCountDownProgress != null) {
                        // read viewModel.longCountDownProgress.get()
                        viewModelLongCountDownProgressGet = viewModelLongCountDownProgress.get();
                    }


                    // a missing value becomes 0
                    viewModelLongCountDownProgressGet = safeUnbox(viewModelLongCountDownProgressGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remoteScore
                        viewModelRemoteScore = viewModel.getRemoteScore();
                    }
                    updateRegistration(2, viewModelRemoteScore);


                    if (viewModelRemoteScore != null) {
                        // read viewModel.remoteScore.get()
                        viewModelRemoteScoreGet = viewModelRemoteScore.get();
                    }


                    if (viewModelRemoteScoreGet != null) {
                        // read viewModel.remoteScore.get().toString()
                        viewModelRemoteScoreGetToString = viewModelRemoteScoreGet.toString();
                    }
            }
            // 0x68 selects the short countdown bit 0x8; like the other sections, it re-registers
            // its slot (3) before reading the value.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shortCountDownText
                        viewModelShortCountDownText = viewModel.getShortCountDownText();
                    }
                    updateRegistration(3, viewModelShortCountDownText);


                    if (viewModelShortCountDownText != null) {
                        // read viewModel.shortCountDownText.get()
                        viewModelShortCountDownTextGet = viewModelShortCountDownText.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view is touched only when its source was re-read.
        if ((dirtyFlags & 0x70L) != 0) {

            // Gets 0 when the view model, the field or its value is null, because of the unboxing
            // above.
            this.cpiRemixLongCountdown.setProgress(viewModelLongCountDownProgressGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the text form of the score computed above, or null when any link from
            // viewModel to the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalScore, viewModelLocalScoreGetToString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemixLongCountdown, viewModelLongCountDownTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoteScore, viewModelRemoteScoreGetToString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortCountdown, viewModelShortCountDownTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.localScore
        flag 1 (0x2L): viewModel.longCountDownText
        flag 2 (0x4L): viewModel.remoteScore
        flag 3 (0x8L): viewModel.shortCountDownText
        flag 4 (0x10L): viewModel.longCountDownProgress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
