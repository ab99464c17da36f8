/*
 * Holds direct references to the three views of the profile_edit_item_instagram layout: a message
 * text, a placeholder LinearLayout and a RecyclerView, all under a LinearLayout root. inflate
 * loads the layout and always hands the result to bind, which looks up each child by id and builds
 * the instance. A caller that already has the root view can call bind directly.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ProfileEditItemInstagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView igConnectionMessage;

  @NonNull
  public final LinearLayout instagramPhotosPlaceholder;

  @NonNull
  public final RecyclerView instagramPhotosRecyclerView;

  private ProfileEditItemInstagramBinding(@NonNull LinearLayout rootView,
      @NonNull TextView igConnectionMessage,
      @NonNull LinearLayout instagramPhotosPlaceholder,
      @NonNull RecyclerView instagramPhotosRecyclerView) {
    this.rootView = rootView;
    this.igConnectionMessage = igConnectionMessage;
    this.instagramPhotosPlaceholder = instagramPhotosPlaceholder;
    this.instagramPhotosRecyclerView = instagramPhotosRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.profile_edit_item_instagram, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemInstagramBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id left on the missing view, so the error below names
    // exactly that view.
    missingId: {
      id = R.id.ig_connection_message;
      TextView igConnectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (igConnectionMessage == null) {
        break missingId;
      }

      id = R.id.instagram_photos_placeholder;
      LinearLayout instagramPhotosPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotosPlaceholder == null) {
        break missingId;
      }

      id = R.id.instagram_photos_recycler_view;
      RecyclerView instagramPhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotosRecyclerView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ProfileEditItemInstagramBinding((LinearLayout) rootView, igConnectionMessage,
          instagramPhotosPlaceholder, instagramPhotosRecyclerView);
    }
    // Example: if the RecyclerView is absent, the message ends with a name of the form
    // package:id/instagram_photos_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
