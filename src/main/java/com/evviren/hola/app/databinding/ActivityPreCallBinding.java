/*
 * Holds the typed views of the pre-call screen: the remote user's photo and name, the credits and
 * title text, accept and decline buttons, and an audio background image. It also holds a WebRTC
 * SurfaceViewRenderer framed by two blur views. It declares no bindable variable, so the binding
 * only exposes these views. The inflate overloads create activity_pre_call and the bind overloads
 * attach to an existing root of it. Overloads without a component pass DataBindingUtil's default
 * component and end in the same call as the others.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPreCallBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civRemoteUserPhoto;
  @NonNull
  public final android.widget.ImageView ivAcceptCall;
  @NonNull
  public final android.widget.ImageView ivAudioBg;
  @NonNull
  public final android.widget.ImageView ivDeclineCall;
  /**
   * A WebRTC renderer; a SurfaceViewRenderer must be initialized with an EGL context before it can
   * draw frames.
   */
  @NonNull
  public final org.webrtc.SurfaceViewRenderer svrVideoBg;
  @NonNull
  public final android.widget.TextView tvCredits;
  @NonNull
  public final android.widget.TextView tvPreCallTitle;
  @NonNull
  public final android.widget.TextView tvRemoteUserName;
  @NonNull
  public final android.view.View viewRemoteUserPhotoBg;
  /**
   * The two blur views sit with the video background in the layout's mapping, next to svrVideoBg.
   */
  @NonNull
  public final android.view.View viewVideoBlurBottom;
  @NonNull
  public final android.view.View viewVideoBlurTop;
  /**
   * The subclass passes in eleven views in parameter order, and this constructor stores each one
   * unchanged.
   */
  protected ActivityPreCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView civRemoteUserPhoto,
      android.widget.ImageView ivAcceptCall, android.widget.ImageView ivAudioBg,
      android.widget.ImageView ivDeclineCall, org.webrtc.SurfaceViewRenderer svrVideoBg,
      android.widget.TextView tvCredits, android.widget.TextView tvPreCallTitle,
      android.widget.TextView tvRemoteUserName, android.view.View viewRemoteUserPhotoBg,
      android.view.View viewVideoBlurBottom, android.view.View viewVideoBlurTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civRemoteUserPhoto = civRemoteUserPhoto;
    this.ivAcceptCall = ivAcceptCall;
    this.ivAudioBg = ivAudioBg;
    this.ivDeclineCall = ivDeclineCall;
    this.svrVideoBg = svrVideoBg;
    this.tvCredits = tvCredits;
    this.tvPreCallTitle = tvPreCallTitle;
    this.tvRemoteUserName = tvRemoteUserName;
    this.viewRemoteUserPhotoBg = viewRemoteUserPhotoBg;
    this.viewVideoBlurBottom = viewVideoBlurBottom;
    this.viewVideoBlurTop = viewVideoBlurTop;
  }
  @NonNull
  public static ActivityPreCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPreCallBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPreCallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evviren.hola.app.R.layout.activity_pre_call, null, false, component);
  }
  @NonNull
  public static ActivityPreCallBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPreCallBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate routes end here with the activity_pre_call layout id, so the result is always
    // the subclass bound to that layout.
    return (ActivityPreCallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evviren.hola.app.R.layout.activity_pre_call, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPreCallBinding bind(@NonNull android.view.View view) {
    // Delegates with the default component to the overload below.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPreCallBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The view must be the root of activity_pre_call for the cast to succeed.
    return (ActivityPreCallBinding)bind(component, view, com.evviren.hola.app.R.layout.activity_pre_call);
  }
}
