/*
 * Binds the map_matching_profile_item layout, whose FrameLayout root contains a single
 * CircleImageView from the circleimageview library. inflate builds the tree and bind looks up that
 * one view, returning a binding only when it is found.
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

public final class MapMatchingProfileItemBinding implements ViewBinding {
  /**
   * This is the FrameLayout root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView mapMatchingProfile;

  private MapMatchingProfileItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView mapMatchingProfile) {
    this.rootView = rootView;
    this.mapMatchingProfile = mapMatchingProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMatchingProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMatchingProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.map_matching_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMatchingProfileItemBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.map_matching_profile;
      CircleImageView mapMatchingProfile = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingProfile == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new MapMatchingProfileItemBinding((FrameLayout) rootView, mapMatchingProfile);
    }
    // The only possible failure is map_matching_profile, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
