/*
 * Binds the map_game_item layout: a FrameLayout root holding one ImageView and two TextViews.
 * inflate creates the tree and hands it to bind. bind resolves map_item_game_icon,
 * map_item_game_type and map_item_play_text, then builds the object. If any of the three is
 * absent, it throws instead.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class MapGameItemBinding implements ViewBinding {
  /**
   * This is the FrameLayout root returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mapItemGameIcon;

  @NonNull
  public final TextView mapItemGameType;

  @NonNull
  public final TextView mapItemPlayText;

  private MapGameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView mapItemGameIcon,
      @NonNull TextView mapItemGameType, @NonNull TextView mapItemPlayText) {
    this.rootView = rootView;
    this.mapItemGameIcon = mapItemGameIcon;
    this.mapItemGameType = mapItemGameType;
    this.mapItemPlayText = mapItemPlayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.map_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon is checked first, then the game type, then the play text. If both TextViews are
   * missing, only map_item_game_type is reported.
   */
  @NonNull
  public static MapGameItemBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.map_item_game_icon;
      ImageView mapItemGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapItemGameIcon == null) {
        break missingId;
      }

      id = R.id.map_item_game_type;
      TextView mapItemGameType = ViewBindings.findChildViewById(rootView, id);
      if (mapItemGameType == null) {
        break missingId;
      }

      id = R.id.map_item_play_text;
      TextView mapItemPlayText = ViewBindings.findChildViewById(rootView, id);
      if (mapItemPlayText == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException for any other root type.
      return new MapGameItemBinding((FrameLayout) rootView, mapItemGameIcon, mapItemGameType,
          mapItemPlayText);
    }
    // getResourceName expands the failed id into its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
