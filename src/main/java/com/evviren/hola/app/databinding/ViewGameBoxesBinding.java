/*
 * Holds references to the nested containers of the view_game_boxes board under a FrameLayout root:
 * two RelativeLayouts, seven LinearLayouts and one cursor ImageView. Either inflate overload
 * creates the tree and hands it to bind. bind resolves all ten ids below the root in the same
 * order as the fields and returns the holder only when every one is present. Apart from these
 * final references the holder keeps no state.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewGameBoxesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it receives to that class; getRoot returns
   * this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxesBottomPlaceHolderGame;

  @NonNull
  public final LinearLayout boxesCompleteViewGame;

  @NonNull
  public final ImageView boxesCursorGame;

  @NonNull
  public final RelativeLayout boxesGameViewGame;

  @NonNull
  public final LinearLayout boxesGameViewLinesAndBoxesGame;

  @NonNull
  public final LinearLayout boxesLeftPlaceHolderGame;

  @NonNull
  public final RelativeLayout boxesMainboardGame;

  @NonNull
  public final LinearLayout boxesMiddleViewGame;

  @NonNull
  public final LinearLayout boxesRightPlaceHolderGame;

  @NonNull
  public final LinearLayout boxesTopPlaceHolderGame;

  private ViewGameBoxesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxesBottomPlaceHolderGame,
      @NonNull LinearLayout boxesCompleteViewGame, @NonNull ImageView boxesCursorGame,
      @NonNull RelativeLayout boxesGameViewGame,
      @NonNull LinearLayout boxesGameViewLinesAndBoxesGame,
      @NonNull LinearLayout boxesLeftPlaceHolderGame,
      @NonNull RelativeLayout boxesMainboardGame, @NonNull LinearLayout boxesMiddleViewGame,
      @NonNull LinearLayout boxesRightPlaceHolderGame,
      @NonNull LinearLayout boxesTopPlaceHolderGame) {
    this.rootView = rootView;
    this.boxesBottomPlaceHolderGame = boxesBottomPlaceHolderGame;
    this.boxesCompleteViewGame = boxesCompleteViewGame;
    this.boxesCursorGame = boxesCursorGame;
    this.boxesGameViewGame = boxesGameViewGame;
    this.boxesGameViewLinesAndBoxesGame = boxesGameViewLinesAndBoxesGame;
    this.boxesLeftPlaceHolderGame = boxesLeftPlaceHolderGame;
    this.boxesMainboardGame = boxesMainboardGame;
    this.boxesMiddleViewGame = boxesMiddleViewGame;
    this.boxesRightPlaceHolderGame = boxesRightPlaceHolderGame;
    this.boxesTopPlaceHolderGame = boxesTopPlaceHolderGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent, and still returns the inflated root, which bind needs. When attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_game_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameBoxesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each id is stored before its lookup, so a break always leaves the id that failed. A layout
    // missing only boxes_topPlaceHolder_game still runs nine successful lookups before failing on
    // the tenth.
    missingId: {
      id = R.id.boxes_bottomPlaceHolder_game;
      LinearLayout boxesBottomPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesBottomPlaceHolderGame == null) {
        break missingId;
      }

      id = R.id.boxes_completeView_game;
      LinearLayout boxesCompleteViewGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesCompleteViewGame == null) {
        break missingId;
      }

      id = R.id.boxes_cursor_game;
      ImageView boxesCursorGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesCursorGame == null) {
        break missingId;
      }

      id = R.id.boxes_gameView_game;
      // Two of these fields are RelativeLayouts and the rest LinearLayouts. A view whose class
      // differs from the declared one fails with ClassCastException at the assignment, not with
      // the missing-view error.
      RelativeLayout boxesGameViewGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesGameViewGame == null) {
        break missingId;
      }

      id = R.id.boxes_gameViewLinesAndBoxes_game;
      LinearLayout boxesGameViewLinesAndBoxesGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesGameViewLinesAndBoxesGame == null) {
        break missingId;
      }

      id = R.id.boxes_leftPlaceHolder_game;
      LinearLayout boxesLeftPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesLeftPlaceHolderGame == null) {
        break missingId;
      }

      id = R.id.boxes_mainboard_game;
      RelativeLayout boxesMainboardGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesMainboardGame == null) {
        break missingId;
      }

      id = R.id.boxes_middleView_game;
      LinearLayout boxesMiddleViewGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesMiddleViewGame == null) {
        break missingId;
      }

      id = R.id.boxes_rightPlaceHolder_game;
      LinearLayout boxesRightPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesRightPlaceHolderGame == null) {
        break missingId;
      }

      id = R.id.boxes_topPlaceHolder_game;
      LinearLayout boxesTopPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
      if (boxesTopPlaceHolderGame == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a root that is not a FrameLayout
      // shows up as ClassCastException only when all ten children exist.
      return new ViewGameBoxesBinding((FrameLayout) rootView, boxesBottomPlaceHolderGame,
          boxesCompleteViewGame, boxesCursorGame, boxesGameViewGame,
          boxesGameViewLinesAndBoxesGame, boxesLeftPlaceHolderGame, boxesMainboardGame,
          boxesMiddleViewGame, boxesRightPlaceHolderGame, boxesTopPlaceHolderGame);
    }
    // getResourceName makes the message readable: a missing boxes_cursor_game gives a name in the
    // package:id/boxes_cursor_game form. It throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
