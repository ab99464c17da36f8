/*
 * Binds R.layout.blocked_users_item and exposes a circular profile image and two text views as
 * fields. inflate creates the layout detached, attaches it only on request, and then defers to
 * bind. bind resolves the three children in field order. It either builds the binding around the
 * ConstraintLayout root or throws a NullPointerException naming the first ID it could not find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlockedUsersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivBlockedUsersProfile;

  @NonNull
  public final TextView tvBlockedUsers;

  @NonNull
  public final TextView tvBlockedUsersUsername;

  private BlockedUsersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivBlockedUsersProfile, @NonNull TextView tvBlockedUsers,
      @NonNull TextView tvBlockedUsersUsername) {
    this.rootView = rootView;
    this.ivBlockedUsersProfile = ivBlockedUsersProfile;
    this.tvBlockedUsers = tvBlockedUsers;
    this.tvBlockedUsersUsername = tvBlockedUsersUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created with no parent, so no
    // parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocked_users_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedUsersItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_blocked_users_profile;
      // findChildViewById searches the root's descendants, and the order of these lookups decides
      // which ID the exception reports. For example, if the image and the username view are both
      // absent, only iv_blocked_users_profile is named, because the search stops at the first
      // failure.
      CircleImageView ivBlockedUsersProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockedUsersProfile == null) {
        break missingId;
      }

      id = R.id.tv_blocked_users;
      TextView tvBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUsers == null) {
        break missingId;
      }

      id = R.id.tv_blocked_users_username;
      TextView tvBlockedUsersUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUsersUsername == null) {
        break missingId;
      }

      return new BlockedUsersItemBinding((ConstraintLayout) rootView, ivBlockedUsersProfile,
          tvBlockedUsers, tvBlockedUsersUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
