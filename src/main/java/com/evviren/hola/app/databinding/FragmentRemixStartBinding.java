/*
 * Binds the views of the fragment_remix_start layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes the
 * resulting root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all six are found. A missing child ends binding with a NullPointerException naming
 * that id, so a half-filled binding is never returned.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentRemixStartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public fields below are views found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView failMessage;

  @NonNull
  public final AppCompatTextView playButton;

  @NonNull
  public final AppCompatTextView successMessage;

  @NonNull
  public final CardView surfaceCardView;

  @NonNull
  public final SurfaceViewRenderer surfaceView;

  private FragmentRemixStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView failMessage,
      @NonNull AppCompatTextView playButton, @NonNull AppCompatTextView successMessage,
      @NonNull CardView surfaceCardView, @NonNull SurfaceViewRenderer surfaceView) {
    this.rootView = rootView;
    this.description = description;
    this.failMessage = failMessage;
    this.playButton = playButton;
    this.successMessage = successMessage;
    this.surfaceCardView = surfaceCardView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemixStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemixStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflated root as the view that gets
    // bound. When attachToParent is true, parent must be non-null, because it receives addView.
    View root = inflater.inflate(R.layout.fragment_remix_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemixStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before the null check, so after a break id names the view that
    // failed. For example, if description and failMessage exist but playButton does not, id is
    // R.id.playButton.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.failMessage;
      AppCompatTextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.successMessage;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.surfaceCardView;
      CardView surfaceCardView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCardView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceViewRenderer surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children are present.
      return new FragmentRemixStartBinding((ConstraintLayout) rootView, description, failMessage,
          playButton, successMessage, surfaceCardView, surfaceView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
