/*
 * Declares typed handles to the 33 views of the remix game layout, a slot for its view model, and
 * static entry points that inflate or bind that layout. A subclass maps the inflated views and
 * passes them to the protected constructor, which stores each one in a final public field so
 * callers reach any view without a lookup. Every inflate and bind overload resolves to
 * R.layout.fragment_remix. The overloads without a component argument use DataBindingUtil's
 * default component. The view model is written through the abstract setViewModel and read back
 * through getViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.remix.RemixFragmentViewModel;
import com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView;
import com.evviren.hola.app.mvvm.game.remix.ui.RemixSurfaceView;

public abstract class FragmentRemixBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFaceDetectionFailBig;

    @NonNull
    public final ConstraintLayout clLocal;

    @NonNull
    public final ConstraintLayout clRemixPrep;

    @NonNull
    public final ConstraintLayout clRemixQuestion;

    @NonNull
    public final ConstraintLayout clRemote;

    /**
     * The implementing subclass drives its progress from the view model's longCountDownProgress
     * field, and uses 0 when that value is null.
     */
    @NonNull
    public final CircularProgressIndicator cpiRemixLongCountdown;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gameModeIndicator;

    @NonNull
    public final ImageView ivLocalBlur;

    @NonNull
    public final ImageView ivLocalScore;

    @NonNull
    public final ImageView ivLocalScoreNoFace;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRemixFaceIdFailBig;

    @NonNull
    public final ImageView ivRemixLocalWarning;

    @NonNull
    public final ImageView ivRemixRemoteFaceIdFailed;

    @NonNull
    public final ImageView ivRemixRemoteWarning;

    @NonNull
    public final ImageView ivRemoteBlur;

    @NonNull
    public final ImageView ivRemoteScore;

    @NonNull
    public final ProgressBar pbRemix;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    @NonNull
    public final RemixSurfaceView rsvLocal;

    @NonNull
    public final RemixSurfaceView rsvRemote;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Shows the view model's local score as text; the subclass converts the Integer with toString
     * and passes null when there is no score.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocalScore;

    @NonNull
    public final RemixOptionTextView tvRemixLeftOption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemixLocalFaceIdFailed;

    /**
     * Receives the long countdown text from the view model on each rebind in which that field or
     * the view model itself changed.
     */
    @NonNull
    public final TextView tvRemixLongCountdown;

    @NonNull
    public final TextView tvRemixRemoteFaceIdFailed;

    @NonNull
    public final RemixOptionTextView tvRemixRightOption;

    /**
     * Shows the remote score as text, updated the same way as tvLocalScore but from the
     * remoteScore field.
     */
    @NonNull
    public final TextView tvRemoteScore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScoreBubble;

    /**
     * Receives the short countdown text; like the other bound text views, its tag is cleared once
     * the subclass has mapped it.
     */
    @NonNull
    public final TextView tvShortCountdown;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final View vLocalSurfaceContainerNoFace;

    /**
     * Null until setViewModel is called. The subclass writes it there and reads it in
     * executeBindings, so replacing it re-reads every bound field.
     */
    @Bindable
    protected RemixFragmentViewModel mViewModel;

    /**
     * Parameter order must match the casts in the subclass constructor exactly. Two views of the
     * same type swapped here would still compile but land in the wrong fields.
     */
    protected FragmentRemixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFaceDetectionFailBig, ConstraintLayout clLocal,
        ConstraintLayout clRemixPrep, ConstraintLayout clRemixQuestion,
        ConstraintLayout clRemote, CircularProgressIndicator cpiRemixLongCountdown,
        AppCompatImageView gameModeIndicator, ImageView ivLocalBlur, ImageView ivLocalScore,
        ImageView ivLocalScoreNoFace, AppCompatImageView ivRemixFaceIdFailBig,
        ImageView ivRemixLocalWarning, ImageView ivRemixRemoteFaceIdFailed,
        ImageView ivRemixRemoteWarning, ImageView ivRemoteBlur, ImageView ivRemoteScore,
        ProgressBar pbRemix, PlayerView playerView, RemixSurfaceView rsvLocal,
        RemixSurfaceView rsvRemote, Toolbar toolBar, AppCompatTextView tvLocalScore,
        RemixOptionTextView tvRemixLeftOption, AppCompatTextView tvRemixLocalFaceIdFailed,
        TextView tvRemixLongCountdown, TextView tvRemixRemoteFaceIdFailed,
        RemixOptionTextView tvRemixRightOption, TextView tvRemoteScore,
        AppCompatTextView tvScoreBubble, TextView tvShortCountdown, TextView tvTitle1,
        TextView tvTitle2, View vLocalSurfaceContainerNoFace) {
        // _localFieldCount is the number of observable slots the subclass registers listeners in;
        // the implementation passes 5, one per observed view-model field.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFaceDetectionFailBig = clFaceDetectionFailBig;
        this.clLocal = clLocal;
        this.clRemixPrep = clRemixPrep;
        this.clRemixQuestion = clRemixQuestion;
        this.clRemote = clRemote;
        this.cpiRemixLongCountdown = cpiRemixLongCountdown;
        this.gameModeIndicator = gameModeIndicator;
        this.ivLocalBlur = ivLocalBlur;
        this.ivLocalScore = ivLocalScore;
        this.ivLocalScoreNoFace = ivLocalScoreNoFace;
        this.ivRemixFaceIdFailBig = ivRemixFaceIdFailBig;
        this.ivRemixLocalWarning = ivRemixLocalWarning;
        this.ivRemixRemoteFaceIdFailed = ivRemixRemoteFaceIdFailed;
        this.ivRemixRemoteWarning = ivRemixRemoteWarning;
        this.ivRemoteBlur = ivRemoteBlur;
        this.ivRemoteScore = ivRemoteScore;
        this.pbRemix = pbRemix;
        this.playerView = playerView;
        this.rsvLocal = rsvLocal;
        this.rsvRemote = rsvRemote;
        this.toolBar = toolBar;
        this.tvLocalScore = tvLocalScore;
        this.tvRemixLeftOption = tvRemixLeftOption;
        this.tvRemixLocalFaceIdFailed = tvRemixLocalFaceIdFailed;
        this.tvRemixLongCountdown = tvRemixLongCountdown;
        this.tvRemixRemoteFaceIdFailed = tvRemixRemoteFaceIdFailed;
        this.tvRemixRightOption = tvRemixRightOption;
        this.tvRemoteScore = tvRemoteScore;
        this.tvScoreBubble = tvScoreBubble;
        this.tvShortCountdown = tvShortCountdown;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.vLocalSurfaceContainerNoFace = vLocalSurfaceContainerNoFace;
    }

    /**
     * The implementation stores the value, sets the view-model dirty bit and requests a rebind,
     * rather than updating the views at once.
     */
    public abstract void setViewModel(@Nullable RemixFragmentViewModel viewModel);

    @Nullable
    public RemixFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form, using the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root. When it is false, root
        // (if given) only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<FragmentRemixBinding>inflateInternal(inflater, R.layout.fragment_remix, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attaches to nothing, so the root view gets no parent-derived
        // layout parameters until it is added to a container.
        return ViewDataBinding.<FragmentRemixBinding>inflateInternal(inflater, R.layout.fragment_remix, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_remix instead of inflating a new one.
     */
    public static FragmentRemixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRemixBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRemixBinding)bind(component, view, R.layout.fragment_remix);
    }
}
