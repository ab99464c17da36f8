/*
 * Holds the views of the fragment_game_holder layout: the toolbar with its title, subtitle and
 * mode indicator, the containers for the game, chat and other fragments, and a progress bar. It
 * also holds a bindable GameHolderViewModel. Static factories inflate the layout or attach to an
 * inflated root through ViewDataBinding, keyed by R.layout.fragment_game_holder. The subclass
 * returned for that layout implements setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gameholder.GameHolderViewModel;

public abstract class FragmentGameHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameHolder;

  @NonNull
  public final FrameLayout gameChatContainer;

  @NonNull
  public final ProgressBar gameDetailProgressBar;

  @NonNull
  public final FrameLayout gameHolderFrameLayout;

  @NonNull
  public final Toolbar gameToolbar;

  @NonNull
  public final AppCompatImageView ivGameModeIndicator;

  @NonNull
  public final FrameLayout otherFragmentsContainer;

  @NonNull
  public final TextView tvGameToolbarSubtitle;

  @NonNull
  public final TextView tvGameToolbarTitle;

  @Bindable
  protected GameHolderViewModel mViewModel;

  /**
   * The constructor only stores the views it is given. It does not set a view model, so
   * getViewModel returns null until one is supplied.
   */
  protected FragmentGameHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameHolder, FrameLayout gameChatContainer,
      ProgressBar gameDetailProgressBar, FrameLayout gameHolderFrameLayout, Toolbar gameToolbar,
      AppCompatImageView ivGameModeIndicator, FrameLayout otherFragmentsContainer,
      TextView tvGameToolbarSubtitle, TextView tvGameToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameHolder = clGameHolder;
    this.gameChatContainer = gameChatContainer;
    this.gameDetailProgressBar = gameDetailProgressBar;
    this.gameHolderFrameLayout = gameHolderFrameLayout;
    this.gameToolbar = gameToolbar;
    this.ivGameModeIndicator = ivGameModeIndicator;
    this.otherFragmentsContainer = otherFragmentsContainer;
    this.tvGameToolbarSubtitle = tvGameToolbarSubtitle;
    this.tvGameToolbarTitle = tvGameToolbarTitle;
  }

  /**
   * Implementations store the model in mViewModel and arrange for the views to be rebound. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable GameHolderViewModel viewModel);

  /**
   * Returns whatever was last stored, possibly null, so callers must check before use.
   */
  @Nullable
  public GameHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHolderBinding>inflateInternal(inflater, R.layout.fragment_game_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentGameHolderBinding>inflateInternal(inflater, R.layout.fragment_game_holder, null, false, component);
  }

  /**
   * view must be the root of a fragment_game_holder layout, since binding is keyed by that layout
   * id.
   */
  public static FragmentGameHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding for fragment_game_holder, which this
    // class is the base type of.
    return (FragmentGameHolderBinding)bind(component, view, R.layout.fragment_game_holder);
  }
}
