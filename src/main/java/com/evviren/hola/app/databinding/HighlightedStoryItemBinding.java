/*
 * Binds the highlighted_story_item layout, a MaterialCardView root with one required ImageView.
 * inflate inflates detached, adds the view to parent itself when asked, and passes the root to
 * bind. bind looks up the image by id and, if it is missing, throws a NullPointerException naming
 * that id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evviren.hola.app.R;

public final class HighlightedStoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivHighlightedImageInProfile;

  private HighlightedStoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivHighlightedImageInProfile) {
    this.rootView = rootView;
    this.ivHighlightedImageInProfile = ivHighlightedImageInProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightedStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightedStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so the root returned is the card itself.
    View root = inflater.inflate(R.layout.highlighted_story_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightedStoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block exits early on a missing view, with id left set for the report below.
    missingId: {
      id = R.id.iv_highlighted_image_in_profile;
      ImageView ivHighlightedImageInProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightedImageInProfile == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException.
      return new HighlightedStoryItemBinding((MaterialCardView) rootView,
          ivHighlightedImageInProfile);
    }
    // Reports the full resource name, e.g.
    // com.evviren.hola.app:id/iv_highlighted_image_in_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
