/*
 * Gives callers direct references to the views of the private photo slider layout: a back button,
 * a zoomable image view, a video player view and the root holder. inflate builds the layout and
 * delegates to bind, which looks up three children by ID and fails fast if any is missing. The
 * main holder field needs no lookup because it is the FrameLayout root itself.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.jsibbold.zoomage.ZoomageView;
import com.evviren.hola.app.R;

public final class FragmentPrivatePhotoSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ppsfBackButton;

  @NonNull
  public final ZoomageView ppsfImageView;

  @NonNull
  public final FrameLayout ppsfMainHolder;

  @NonNull
  public final PlayerView ppsfVideoView;

  private FragmentPrivatePhotoSliderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ppsfBackButton, @NonNull ZoomageView ppsfImageView,
      @NonNull FrameLayout ppsfMainHolder, @NonNull PlayerView ppsfVideoView) {
    this.rootView = rootView;
    this.ppsfBackButton = ppsfBackButton;
    this.ppsfImageView = ppsfImageView;
    this.ppsfMainHolder = ppsfMainHolder;
    this.ppsfVideoView = ppsfVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivatePhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivatePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view to the parent only when asked. The returned
    // root is therefore the inflated FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_private_photo_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivatePhotoSliderBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block. id holds the ID of the most recent lookup,
    // so the exception names the view that was not found.
    missingId: {
      id = R.id.ppsf_BackButton;
      FrameLayout ppsfBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ppsfBackButton == null) {
        break missingId;
      }

      id = R.id.ppsf_image_view;
      ZoomageView ppsfImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppsfImageView == null) {
        break missingId;
      }

      // The root view itself is the main holder
      FrameLayout ppsfMainHolder = (FrameLayout) rootView;

      // Taking the main holder from the root does not change id, so if the video view is missing
      // the message reports ppsf_video_view, not a stale ID.
      id = R.id.ppsf_video_view;
      PlayerView ppsfVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ppsfVideoView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here and for ppsfMainHolder, so getRoot() and
      // ppsfMainHolder return the same object.
      return new FragmentPrivatePhotoSliderBinding((FrameLayout) rootView, ppsfBackButton,
          ppsfImageView, ppsfMainHolder, ppsfVideoView);
    }
    // The resource name is looked up through the root view's resources only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
