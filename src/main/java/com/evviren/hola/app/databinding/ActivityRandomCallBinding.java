/*
 * Declares the typed view holder for the activity_random_call layout: one final field for each
 * view or included layout it exposes, plus a bindable RandomCallViewModel reference. A concrete
 * subclass supplies setViewModel and the constructor arguments. The protected constructor passes
 * the base arguments up and stores each view. Callers get an instance by inflating the layout
 * through an inflate overload, or by attaching to an already inflated view with bind. The shorter
 * overloads fall back to DataBindingUtil's default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;

import org.webrtc.SurfaceViewRenderer;

/**
 * setViewModel has no body here, so every instance is a subclass created through the inflate or
 * bind paths.
 */
public abstract class ActivityRandomCallBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and is final, so it keeps pointing at the same
   * view for the binding's lifetime. Callers reach views through these fields directly, without an
   * id lookup.
   */
  public final ConstraintLayout activityRandomCall;

  public final FrameLayout activityRandomCallFrame;

  public final FrameLayout activityRandomCallTranslationFrame;

  /**
   * A Chronometer is a TextView that counts time from a base its owner sets and starts.
   */
  public final Chronometer callTimer;

  public final CardView cardViewPassLimit;

  public final LinearLayout chronometerLayout;

  public final ConstraintLayout clFaceDetectionFailRemote;

  public final ConstraintLayout clLocalFaceDetectionFailPopup;

  public final ConstraintLayout clLocalHarasserPopup;

  public final ConstraintLayout clLocalVideo;

  public final ConstraintLayout clRandomCall;

  public final ConstraintLayout clRemoteHarasser;

  public final LinearLayout exitButtonField;

  public final FrameLayout flCallSearch;

  public final FrameLayout flChatClickArea;

  public final FrameLayout flMissedMatch;

  public final ImageView imageViewExit;

  public final ImageView imageViewPass;

  public final ImageView imageViewReport;

  public final ImageView imageViewRotate;

  public final ImageView ivFaceDetectionFailCoverBottom;

  public final ImageView ivFaceDetectionFailCoverTop;

  public final ImageView ivLocalFaceDetectionBlur;

  public final ImageView ivLocalFaceDetectionFailIcon;

  public final ImageView ivLocalHarasserBg;

  public final ImageView ivLocalHarasserInfo;

  public final ImageView ivLocalHarasserWarning;

  public final ImageView ivRemoteHarasserCoverBottom;

  public final ImageView ivRemoteHarasserCoverTop;

  public final ImageView ivRemoteHarasserWarning;

  /**
   * WebRTC SurfaceViewRenderer views must be initialized by their owner with an EGL context before
   * they can render frames.
   */
  public final SurfaceViewRenderer localSurfaceView;

  public final LinearLayout passButtonField;

  public final AppCompatTextView popularText;

  public final ProgressBar progressPass;

  public final SurfaceViewRenderer remoteSurfaceView;

  public final LinearLayout reportButtonField;

  public final RelativeLayout rlChatBanner;

  public final SwitchCompat scFaceDetectProtection;

  public final AppCompatImageView selfPopularIcon;

  /**
   * A nested binding for an included layout, not a plain view. The popup's own views are reached
   * through its fields, not through this class.
   */
  public final SendGiftPopupBinding sendGiftPopup;

  public final ConstraintLayout sendGiftPopupBgLayer;

  public final ConstraintLayout tapGiftRequestBgLayer;

  /**
   * Also a nested binding for an included layout. Its views are reached through its own fields.
   */
  public final GiftRequestingNotificationBinding tapGiftRequestNotification;

  public final TextView textExitHint;

  public final TextView textPassHint;

  public final TextView textPassLimitProgressTime;

  public final TextView textReportHint;

  public final TextView tvCreditsCall;

  public final TextView tvCreditsSearch;

  public final TextView tvFaceDetectProtector;

  public final TextView tvFaceDetectionContinue;

  public final TextView tvFaceDetectionFailed;

  public final TextView tvHarasserPassToNext;

  public final TextView tvLocalHarasserPermissionInfo;

  public final TextView tvRemoteHarasserDesc;

  public final TextView tvRemoteHarasserTitle;

  public final TextView tvRevealVideo;

  public final TextView tvViolatingFaceDetectionRule;

  public final View viewFaceDetectionBottomSettingsArea;

  public final View viewFaceDetectionSeparator;

  @Bindable
  protected RandomCallViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding. The other arguments are views that are already resolved, stored in matching
   * fields without checks.
   */
  protected ActivityRandomCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityRandomCall, FrameLayout activityRandomCallFrame,
      FrameLayout activityRandomCallTranslationFrame, Chronometer callTimer,
      CardView cardViewPassLimit, LinearLayout chronometerLayout,
      ConstraintLayout clFaceDetectionFailRemote, ConstraintLayout clLocalFaceDetectionFailPopup,
      ConstraintLayout clLocalHarasserPopup, ConstraintLayout clLocalVideo,
      ConstraintLayout clRandomCall, ConstraintLayout clRemoteHarasser, LinearLayout exitButtonField,
      FrameLayout flCallSearch, FrameLayout flChatClickArea, FrameLayout flMissedMatch,
      ImageView imageViewExit, ImageView imageViewPass, ImageView imageViewReport,
      ImageView imageViewRotate, ImageView ivFaceDetectionFailCoverBottom,
      ImageView ivFaceDetectionFailCoverTop, ImageView ivLocalFaceDetectionBlur,
      ImageView ivLocalFaceDetectionFailIcon, ImageView ivLocalHarasserBg,
      ImageView ivLocalHarasserInfo, ImageView ivLocalHarasserWarning,
      ImageView ivRemoteHarasserCoverBottom, ImageView ivRemoteHarasserCoverTop,
      ImageView ivRemoteHarasserWarning, SurfaceViewRenderer localSurfaceView,
      LinearLayout passButtonField, AppCompatTextView popularText, ProgressBar progressPass,
      SurfaceViewRenderer remoteSurfaceView, LinearLayout reportButtonField,
      RelativeLayout rlChatBanner, SwitchCompat scFaceDetectProtection,
      AppCompatImageView selfPopularIcon, SendGiftPopupBinding sendGiftPopup,
      ConstraintLayout sendGiftPopupBgLayer, ConstraintLayout tapGiftRequestBgLayer,
      GiftRequestingNotificationBinding tapGiftRequestNotification, TextView textExitHint,
      TextView textPassHint, TextView textPassLimitProgressTime, TextView textReportHint,
      TextView tvCreditsCall, TextView tvCreditsSearch, TextView tvFaceDetectProtector,
      TextView tvFaceDetectionContinue, TextView tvFaceDetectionFailed,
      TextView tvHarasserPassToNext, TextView tvLocalHarasserPermissionInfo,
      TextView tvRemoteHarasserDesc, TextView tvRemoteHarasserTitle, TextView tvRevealVideo,
      TextView tvViolatingFaceDetectionRule, View viewFaceDetectionBottomSettingsArea,
      View viewFaceDetectionSeparator) {
    // The base class is set up first. The field assignments that follow are independent of one
    // another.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRandomCall = activityRandomCall;
    this.activityRandomCallFrame = activityRandomCallFrame;
    this.activityRandomCallTranslationFrame = activityRandomCallTranslationFrame;
    this.callTimer = callTimer;
    this.cardViewPassLimit = cardViewPassLimit;
    this.chronometerLayout = chronometerLayout;
    this.clFaceDetectionFailRemote = clFaceDetectionFailRemote;
    this.clLocalFaceDetectionFailPopup = clLocalFaceDetectionFailPopup;
    this.clLocalHarasserPopup = clLocalHarasserPopup;
    this.clLocalVideo = clLocalVideo;
    this.clRandomCall = clRandomCall;
    this.clRemoteHarasser = clRemoteHarasser;
    this.exitButtonField = exitButtonField;
    this.flCallSearch = flCallSearch;
    this.flChatClickArea = flChatClickArea;
    this.flMissedMatch = flMissedMatch;
    this.imageViewExit = imageViewExit;
    this.imageViewPass = imageViewPass;
    this.imageViewReport = imageViewReport;
    this.imageViewRotate = imageViewRotate;
    this.ivFaceDetectionFailCoverBottom = ivFaceDetectionFailCoverBottom;
    this.ivFaceDetectionFailCoverTop = ivFaceDetectionFailCoverTop;
    this.ivLocalFaceDetectionBlur = ivLocalFaceDetectionBlur;
    this.ivLocalFaceDetectionFailIcon = ivLocalFaceDetectionFailIcon;
    this.ivLocalHarasserBg = ivLocalHarasserBg;
    this.ivLocalHarasserInfo = ivLocalHarasserInfo;
    this.ivLocalHarasserWarning = ivLocalHarasserWarning;
    this.ivRemoteHarasserCoverBottom = ivRemoteHarasserCoverBottom;
    this.ivRemoteHarasserCoverTop = ivRemoteHarasserCoverTop;
    this.ivRemoteHarasserWarning = ivRemoteHarasserWarning;
    this.localSurfaceView = localSurfaceView;
    this.passButtonField = passButtonField;
    this.popularText = popularText;
    this.progressPass = progressPass;
    this.remoteSurfaceView = remoteSurfaceView;
    this.reportButtonField = reportButtonField;
    this.rlChatBanner = rlChatBanner;
    this.scFaceDetectProtection = scFaceDetectProtection;
    this.selfPopularIcon = selfPopularIcon;
    this.sendGiftPopup = sendGiftPopup;
    this.sendGiftPopupBgLayer = sendGiftPopupBgLayer;
    this.tapGiftRequestBgLayer = tapGiftRequestBgLayer;
    this.tapGiftRequestNotification = tapGiftRequestNotification;
    this.textExitHint = textExitHint;
    this.textPassHint = textPassHint;
    this.textPassLimitProgressTime = textPassLimitProgressTime;
    this.textReportHint = textReportHint;
    this.tvCreditsCall = tvCreditsCall;
    this.tvCreditsSearch = tvCreditsSearch;
    this.tvFaceDetectProtector = tvFaceDetectProtector;
    this.tvFaceDetectionContinue = tvFaceDetectionContinue;
    this.tvFaceDetectionFailed = tvFaceDetectionFailed;
    this.tvHarasserPassToNext = tvHarasserPassToNext;
    this.tvLocalHarasserPermissionInfo = tvLocalHarasserPermissionInfo;
    this.tvRemoteHarasserDesc = tvRemoteHarasserDesc;
    this.tvRemoteHarasserTitle = tvRemoteHarasserTitle;
    this.tvRevealVideo = tvRevealVideo;
    this.tvViolatingFaceDetectionRule = tvViolatingFaceDetectionRule;
    this.viewFaceDetectionBottomSettingsArea = viewFaceDetectionBottomSettingsArea;
    this.viewFaceDetectionSeparator = viewFaceDetectionSeparator;
  }

  /**
   * Implemented by the concrete binding. Null is accepted, as the annotation shows.
   */
  public abstract void setViewModel(@Nullable RandomCallViewModel viewModel);

  @Nullable
  public RandomCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_random_call under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it as this type.
    return ViewDataBinding.<ActivityRandomCallBinding>inflateInternal(inflater, R.layout.activity_random_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters from XML are not resolved against any
    // container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRandomCallBinding>inflateInternal(inflater, R.layout.activity_random_call, null, false, component);
  }

  @NonNull
  public static ActivityRandomCallBinding bind(@NonNull View view) {
    // For a view already inflated from activity_random_call. The lookup uses that layout id and
    // the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRandomCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with the layout id. The explicit cast
    // narrows its general result to this class.
    return (ActivityRandomCallBinding)bind(component, view, R.layout.activity_random_call);
  }
}
