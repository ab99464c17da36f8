/*
 * Binds the challenge person item layout: a FrameLayout root that doubles as the main holder,
 * containing order, username, points and challenge-button texts, a story-circle frame and a photo.
 * bind checks six child ids in order, takes the holder from the root rather than by lookup, and
 * throws naming the first missing child. Both inflate overloads end in bind. The private
 * constructor is reached only after every check passes, so none of the public fields is null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ChallengePersonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cpiChallengeButton;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final FrameLayout cpiMainHolder;

  @NonNull
  public final TextView cpiOrder;

  @NonNull
  public final TextView cpiPoints;

  @NonNull
  public final FrameLayout cpiStoryCircle;

  @NonNull
  public final TextView cpiUsername;

  @NonNull
  public final ImageView cpiWithPhoto;

  private ChallengePersonItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cpiChallengeButton, @NonNull FrameLayout cpiMainHolder,
      @NonNull TextView cpiOrder, @NonNull TextView cpiPoints, @NonNull FrameLayout cpiStoryCircle,
      @NonNull TextView cpiUsername, @NonNull ImageView cpiWithPhoto) {
    this.rootView = rootView;
    this.cpiChallengeButton = cpiChallengeButton;
    this.cpiMainHolder = cpiMainHolder;
    this.cpiOrder = cpiOrder;
    this.cpiPoints = cpiPoints;
    this.cpiStoryCircle = cpiStoryCircle;
    this.cpiUsername = cpiUsername;
    this.cpiWithPhoto = cpiWithPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengePersonItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself, so the
    // holder is taken by a direct cast instead of a lookup. That cast throws ClassCastException if
    // the root is not a FrameLayout.
    missingId: {
      id = R.id.cpi_challenge_button;
      TextView cpiChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (cpiChallengeButton == null) {
        break missingId;
      }

      // The root view itself is the main holder.
      FrameLayout cpiMainHolder = (FrameLayout) rootView;

      // No id is assigned for the holder, so until this line id still holds cpi_challenge_button.
      // The reported id therefore always matches a search that actually ran.
      id = R.id.cpi_order;
      TextView cpiOrder = ViewBindings.findChildViewById(rootView, id);
      if (cpiOrder == null) {
        break missingId;
      }

      id = R.id.cpi_points;
      TextView cpiPoints = ViewBindings.findChildViewById(rootView, id);
      if (cpiPoints == null) {
        break missingId;
      }

      id = R.id.cpi_story_circle;
      FrameLayout cpiStoryCircle = ViewBindings.findChildViewById(rootView, id);
      if (cpiStoryCircle == null) {
        break missingId;
      }

      id = R.id.cpi_username;
      TextView cpiUsername = ViewBindings.findChildViewById(rootView, id);
      if (cpiUsername == null) {
        break missingId;
      }

      id = R.id.cpi_with_photo;
      ImageView cpiWithPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cpiWithPhoto == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as cpiMainHolder.
      return new ChallengePersonItemBinding((FrameLayout) rootView, cpiChallengeButton, cpiMainHolder,
          cpiOrder, cpiPoints, cpiStoryCircle, cpiUsername, cpiWithPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
