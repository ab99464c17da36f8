/*
 * Holds typed, non-null references to the views of the activity_video_call layout, together with
 * the VideoCallViewModel bound to them. Among these views are four WebRTC SurfaceViewRenderer
 * views and a Chronometer. Every static inflate and bind overload ends in ViewDataBinding, which
 * inflates or attaches the layout and returns the concrete subclass, using the default binding
 * component when none is given. The view references are final and set once in the constructor. The
 * view model changes only through the abstract setViewModel, so callers inflate or bind first and
 * then set it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;

import org.webrtc.SurfaceViewRenderer;

public abstract class ActivityVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityVideoCall;

  @NonNull
  public final FrameLayout activityVideoCallFrame;

  @NonNull
  public final FrameLayout activityVideoCallTranslationFrame;

  @NonNull
  public final ConstraintLayout callLocalVideoField;

  @NonNull
  public final FrameLayout flChatClickArea;

  @NonNull
  public final ConstraintLayout fullScreenView;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivCloseCall;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llCallButtons;

  /**
   * This class only holds the four SurfaceViewRenderer references and never initialises or
   * releases them, so that lifecycle belongs to the code using the binding.
   */
  @NonNull
  public final SurfaceViewRenderer localMiniSurface;

  @NonNull
  public final SurfaceViewRenderer localSurfaceView;

  @NonNull
  public final AppCompatImageView minimizeButton;

  @NonNull
  public final LinearLayout minimizeLayout;

  @NonNull
  public final SurfaceViewRenderer remoteMiniSurface;

  @NonNull
  public final SurfaceViewRenderer remoteSurfaceView;

  @NonNull
  public final TextView tvCredits;

  /**
   * Held but never started or stopped here; the timer is driven by the caller.
   */
  @NonNull
  public final Chronometer videoCallTimer;

  /**
   * Null until setViewModel runs; the subclass writes it and then rebinds, so assigning the field
   * directly would skip the view refresh.
   */
  @Bindable
  protected VideoCallViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners in; the
   * view arguments arrive already cast, in the same order as the fields.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityVideoCall, FrameLayout activityVideoCallFrame,
      FrameLayout activityVideoCallTranslationFrame, ConstraintLayout callLocalVideoField,
      FrameLayout flChatClickArea, ConstraintLayout fullScreenView, ImageView ivCameraSwitch,
      ImageView ivCloseCall, ImageView ivMute, ImageView ivReport, LinearLayout llCallButtons,
      SurfaceViewRenderer localMiniSurface, SurfaceViewRenderer localSurfaceView,
      AppCompatImageView minimizeButton, LinearLayout minimizeLayout,
      SurfaceViewRenderer remoteMiniSurface, SurfaceViewRenderer remoteSurfaceView, TextView tvCredits,
      Chronometer videoCallTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVideoCall = activityVideoCall;
    this.activityVideoCallFrame = activityVideoCallFrame;
    this.activityVideoCallTranslationFrame = activityVideoCallTranslationFrame;
    this.callLocalVideoField = callLocalVideoField;
    this.flChatClickArea = flChatClickArea;
    this.fullScreenView = fullScreenView;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivCloseCall = ivCloseCall;
    this.ivMute = ivMute;
    this.ivReport = ivReport;
    this.llCallButtons = llCallButtons;
    this.localMiniSurface = localMiniSurface;
    this.localSurfaceView = localSurfaceView;
    this.minimizeButton = minimizeButton;
    this.minimizeLayout = minimizeLayout;
    this.remoteMiniSurface = remoteMiniSurface;
    this.remoteSurfaceView = remoteSurfaceView;
    this.tvCredits = tvCredits;
    this.videoCallTimer = videoCallTimer;
  }

  /**
   * The implementation must store the value and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable VideoCallViewModel viewModel);

  @Nullable
  public VideoCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal, which inflates activity_video_call
    // and returns the binding built for it; component may be null.
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating again; the view should be the root
   * of activity_video_call.
   */
  public static ActivityVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, which is why the cast to this
    // type holds.
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
