/*
 * Wraps the inflated viewer live-stream layout so callers reach its 40 child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads inflate
 * R.layout.activity_viewer_live_stream and hand the root to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. The holder has no state besides these references
 * and the root returned by getRoot, all fixed at construction, so they always point into the one
 * hierarchy that was passed to bind.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.TopFadingEdgeRecyclerView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Instances come only from inflate or bind, because the constructor is private; every child
 * reference is public and final, so callers read views directly but can never swap them.
 */
public final class ActivityViewerLiveStreamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout, so a layout
   * whose root is another type passes every lookup and then fails with ClassCastException at
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks, so when several views are absent the error always names this one if
   * it is among them.
   */
  @NonNull
  public final SurfaceViewRenderer cameraRenderer;

  @NonNull
  public final LottieAnimationView centeredGiftAnimation;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup result to that type; if the layout
   * declares a different view class under this id, the assignment fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final ConstraintLayout centeredGiftAnimationHolder;

  @NonNull
  public final ShapeableImageView centeredGiftAnimationIcon;

  @NonNull
  public final AppCompatTextView exitText;

  @NonNull
  public final AppCompatImageView followButton;

  @NonNull
  public final AppCompatImageView footerBg;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ShapeableImageView giftSenderFirst;

  @NonNull
  public final ShapeableImageView giftSenderSecond;

  @NonNull
  public final ShapeableImageView giftSenderThird;

  /**
   * A Guideline is never drawn and only acts as a constraint anchor, yet bind still treats it as
   * required, so removing it from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guideMessageListTop;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final AppCompatTextView lastGiftsToolTipText;

  @NonNull
  public final AppCompatTextView liveIndicator;

  @NonNull
  public final ConstraintLayout loadingContent;

  @NonNull
  public final ShapeableImageView loadingPhoto;

  /**
   * An AppCompatEditText, so typed text is read from it directly; the holder keeps no copy of the
   * content.
   */
  @NonNull
  public final AppCompatEditText messageBox;

  /**
   * Typed as the app's own RecyclerView subclass rather than plain RecyclerView, so callers use it
   * without casting.
   */
  @NonNull
  public final TopFadingEdgeRecyclerView messageListRecyclerview;

  @NonNull
  public final ConstraintLayout onPauseContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, which
   * lets one call show or hide a whole set of controls together.
   */
  @NonNull
  public final Group onPlayingButtons;

  /**
   * Another Group, found by id like any ordinary view, so it must carry an id in the layout or
   * bind fails on it.
   */
  @NonNull
  public final Group onReplayItems;

  @NonNull
  public final AppCompatTextView pausedText;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final AppCompatTextView replayIndicator;

  /**
   * Only the view is bound here; a player must still be attached to it separately before anything
   * plays.
   */
  @NonNull
  public final PlayerView replayPlayer;

  @NonNull
  public final AppCompatImageView reportButton;

  @NonNull
  public final AppCompatTextView reportText;

  @NonNull
  public final AppCompatImageView sendGift;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final AppCompatImageView streamExit;

  @NonNull
  public final AppCompatImageView streamSource;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ConstraintLayout topGiftsToolTip;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * Parameters follow the same order as the fields, and bind passes them positionally. Several
   * share a type, such as AppCompatImageView or AppCompatTextView, so a view inserted at the wrong
   * position in the field list, this signature and the call in bind would still compile but wire
   * the wrong view into a field.
   */
  private ActivityViewerLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceViewRenderer cameraRenderer,
      @NonNull LottieAnimationView centeredGiftAnimation,
      @NonNull ConstraintLayout centeredGiftAnimationHolder,
      @NonNull ShapeableImageView centeredGiftAnimationIcon,
      @NonNull AppCompatTextView exitText, @NonNull AppCompatImageView followButton,
      @NonNull AppCompatImageView footerBg, @NonNull LinearLayout footerLayout,
      @NonNull ShapeableImageView giftSenderFirst, @NonNull ShapeableImageView giftSenderSecond,
      @NonNull ShapeableImageView giftSenderThird, @NonNull Guideline guideMessageListTop,
      @NonNull AppCompatTextView language, @NonNull AppCompatTextView lastGiftsToolTipText,
      @NonNull AppCompatTextView liveIndicator, @NonNull ConstraintLayout loadingContent,
      @NonNull ShapeableImageView loadingPhoto, @NonNull AppCompatEditText messageBox,
      @NonNull TopFadingEdgeRecyclerView messageListRecyclerview,
      @NonNull ConstraintLayout onPauseContent, @NonNull Group onPlayingButtons,
      @NonNull Group onReplayItems, @NonNull AppCompatTextView pausedText,
      @NonNull ShapeableImageView profilePhoto, @NonNull AppCompatTextView replayIndicator,
      @NonNull PlayerView replayPlayer, @NonNull AppCompatImageView reportButton,
      @NonNull AppCompatTextView reportText, @NonNull AppCompatImageView sendGift,
      @NonNull AppCompatImageView sendMessageButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatTextView sourceText, @NonNull LinearLayout statusContainer,
      @NonNull AppCompatImageView streamExit, @NonNull AppCompatImageView streamSource,
      @NonNull AppCompatImageView topBg, @NonNull ConstraintLayout topGiftsToolTip,
      @NonNull AppCompatImageView triangle, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView viewCount) {
    this.rootView = rootView;
    this.cameraRenderer = cameraRenderer;
    this.centeredGiftAnimation = centeredGiftAnimation;
    this.centeredGiftAnimationHolder = centeredGiftAnimationHolder;
    this.centeredGiftAnimationIcon = centeredGiftAnimationIcon;
    this.exitText = exitText;
    this.followButton = followButton;
    this.footerBg = footerBg;
    this.footerLayout = footerLayout;
    this.giftSenderFirst = giftSenderFirst;
    this.giftSenderSecond = giftSenderSecond;
    this.giftSenderThird = giftSenderThird;
    this.guideMessageListTop = guideMessageListTop;
    this.language = language;
    this.lastGiftsToolTipText = lastGiftsToolTipText;
    this.liveIndicator = liveIndicator;
    this.loadingContent = loadingContent;
    this.loadingPhoto = loadingPhoto;
    this.messageBox = messageBox;
    this.messageListRecyclerview = messageListRecyclerview;
    this.onPauseContent = onPauseContent;
    this.onPlayingButtons = onPlayingButtons;
    this.onReplayItems = onReplayItems;
    this.pausedText = pausedText;
    this.profilePhoto = profilePhoto;
    this.replayIndicator = replayIndicator;
    this.replayPlayer = replayPlayer;
    this.reportButton = reportButton;
    this.reportText = reportText;
    this.sendGift = sendGift;
    this.sendMessageButton = sendMessageButton;
    this.shareButton = shareButton;
    this.sourceText = sourceText;
    this.statusContainer = statusContainer;
    this.streamExit = streamExit;
    this.streamSource = streamSource;
    this.topBg = topBg;
    this.topGiftsToolTip = topGiftsToolTip;
    this.triangle = triangle;
    this.userName = userName;
    this.viewCount = viewCount;
  }

  /**
   * Returns the ConstraintLayout root itself, the view to hand to setContentView or to return from
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container; this suits passing the root to setContentView.
   */
  @NonNull
  public static ActivityViewerLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewerLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: with true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then look for children in the wrong view and
    // cast it. The parent is still passed so the root gets layout params generated for it.
    View root = inflater.inflate(R.layout.activity_viewer_live_stream, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a view is missing the exception is thrown
    // while the root already sits inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewerLiveStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks to the code after the block
    // with id still holding that view's id, and only reaching the end returns normally.
    missingId: {
      // Each step sets id before the lookup so a break always carries the right value. For
      // example, if cameraRenderer is found but centeredGiftAnimation is not, id equals
      // R.id.centeredGiftAnimation at the break, the error names it, and the remaining views are
      // never looked up.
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

      id = R.id.exitText;
      AppCompatTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.followButton;
      AppCompatImageView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.footerBg;
      AppCompatImageView footerBg = ViewBindings.findChildViewById(rootView, id);
      if (footerBg == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.giftSenderFirst;
      ShapeableImageView giftSenderFirst = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderFirst == null) {
        break missingId;
      }

      id = R.id.giftSenderSecond;
      ShapeableImageView giftSenderSecond = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderSecond == null) {
        break missingId;
      }

      id = R.id.giftSenderThird;
      ShapeableImageView giftSenderThird = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderThird == null) {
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

      id = R.id.lastGiftsToolTipText;
      AppCompatTextView lastGiftsToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (lastGiftsToolTipText == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      AppCompatTextView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      ConstraintLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingPhoto;
      ShapeableImageView loadingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (loadingPhoto == null) {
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

      id = R.id.onPlayingButtons;
      // Groups are looked up like any other child; only the Group view itself is checked here, not
      // the views it references.
      Group onPlayingButtons = ViewBindings.findChildViewById(rootView, id);
      if (onPlayingButtons == null) {
        break missingId;
      }

      id = R.id.onReplayItems;
      Group onReplayItems = ViewBindings.findChildViewById(rootView, id);
      if (onReplayItems == null) {
        break missingId;
      }

      id = R.id.pausedText;
      AppCompatTextView pausedText = ViewBindings.findChildViewById(rootView, id);
      if (pausedText == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.replayIndicator;
      AppCompatTextView replayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (replayIndicator == null) {
        break missingId;
      }

      id = R.id.replayPlayer;
      PlayerView replayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (replayPlayer == null) {
        break missingId;
      }

      id = R.id.reportButton;
      AppCompatImageView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.reportText;
      AppCompatTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.sendGift;
      AppCompatImageView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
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

      id = R.id.sourceText;
      AppCompatTextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.streamExit;
      AppCompatImageView streamExit = ViewBindings.findChildViewById(rootView, id);
      if (streamExit == null) {
        break missingId;
      }

      id = R.id.streamSource;
      AppCompatImageView streamSource = ViewBindings.findChildViewById(rootView, id);
      if (streamSource == null) {
        break missingId;
      }

      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topGiftsToolTip;
      ConstraintLayout topGiftsToolTip = ViewBindings.findChildViewById(rootView, id);
      if (topGiftsToolTip == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewCount;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed; the cast of rootView is the one step that can
      // still fail at this point.
      return new ActivityViewerLiveStreamBinding((ConstraintLayout) rootView, cameraRenderer,
          centeredGiftAnimation, centeredGiftAnimationHolder, centeredGiftAnimationIcon, exitText,
          followButton, footerBg, footerLayout, giftSenderFirst, giftSenderSecond, giftSenderThird,
          guideMessageListTop, language, lastGiftsToolTipText, liveIndicator, loadingContent,
          loadingPhoto, messageBox, messageListRecyclerview, onPauseContent, onPlayingButtons,
          onReplayItems, pausedText, profilePhoto, replayIndicator, replayPlayer, reportButton,
          reportText, sendGift, sendMessageButton, shareButton, sourceText, statusContainer,
          streamExit, streamSource, topBg, topGiftsToolTip, triangle, userName, viewCount);
    }
    // Turns the numeric id into its resource name of the form package:type/entry, e.g.
    // "com.evviren.hola.app:id/viewCount", so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller of bind or inflate sees it as an ordinary runtime crash unless it
    // catches NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
