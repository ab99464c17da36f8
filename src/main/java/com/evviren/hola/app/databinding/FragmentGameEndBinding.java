/*
 * Gives typed access to the seventeen child views of the fragment_game_end layout, plus its root
 * ConstraintLayout. The views include score texts, crown images, profile cards, image and
 * CircleSurface views for each side, and close, play-again and offer controls. inflate produces
 * the root and hands it to bind. bind finds every child by id in a fixed order and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.provider.model.view.CircleSurface;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGameEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout endGameParent;

  @NonNull
  public final TextView endResult;

  @NonNull
  public final ImageView myCrown;

  @NonNull
  public final CircleImageView myImage;

  @NonNull
  public final CardView myProfileLayout;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final CircleSurface myVideo;

  @NonNull
  public final ImageView opponentCrown;

  @NonNull
  public final TextView opponentScore;

  @NonNull
  public final ProgressBar pbPlayAgain;

  @NonNull
  public final FrameLayout returnToCallLayout;

  @NonNull
  public final CardView rivalProfileLayout;

  @NonNull
  public final CircleImageView rivalUserImage;

  @NonNull
  public final CircleSurface rivalUserVideo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPlayAgain;

  @NonNull
  public final TextView tvPlayOffer;

  /**
   * Only bind calls this constructor. Arguments are positional, so adding a view means keeping the
   * parameter list, the assignments and the call in bind in the same order.
   */
  private FragmentGameEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout endGameParent, @NonNull TextView endResult,
      @NonNull ImageView myCrown, @NonNull CircleImageView myImage,
      @NonNull CardView myProfileLayout, @NonNull TextView myScore,
      @NonNull CircleSurface myVideo, @NonNull ImageView opponentCrown,
      @NonNull TextView opponentScore, @NonNull ProgressBar pbPlayAgain,
      @NonNull FrameLayout returnToCallLayout, @NonNull CardView rivalProfileLayout,
      @NonNull CircleImageView rivalUserImage, @NonNull CircleSurface rivalUserVideo,
      @NonNull TextView tvClose, @NonNull TextView tvPlayAgain, @NonNull TextView tvPlayOffer) {
    this.rootView = rootView;
    this.endGameParent = endGameParent;
    this.endResult = endResult;
    this.myCrown = myCrown;
    this.myImage = myImage;
    this.myProfileLayout = myProfileLayout;
    this.myScore = myScore;
    this.myVideo = myVideo;
    this.opponentCrown = opponentCrown;
    this.opponentScore = opponentScore;
    this.pbPlayAgain = pbPlayAgain;
    this.returnToCallLayout = returnToCallLayout;
    this.rivalProfileLayout = rivalProfileLayout;
    this.rivalUserImage = rivalUserImage;
    this.rivalUserVideo = rivalUserVideo;
    this.tvClose = tvClose;
    this.tvPlayAgain = tvPlayAgain;
    this.tvPlayOffer = tvPlayOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching, then added manually only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGameEndBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so the first absent view decides the reported id. For
    // example, if both tv_close and tv_play_offer are missing, only tv_close is named.
    missingId: {
      id = R.id.endGameParent;
      // Unlike the base game layout, endGameParent is searched for as a child rather than taken
      // from the root, so the layout needs a separate view with this id.
      ConstraintLayout endGameParent = ViewBindings.findChildViewById(rootView, id);
      if (endGameParent == null) {
        break missingId;
      }

      id = R.id.endResult;
      TextView endResult = ViewBindings.findChildViewById(rootView, id);
      if (endResult == null) {
        break missingId;
      }

      id = R.id.myCrown;
      ImageView myCrown = ViewBindings.findChildViewById(rootView, id);
      if (myCrown == null) {
        break missingId;
      }

      id = R.id.myImage;
      CircleImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.myProfileLayout;
      CardView myProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLayout == null) {
        break missingId;
      }

      id = R.id.myScore;
      TextView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.myVideo;
      // Each side has a CircleImageView and a CircleSurface under separate ids, and both must be
      // present for bind to succeed.
      CircleSurface myVideo = ViewBindings.findChildViewById(rootView, id);
      if (myVideo == null) {
        break missingId;
      }

      id = R.id.opponentCrown;
      ImageView opponentCrown = ViewBindings.findChildViewById(rootView, id);
      if (opponentCrown == null) {
        break missingId;
      }

      id = R.id.opponentScore;
      TextView opponentScore = ViewBindings.findChildViewById(rootView, id);
      if (opponentScore == null) {
        break missingId;
      }

      id = R.id.pb_play_again;
      ProgressBar pbPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayAgain == null) {
        break missingId;
      }

      id = R.id.returnToCallLayout;
      FrameLayout returnToCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnToCallLayout == null) {
        break missingId;
      }

      id = R.id.rivalProfileLayout;
      CardView rivalProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (rivalProfileLayout == null) {
        break missingId;
      }

      id = R.id.rivalUserImage;
      CircleImageView rivalUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rivalUserImage == null) {
        break missingId;
      }

      id = R.id.rivalUserVideo;
      CircleSurface rivalUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (rivalUserVideo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_play_again;
      TextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_play_offer;
      TextView tvPlayOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOffer == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded. The cast of rootView is unchecked, so a root
      // of another type throws a ClassCastException instead.
      return new FragmentGameEndBinding((ConstraintLayout) rootView, endGameParent, endResult,
          myCrown, myImage, myProfileLayout, myScore, myVideo, opponentCrown, opponentScore,
          pbPlayAgain, returnToCallLayout, rivalProfileLayout, rivalUserImage, rivalUserVideo,
          tvClose, tvPlayAgain, tvPlayOffer);
    }
    // The name is resolved only on failure, so the cost of getResourceName is paid only when a
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries the resource name, for example
    // an id of the form package:id/tv_play_offer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
