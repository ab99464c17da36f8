/*
 * Collects typed references to the nine child views of the view_game_crush layout under a
 * ConstraintLayout root: four FrameLayouts, three of them named for levels 1 to 3, two
 * LinearLayouts, two TextViews and one ImageView. inflate builds the tree and passes the root to
 * bind. bind checks all nine ids in field order, then builds the holder in a single constructor
 * call.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewGameCrushBinding implements ViewBinding {
  /**
   * getRoot returns this field: the same View handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout diamondsStartInfoHelper;

  @NonNull
  public final LinearLayout diamondsStartingInfoLayout;

  @NonNull
  public final TextView startInfo;

  @NonNull
  public final LinearLayout startingInfoAboutJellies;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView viewBoard;

  /**
   * The three level containers have separate ids, so bind fails if any one of them is absent, even
   * when a caller uses only one level.
   */
  @NonNull
  public final FrameLayout viewGameDiamondsLayoutLevel1;

  @NonNull
  public final FrameLayout viewGameDiamondsLayoutLevel2;

  @NonNull
  public final FrameLayout viewGameDiamondsLayoutLevel3;

  private ViewGameCrushBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout diamondsStartInfoHelper,
      @NonNull LinearLayout diamondsStartingInfoLayout, @NonNull TextView startInfo,
      @NonNull LinearLayout startingInfoAboutJellies, @NonNull TextView textView,
      @NonNull ImageView viewBoard, @NonNull FrameLayout viewGameDiamondsLayoutLevel1,
      @NonNull FrameLayout viewGameDiamondsLayoutLevel2,
      @NonNull FrameLayout viewGameDiamondsLayoutLevel3) {
    this.rootView = rootView;
    this.diamondsStartInfoHelper = diamondsStartInfoHelper;
    this.diamondsStartingInfoLayout = diamondsStartingInfoLayout;
    this.startInfo = startInfo;
    this.startingInfoAboutJellies = startingInfoAboutJellies;
    this.textView = textView;
    this.viewBoard = viewBoard;
    this.viewGameDiamondsLayoutLevel1 = viewGameDiamondsLayoutLevel1;
    this.viewGameDiamondsLayoutLevel2 = viewGameDiamondsLayoutLevel2;
    this.viewGameDiamondsLayoutLevel3 = viewGameDiamondsLayoutLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameCrushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. A later addView
    // without params falls back to the parent's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameCrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the returned view is the inflated root and
    // not the parent. addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_game_crush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameCrushBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a single plain
      // view fails right here with diamonds_start_info_helper.
      id = R.id.diamonds_start_info_helper;
      FrameLayout diamondsStartInfoHelper = ViewBindings.findChildViewById(rootView, id);
      if (diamondsStartInfoHelper == null) {
        break missingId;
      }

      id = R.id.diamonds_starting_info_layout;
      LinearLayout diamondsStartingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondsStartingInfoLayout == null) {
        break missingId;
      }

      id = R.id.start_info;
      TextView startInfo = ViewBindings.findChildViewById(rootView, id);
      if (startInfo == null) {
        break missingId;
      }

      id = R.id.starting_info_about_jellies;
      LinearLayout startingInfoAboutJellies = ViewBindings.findChildViewById(rootView, id);
      if (startingInfoAboutJellies == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_board;
      ImageView viewBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewBoard == null) {
        break missingId;
      }

      // Each level is checked on its own. A layout with only levels 1 and 2 fails at level 3,
      // after eight successful lookups.
      id = R.id.viewGameDiamonds_Layout_Level_1;
      FrameLayout viewGameDiamondsLayoutLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGameDiamondsLayoutLevel1 == null) {
        break missingId;
      }

      id = R.id.viewGameDiamonds_Layout_Level_2;
      FrameLayout viewGameDiamondsLayoutLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGameDiamondsLayoutLevel2 == null) {
        break missingId;
      }

      id = R.id.viewGameDiamonds_Layout_Level_3;
      FrameLayout viewGameDiamondsLayoutLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGameDiamondsLayoutLevel3 == null) {
        break missingId;
      }

      return new ViewGameCrushBinding((ConstraintLayout) rootView, diamondsStartInfoHelper,
          diamondsStartingInfoLayout, startInfo, startingInfoAboutJellies, textView, viewBoard,
          viewGameDiamondsLayoutLevel1, viewGameDiamondsLayoutLevel2, viewGameDiamondsLayoutLevel3);
    }
    // getResourceName yields a package:type/entry name, for example package:id/view_board when the
    // board image is missing. It throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
