/*
 * Abstract binding for activity_profile_photo_slider. It holds fourteen view handles, among them a
 * HolaSliderView and a ReactionsView, plus a ProfilePhotoSliderViewModel variable. A subclass
 * passes the inflated views into the constructor, which assigns each handle once. The static
 * inflate and bind overloads supply DataBindingUtil's default component when none is given and
 * forward to inflateInternal or bind with this layout's id. setViewModel is left to the subclass,
 * and getViewModel returns the stored field.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.HolaSliderView;
import com.evviren.hola.app.mvvm.profile.ReactionsView;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel;

public abstract class ActivityProfilePhotoSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boostBottomBg;

  @NonNull
  public final FrameLayout boostButton;

  @NonNull
  public final ProgressBar boostProgressBar;

  @NonNull
  public final Button boostState;

  @NonNull
  public final FrameLayout ppsaBackButton;

  @NonNull
  public final FrameLayout ppsaMainHolder;

  @NonNull
  public final FrameLayout ppsaMoreButton;

  @NonNull
  public final ReactionsView ppsaReactionView;

  @NonNull
  public final SeekBar ppsaSeekBar;

  @NonNull
  public final HolaSliderView ppsaSliderView;

  @NonNull
  public final TextView reactionCountText;

  /**
   * These are three separate image handles rather than a list, so code that fills them in order
   * must address each field by name.
   */
  @NonNull
  public final ImageView topReaction1;

  @NonNull
  public final ImageView topReaction2;

  @NonNull
  public final ImageView topReaction3;

  /**
   * Stays null until setViewModel runs, so holders of the binding must null-check getViewModel.
   */
  @Bindable
  protected ProfilePhotoSliderViewModel mViewModel;

  protected ActivityProfilePhotoSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView boostBottomBg, FrameLayout boostButton,
      ProgressBar boostProgressBar, Button boostState, FrameLayout ppsaBackButton,
      FrameLayout ppsaMainHolder, FrameLayout ppsaMoreButton, ReactionsView ppsaReactionView,
      SeekBar ppsaSeekBar, HolaSliderView ppsaSliderView, TextView reactionCountText,
      ImageView topReaction1, ImageView topReaction2, ImageView topReaction3) {
    // The local field count comes from the subclass and sets how many observable fields
    // ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.boostBottomBg = boostBottomBg;
    this.boostButton = boostButton;
    this.boostProgressBar = boostProgressBar;
    this.boostState = boostState;
    this.ppsaBackButton = ppsaBackButton;
    this.ppsaMainHolder = ppsaMainHolder;
    this.ppsaMoreButton = ppsaMoreButton;
    this.ppsaReactionView = ppsaReactionView;
    this.ppsaSeekBar = ppsaSeekBar;
    this.ppsaSliderView = ppsaSliderView;
    this.reactionCountText = reactionCountText;
    this.topReaction1 = topReaction1;
    this.topReaction2 = topReaction2;
    this.topReaction3 = topReaction3;
  }

  /**
   * Implemented by the subclass. getViewModel returns whatever that implementation assigned to
   * mViewModel, and null if it assigned nothing.
   */
  public abstract void setViewModel(@Nullable ProfilePhotoSliderViewModel viewModel);

  @Nullable
  public ProfilePhotoSliderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot false, the caller must add the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The component argument reaches inflateInternal unchanged, together with
    // R.layout.activity_profile_photo_slider.
    return ViewDataBinding.<ActivityProfilePhotoSliderBinding>inflateInternal(inflater, R.layout.activity_profile_photo_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so LayoutInflater has no parent from which to build the
    // root's layout parameters at inflation time.
    return ViewDataBinding.<ActivityProfilePhotoSliderBinding>inflateInternal(inflater, R.layout.activity_profile_photo_slider, null, false, component);
  }

  @NonNull
  public static ActivityProfilePhotoSliderBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePhotoSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object bound to the view is cast to this type, so the view must be the root of an
    // activity_profile_photo_slider layout.
    return (ActivityProfilePhotoSliderBinding)bind(component, view, R.layout.activity_profile_photo_slider);
  }
}
