/*
 * Holds direct references to the views of the connected-Instagram discover item: a background
 * view, a more button, a photo RecyclerView, a circular profile photo and a username text. The
 * inflate overloads build the layout and hand its root to bind. bind looks up each child by ID in
 * a fixed order and stops at the first one that is absent. Callers then use the public fields and
 * getRoot instead of doing their own lookups.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverConnectedInstagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectedInstagramBackground;

  @NonNull
  public final ImageView instagramMoreButton;

  @NonNull
  public final RecyclerView instagramPhotoList;

  @NonNull
  public final CircleImageView userProfilePhoto;

  @NonNull
  public final TextView username;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemDiscoverConnectedInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectedInstagramBackground, @NonNull ImageView instagramMoreButton,
      @NonNull RecyclerView instagramPhotoList, @NonNull CircleImageView userProfilePhoto,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.connectedInstagramBackground = connectedInstagramBackground;
    this.instagramMoreButton = instagramMoreButton;
    this.instagramPhotoList = instagramPhotoList;
    this.userProfilePhoto = userProfilePhoto;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverConnectedInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverConnectedInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching the view;
    // attaching happens only below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_discover_connected_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverConnectedInstagramBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view that was not
    // found.
    missingId: {
      id = R.id.connected_instagram_background;
      View connectedInstagramBackground = ViewBindings.findChildViewById(rootView, id);
      if (connectedInstagramBackground == null) {
        break missingId;
      }

      id = R.id.instagram_more_button;
      ImageView instagramMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramMoreButton == null) {
        break missingId;
      }

      id = R.id.instagram_photo_list;
      RecyclerView instagramPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotoList == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      CircleImageView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemDiscoverConnectedInstagramBinding((ConstraintLayout) rootView,
          connectedInstagramBackground, instagramMoreButton, instagramPhotoList, userProfilePhoto,
          username);
    }
    // Reached only through a break. For example, if instagram_photo_list is absent, the message
    // names that ID, and user_profile_photo and username are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
