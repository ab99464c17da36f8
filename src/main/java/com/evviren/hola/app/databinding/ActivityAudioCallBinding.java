/*
 * Gives typed access to the audio call screen's seventeen views, each a public final field set
 * once by the protected constructor. The Chronometer, the two circular photos, the control icons
 * and the plain View and ConstraintLayout containers are all exposed, so the screen drives them
 * from code, not from binding expressions. Inflation goes through inflateInternal with
 * R.layout.activity_audio_call. The component-free overloads substitute
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view already inflated from this
 * layout.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_audio_call. Views of the audio call screen; the layout has no
 * variables.
 */
public abstract class ActivityAudioCallBinding extends ViewDataBinding {
  /**
   * A Chronometer shows elapsed time from its base once started, so the screen must call setBase
   * and start for the timer to move.
   */
  @NonNull
  public final Chronometer audioCallTimer;

  /**
   * CircleImageView draws its image cropped to a circle; pipModeRemotePhoto below is the same
   * type.
   */
  @NonNull
  public final CircleImageView civRemoteUserPhoto;

  @NonNull
  public final ConstraintLayout clAudioMaximizeCall;

  @NonNull
  public final ImageView ivAudioBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final AppCompatImageView minimizeButton;

  @NonNull
  public final CircleImageView pipModeRemotePhoto;

  @NonNull
  public final TextView tvAudioCallTitle;

  @NonNull
  public final TextView tvNameSeparator;

  @NonNull
  public final TextView tvRemoteUserName;

  @NonNull
  public final View viewCallButtonsBg;

  @NonNull
  public final View viewCallButtonsSeperatorOne;

  @NonNull
  public final View viewCallButtonsSeperatorTwo;

  @NonNull
  public final ConstraintLayout viewFullScreen;

  @NonNull
  public final View viewRemoteUserPhotoBg;

  /**
   * Views are taken by position. Several arguments share a type (ImageView, View,
   * ConstraintLayout, CircleImageView), so swapping two of them compiles and binds the wrong view
   * to a field.
   */
  protected ActivityAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer audioCallTimer, CircleImageView civRemoteUserPhoto,
      ConstraintLayout clAudioMaximizeCall, ImageView ivAudioBg, ImageView ivClose,
      ImageView ivMute, ImageView ivSpeaker, AppCompatImageView minimizeButton,
      CircleImageView pipModeRemotePhoto, TextView tvAudioCallTitle, TextView tvNameSeparator,
      TextView tvRemoteUserName, View viewCallButtonsBg, View viewCallButtonsSeperatorOne,
      View viewCallButtonsSeperatorTwo, ConstraintLayout viewFullScreen, View viewRemoteUserPhotoBg) {
    // The base class must be set up before the view fields are assigned; _localFieldCount sizes
    // its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCallTimer = audioCallTimer;
    this.civRemoteUserPhoto = civRemoteUserPhoto;
    this.clAudioMaximizeCall = clAudioMaximizeCall;
    this.ivAudioBg = ivAudioBg;
    this.ivClose = ivClose;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.minimizeButton = minimizeButton;
    this.pipModeRemotePhoto = pipModeRemotePhoto;
    this.tvAudioCallTitle = tvAudioCallTitle;
    this.tvNameSeparator = tvNameSeparator;
    this.tvRemoteUserName = tvRemoteUserName;
    this.viewCallButtonsBg = viewCallButtonsBg;
    this.viewCallButtonsSeperatorOne = viewCallButtonsSeperatorOne;
    this.viewCallButtonsSeperatorTwo = viewCallButtonsSeperatorTwo;
    this.viewFullScreen = viewFullScreen;
    this.viewRemoteUserPhotoBg = viewRemoteUserPhotoBg;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_audio_call and returns the binding the mapper
    // builds for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityAudioCallBinding>inflateInternal(inflater, R.layout.activity_audio_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and attachToRoot is false, so the root's layout_ attributes are not
    // applied until the caller adds the view.
    return ViewDataBinding.<ActivityAudioCallBinding>inflateInternal(inflater, R.layout.activity_audio_call, null, false, component);
  }

  public static ActivityAudioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from activity_audio_call; any other layout throws a
   * ClassCastException.
   */
  @Deprecated
  public static ActivityAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_audio_call.
    return (ActivityAudioCallBinding)bind(component, view, R.layout.activity_audio_call);
  }
}
