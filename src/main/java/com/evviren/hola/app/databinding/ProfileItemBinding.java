/*
 * Holds a direct reference to the one TextView of the profile_item layout, under a
 * ConstraintLayout root. inflate loads the layout and always hands it to bind, which finds the
 * text by id once so callers read the field instead of searching the tree.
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

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileItemText;

  private ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileItemText) {
    this.rootView = rootView;
    this.profileItemText = profileItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root view; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    // If the lookup fails, the break leaves id on profile_item_text and skips the return.
    missingId: {
      id = R.id.profile_item_text;
      TextView profileItemText = ViewBindings.findChildViewById(rootView, id);
      if (profileItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ProfileItemBinding((ConstraintLayout) rootView, profileItemText);
    }
    // The message then ends with a name of the form package:id/profile_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
