/*
 * Wraps one inflated profile_view_item layout and keeps typed references to its follow icon, view
 * count, relative-time text, circular user image and username views. Callers use either inflate
 * overload or pass an already-inflated root to bind. Both paths end in bind, which looks each
 * child up by id and throws as soon as one is absent. The constructor is private, so bind is the
 * only way to get an instance, and every field is final and set once.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileViewItemBinding implements ViewBinding {
  /**
   * Same object as llProfileViewItem, since bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llProfileViewItem;

  @NonNull
  public final TextView profileViewCount;

  @NonNull
  public final RelativeTimeTextView profileViewTime;

  @NonNull
  public final CircleImageView profileViewUserImage;

  @NonNull
  public final TextView profileViewUsername;

  private ProfileViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull LinearLayout llProfileViewItem, @NonNull TextView profileViewCount,
      @NonNull RelativeTimeTextView profileViewTime,
      @NonNull CircleImageView profileViewUserImage, @NonNull TextView profileViewUsername) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.llProfileViewItem = llProfileViewItem;
    this.profileViewCount = profileViewCount;
    this.profileViewTime = profileViewTime;
    this.profileViewUserImage = profileViewUserImage;
    this.profileViewUsername = profileViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params without
    // adding the view. The add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.profile_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, since findChildViewById only
      // searches below the root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llProfileViewItem = (LinearLayout) rootView;

      id = R.id.profile_view_count;
      TextView profileViewCount = ViewBindings.findChildViewById(rootView, id);
      if (profileViewCount == null) {
        break missingId;
      }

      id = R.id.profile_view_time;
      RelativeTimeTextView profileViewTime = ViewBindings.findChildViewById(rootView, id);
      if (profileViewTime == null) {
        break missingId;
      }

      id = R.id.profile_view_user_image;
      CircleImageView profileViewUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileViewUserImage == null) {
        break missingId;
      }

      id = R.id.profile_view_username;
      TextView profileViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileViewUsername == null) {
        break missingId;
      }

      return new ProfileViewItemBinding((LinearLayout) rootView, ivFollow, llProfileViewItem,
          profileViewCount, profileViewTime, profileViewUserImage, profileViewUsername);
    }
    // Reached only via break, so id names the first absent view in lookup order. For example, if
    // profile_view_count and profile_view_username are both missing, only profile_view_count is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
