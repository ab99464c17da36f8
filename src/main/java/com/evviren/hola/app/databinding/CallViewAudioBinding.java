/*
 * Binds the audio call view layout, exposing the close icon, the maximize icon and the minimized
 * profile picture as final ImageView fields. Both inflate overloads route through bind, which
 * resolves the three ids in order and throws naming the first one that is absent. Otherwise it
 * wraps the ConstraintLayout root through the private constructor.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class CallViewAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCall;

  @NonNull
  public final ImageView ivMaximizeCall;

  @NonNull
  public final ImageView ivMinimizeProfilePicture;

  private CallViewAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseCall,
      @NonNull ImageView ivMaximizeCall, @NonNull ImageView ivMinimizeProfilePicture) {
    this.rootView = rootView;
    this.ivCloseCall = ivCloseCall;
    this.ivMaximizeCall = ivMaximizeCall;
    this.ivMinimizeProfilePicture = ivMinimizeProfilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params while
    // still returning the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.call_view_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallViewAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order decides which id is reported when several are missing. If none of the three
    // is present, the message names iv_close_call only, because the first break ends the search.
    missingId: {
      id = R.id.iv_close_call;
      ImageView ivCloseCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCall == null) {
        break missingId;
      }

      id = R.id.iv_maximize_call;
      ImageView ivMaximizeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximizeCall == null) {
        break missingId;
      }

      id = R.id.iv_minimize_profile_picture;
      ImageView ivMinimizeProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimizeProfilePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CallViewAudioBinding((ConstraintLayout) rootView, ivCloseCall, ivMaximizeCall,
          ivMinimizeProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
