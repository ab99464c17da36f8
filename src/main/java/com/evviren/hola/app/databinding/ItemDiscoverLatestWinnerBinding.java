/*
 * Gives typed access to the latest-winner discover item: a circular game image, a play-button
 * container and a circular user image inside a ConstraintLayout root. The inflate overloads build
 * the layout and pass the root to bind. bind finds the three children by ID in order and throws on
 * the first one missing, so a returned binding always holds non-null views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverLatestWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView gameImage;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private; bind is the only caller, once all three lookups succeed.
   */
  private ItemDiscoverLatestWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView gameImage, @NonNull LinearLayout playButton,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.gameImage = gameImage;
    this.playButton = playButton;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLatestWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_latest_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order game_image, play_button, user_image. id always holds the ID last
    // tried.
    missingId: {
      id = R.id.game_image;
      CircleImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.play_button;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemDiscoverLatestWinnerBinding((ConstraintLayout) rootView, gameImage, playButton,
          userImage);
    }
    // For example, if play_button is absent, the message names it and user_image is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
