/*
 * Binds waiting_player_list_item, a FrameLayout holding two circular images named for a game icon
 * and a profile image. Either inflate overload creates the tree, detached or attached to a parent.
 * bind then looks up both images by id, builds the holder, and throws with the resource name of
 * the first image it cannot find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WaitingPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView wpliGameIcon;

  @NonNull
  public final CircleImageView wpliProfileImage;

  private WaitingPlayerListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView wpliGameIcon, @NonNull CircleImageView wpliProfileImage) {
    this.rootView = rootView;
    this.wpliGameIcon = wpliGameIcon;
    this.wpliProfileImage = wpliProfileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching is done
    // separately, so the FrameLayout itself reaches bind.
    View root = inflater.inflate(R.layout.waiting_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingPlayerListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // wpli_game_icon is looked up before wpli_profile_image, so if both are absent the error names
    // wpli_game_icon.
    missingId: {
      id = R.id.wpli_game_icon;
      CircleImageView wpliGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (wpliGameIcon == null) {
        break missingId;
      }

      id = R.id.wpli_profile_image;
      CircleImageView wpliProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (wpliProfileImage == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException at this cast.
      return new WaitingPlayerListItemBinding((FrameLayout) rootView, wpliGameIcon,
          wpliProfileImage);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
