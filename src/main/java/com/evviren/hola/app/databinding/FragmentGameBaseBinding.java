/*
 * Gives typed access to the views of the fragment_game_base layout. inflate inflates the layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one missing, throwing with that id's resource name. Only bind calls the private
 * constructor, so every field is non-null once an instance exists.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.GamePlayerbar;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentGameBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final ConstraintLayout gameBaseLayoutMain;

  @NonNull
  public final ProgressBar gameLoadingProgressBar;

  @NonNull
  public final GamePlayerbar gamePlayerBarBottom;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final KonfettiView konfettiView;

  private FragmentGameBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGame,
      @NonNull ConstraintLayout gameBaseLayoutMain, @NonNull ProgressBar gameLoadingProgressBar,
      @NonNull GamePlayerbar gamePlayerBarBottom, @NonNull ImageView ivGameBg,
      @NonNull KonfettiView konfettiView) {
    this.rootView = rootView;
    this.flGame = flGame;
    this.gameBaseLayoutMain = gameBaseLayoutMain;
    this.gameLoadingProgressBar = gameLoadingProgressBar;
    this.gamePlayerBarBottom = gamePlayerBarBottom;
    this.ivGameBg = ivGameBg;
    this.konfettiView = konfettiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attaching is done by hand.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_game_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id that was not found.
    // For example, if iv_game_bg is absent, the message names that id.
    missingId: {
      id = R.id.fl_game;
      FrameLayout flGame = ViewBindings.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      // The root is not searched for. A root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-id message.
      ConstraintLayout gameBaseLayoutMain = (ConstraintLayout) rootView;

      id = R.id.game_loading_progress_bar;
      ProgressBar gameLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gameLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.game_player_bar_bottom;
      GamePlayerbar gamePlayerBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerBarBottom == null) {
        break missingId;
      }

      id = R.id.iv_game_bg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.konfetti_view;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      return new FragmentGameBaseBinding((ConstraintLayout) rootView, flGame,
          gameBaseLayoutMain, gameLoadingProgressBar, gamePlayerBarBottom, ivGameBg, konfettiView);
    }
    // getResourceName returns the full package:type/name form, so the message identifies the view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
