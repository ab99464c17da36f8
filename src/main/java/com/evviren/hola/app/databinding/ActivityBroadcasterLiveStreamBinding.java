/*
 * Holds typed references to the views of the activity_broadcaster_live_stream layout, so callers
 * reach each view through a field instead of looking it up again. An inflate overload builds the
 * view tree from the layout and hands its root to bind, or bind can be called directly on a tree
 * that is already inflated. bind looks up each required child in a fixed order and stops with a
 * NullPointerException naming the first one that is absent. Callers reach the root through
 * getRoot.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.TopFadingEdgeRecyclerView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * type. Every field is final and assigned once by the private constructor, so a binding never
 * switches to another view tree after it is created.
 */
public final class ActivityBroadcasterLiveStreamBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionClap;

  @NonNull
  public final AppCompatImageView actionCool;

  @NonNull
  public final AppCompatImageView actionFire;

  @NonNull
  public final AppCompatImageView actionLove;

  @NonNull
  public final LottieAnimationView boostBackgroundAnimation;

  @NonNull
  public final AppCompatImageView boostButton;

  @NonNull
  public final CircularProgressIndicator boostProgress;

  @NonNull
  public final ConstraintLayout boostWrapper;

  @NonNull
  public final AppCompatImageView boostedIcon;

  @NonNull
  public final AppCompatImageView cameraFlip;

  /**
   * A WebRTC SurfaceViewRenderer taken from the layout. bind only looks it up and does no renderer
   * setup, so whoever holds the binding must initialise it before it can show frames.
   */
  @NonNull
  public final SurfaceViewRenderer cameraRenderer;

  @NonNull
  public final LottieAnimationView centeredGiftAnimation;

  @NonNull
  public final ConstraintLayout centeredGiftAnimationHolder;

  @NonNull
  public final ShapeableImageView centeredGiftAnimationIcon;

  @NonNull
  public final AppCompatTextView durationValue;

  @NonNull
  public final AppCompatTextView exitText;

  @NonNull
  public final AppCompatTextView flipText;

  @NonNull
  public final AppCompatTextView followerCount;

  @NonNull
  public final AppCompatImageView footerBg;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout giftBottom;

  @NonNull
  public final ShapeableImageView giftIcon;

  @NonNull
  public final CircularProgressIndicator giftProgress;

  @NonNull
  public final ConstraintLayout giftProgressContent;

  @NonNull
  public final AppCompatImageView giftTop;

  /**
   * A Guideline is a zero-size positioning aid inside a ConstraintLayout; it is bound like the
   * other views but draws nothing.
   */
  @NonNull
  public final Guideline guideMessageListTop;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final AppCompatTextView liveIndicator;

  /**
   * The only editable text view in this binding.
   */
  @NonNull
  public final AppCompatEditText messageBox;

  @NonNull
  public final TopFadingEdgeRecyclerView messageListRecyclerview;

  @NonNull
  public final ConstraintLayout onPauseContent;

  /**
   * A ConstraintLayout Group refers to other views by ID, and setting its visibility applies to
   * all of them at once, which is why it is bound even though it draws nothing itself.
   */
  @NonNull
  public final Group onPublishingButtons;

  @NonNull
  public final AppCompatTextView pauseContinueButton;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView playText;

  @NonNull
  public final AppCompatTextView receivedDiamond;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView streamExit;

  @NonNull
  public final LinearLayout tapToConvert;

  @NonNull
  public final AppCompatTextView tapToConvertText;

  @NonNull
  public final AppCompatTextView totalDiamond;

  @NonNull
  public final AppCompatTextView viewCount;

  private ActivityBroadcasterLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionClap, @NonNull AppCompatImageView actionCool,
      @NonNull AppCompatImageView actionFire, @NonNull AppCompatImageView actionLove,
      @NonNull LottieAnimationView boostBackgroundAnimation,
      @NonNull AppCompatImageView boostButton, @NonNull CircularProgressIndicator boostProgress,
      @NonNull ConstraintLayout boostWrapper, @NonNull AppCompatImageView boostedIcon,
      @NonNull AppCompatImageView cameraFlip, @NonNull SurfaceViewRenderer cameraRenderer,
      @NonNull LottieAnimationView centeredGiftAnimation,
      @NonNull ConstraintLayout centeredGiftAnimationHolder,
      @NonNull ShapeableImageView centeredGiftAnimationIcon, @NonNull AppCompatTextView durationValue,
      @NonNull AppCompatTextView exitText, @NonNull AppCompatTextView flipText,
      @NonNull AppCompatTextView followerCount, @NonNull AppCompatImageView footerBg,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout giftBottom,
      @NonNull ShapeableImageView giftIcon, @NonNull CircularProgressIndicator giftProgress,
      @NonNull ConstraintLayout giftProgressContent, @NonNull AppCompatImageView giftTop,
      @NonNull Guideline guideMessageListTop, @NonNull AppCompatTextView language,
      @NonNull AppCompatTextView liveIndicator, @NonNull AppCompatEditText messageBox,
      @NonNull TopFadingEdgeRecyclerView messageListRecyclerview,
      @NonNull ConstraintLayout onPauseContent, @NonNull Group onPublishingButtons,
      @NonNull AppCompatTextView pauseContinueButton, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatTextView playText, @NonNull AppCompatTextView receivedDiamond,
      @NonNull AppCompatImageView sendMessageButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatImageView streamExit, @NonNull LinearLayout tapToConvert,
      @NonNull AppCompatTextView tapToConvertText, @NonNull AppCompatTextView totalDiamond,
      @NonNull AppCompatTextView viewCount) {
    this.rootView = rootView;
    this.actionClap = actionClap;
    this.actionCool = actionCool;
    this.actionFire = actionFire;
    this.actionLove = actionLove;
    this.boostBackgroundAnimation = boostBackgroundAnimation;
    this.boostButton = boostButton;
    this.boostProgress = boostProgress;
    this.boostWrapper = boostWrapper;
    this.boostedIcon = boostedIcon;
    this.cameraFlip = cameraFlip;
    this.cameraRenderer = cameraRenderer;
    this.centeredGiftAnimation = centeredGiftAnimation;
    this.centeredGiftAnimationHolder = centeredGiftAnimationHolder;
    this.centeredGiftAnimationIcon = centeredGiftAnimationIcon;
    this.durationValue = durationValue;
    this.exitText = exitText;
    this.flipText = flipText;
    this.followerCount = followerCount;
    this.footerBg = footerBg;
    this.footerLayout = footerLayout;
    this.giftBottom = giftBottom;
    this.giftIcon = giftIcon;
    this.giftProgress = giftProgress;
    this.giftProgressContent = giftProgressContent;
    this.giftTop = giftTop;
    this.guideMessageListTop = guideMessageListTop;
    this.language = language;
    this.liveIndicator = liveIndicator;
    this.messageBox = messageBox;
    this.messageListRecyclerview = messageListRecyclerview;
    this.onPauseContent = onPauseContent;
    this.onPublishingButtons = onPublishingButtons;
    this.pauseContinueButton = pauseContinueButton;
    this.playIcon = playIcon;
    this.playText = playText;
    this.receivedDiamond = receivedDiamond;
    this.sendMessageButton = sendMessageButton;
    this.shareButton = shareButton;
    this.streamExit = streamExit;
    this.tapToConvert = tapToConvert;
    this.tapToConvertText = tapToConvertText;
    this.totalDiamond = totalDiamond;
    this.viewCount = viewCount;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching; with a null parent the inflater has no parent to build
   * layout params from, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ActivityBroadcasterLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityBroadcasterLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than parent, which bind needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_broadcaster_live_stream, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation and before binding, so the root is already inside
      // parent when its children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all the required IDs, so it can
   * also bind a tree inflated elsewhere. Each call builds a new binding and keeps nothing between
   * calls.
   */
  @NonNull
  public static ActivityBroadcasterLiveStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // call and falling through to the exception below, with id still holding the ID that failed.
    // The label has the same name as a String variable further down, which Java allows because
    // labels have their own namespace.
    missingId: {
      // id is set before each lookup rather than after, so it already names the view when the null
      // check breaks out.
      id = R.id.actionClap;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null if none matches. The result is assigned to the declared type without a check, so a
      // view of another class under this ID fails here with ClassCastException.
      AppCompatImageView actionClap = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order, so when several views are missing only the first of them
      // is reported.
      if (actionClap == null) {
        break missingId;
      }

      id = R.id.actionCool;
      AppCompatImageView actionCool = ViewBindings.findChildViewById(rootView, id);
      if (actionCool == null) {
        break missingId;
      }

      id = R.id.actionFire;
      AppCompatImageView actionFire = ViewBindings.findChildViewById(rootView, id);
      if (actionFire == null) {
        break missingId;
      }

      id = R.id.actionLove;
      AppCompatImageView actionLove = ViewBindings.findChildViewById(rootView, id);
      if (actionLove == null) {
        break missingId;
      }

      id = R.id.boostBackgroundAnimation;
      LottieAnimationView boostBackgroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boostBackgroundAnimation == null) {
        break missingId;
      }

      id = R.id.boostButton;
      AppCompatImageView boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.boostProgress;
      CircularProgressIndicator boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      id = R.id.boostWrapper;
      ConstraintLayout boostWrapper = ViewBindings.findChildViewById(rootView, id);
      if (boostWrapper == null) {
        break missingId;
      }

      id = R.id.boostedIcon;
      AppCompatImageView boostedIcon = ViewBindings.findChildViewById(rootView, id);
      if (boostedIcon == null) {
        break missingId;
      }

      id = R.id.cameraFlip;
      AppCompatImageView cameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlip == null) {
        break missingId;
      }

      id = R.id.cameraRenderer;
      SurfaceViewRenderer cameraRenderer = ViewBindings.findChildViewById(rootView, id);
      if (cameraRenderer == null) {
        break missingId;
      }

      id = R.id.centeredGiftAnimation;
      LottieAnimationView centeredGiftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (centeredGiftAnimation == null) {
        break missingId;
      }

      id = R.id.centeredGiftAnimationHolder;
      ConstraintLayout centeredGiftAnimationHolder = ViewBindings.findChildViewById(rootView, id);
      if (centeredGiftAnimationHolder == null) {
        break missingId;
      }

      id = R.id.centeredGiftAnimationIcon;
      ShapeableImageView centeredGiftAnimationIcon = ViewBindings.findChildViewById(rootView, id);
      if (centeredGiftAnimationIcon == null) {
        break missingId;
      }

      id = R.id.durationValue;
      AppCompatTextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.exitText;
      AppCompatTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.flipText;
      AppCompatTextView flipText = ViewBindings.findChildViewById(rootView, id);
      if (flipText == null) {
        break missingId;
      }

      id = R.id.followerCount;
      AppCompatTextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.footerBg;
      AppCompatImageView footerBg = ViewBindings.findChildViewById(rootView, id);
      if (footerBg == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.giftBottom;
      ConstraintLayout giftBottom = ViewBindings.findChildViewById(rootView, id);
      if (giftBottom == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ShapeableImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftProgress;
      CircularProgressIndicator giftProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftProgress == null) {
        break missingId;
      }

      id = R.id.giftProgressContent;
      ConstraintLayout giftProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (giftProgressContent == null) {
        break missingId;
      }

      id = R.id.giftTop;
      AppCompatImageView giftTop = ViewBindings.findChildViewById(rootView, id);
      if (giftTop == null) {
        break missingId;
      }

      id = R.id.guideMessageListTop;
      Guideline guideMessageListTop = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageListTop == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      AppCompatTextView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.messageBox;
      AppCompatEditText messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.messageListRecyclerview;
      TopFadingEdgeRecyclerView messageListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageListRecyclerview == null) {
        break missingId;
      }

      id = R.id.onPauseContent;
      ConstraintLayout onPauseContent = ViewBindings.findChildViewById(rootView, id);
      if (onPauseContent == null) {
        break missingId;
      }

      id = R.id.onPublishingButtons;
      Group onPublishingButtons = ViewBindings.findChildViewById(rootView, id);
      if (onPublishingButtons == null) {
        break missingId;
      }

      id = R.id.pauseContinueButton;
      AppCompatTextView pauseContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueButton == null) {
        break missingId;
      }

      id = R.id.playIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playText;
      AppCompatTextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.receivedDiamond;
      AppCompatTextView receivedDiamond = ViewBindings.findChildViewById(rootView, id);
      if (receivedDiamond == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      AppCompatImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.streamExit;
      AppCompatImageView streamExit = ViewBindings.findChildViewById(rootView, id);
      if (streamExit == null) {
        break missingId;
      }

      id = R.id.tapToConvert;
      LinearLayout tapToConvert = ViewBindings.findChildViewById(rootView, id);
      if (tapToConvert == null) {
        break missingId;
      }

      id = R.id.tapToConvertText;
      AppCompatTextView tapToConvertText = ViewBindings.findChildViewById(rootView, id);
      if (tapToConvertText == null) {
        break missingId;
      }

      id = R.id.totalDiamond;
      AppCompatTextView totalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (totalDiamond == null) {
        break missingId;
      }

      // Last required view; getting past this check means every lookup succeeded.
      id = R.id.viewCount;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all the child lookups have passed.
      return new ActivityBroadcasterLiveStreamBinding((ConstraintLayout) rootView, actionClap,
          actionCool, actionFire, actionLove, boostBackgroundAnimation, boostButton, boostProgress,
          boostWrapper, boostedIcon, cameraFlip, cameraRenderer, centeredGiftAnimation,
          centeredGiftAnimationHolder, centeredGiftAnimationIcon, durationValue, exitText, flipText,
          followerCount, footerBg, footerLayout, giftBottom, giftIcon, giftProgress,
          giftProgressContent, giftTop, guideMessageListTop, language, liveIndicator, messageBox,
          messageListRecyclerview, onPauseContent, onPublishingButtons, pauseContinueButton,
          playIcon, playText, receivedDiamond, sendMessageButton, shareButton, streamExit,
          tapToConvert, tapToConvertText, totalDiamond, viewCount);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
