/*
 * Gives typed access to the gender_dialog layout: its ConstraintLayout root plus a button, a text
 * view and a warning icon. inflate creates the layout and hands it to bind. bind looks up each
 * child by id and either returns a filled-in instance or throws, naming the first id it could not
 * find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class GenderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button genderDialogButton;

  @NonNull
  public final TextView genderDialogText;

  @NonNull
  public final ImageView warningIcon;

  private GenderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button genderDialogButton, @NonNull TextView genderDialogText,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.genderDialogButton = genderDialogButton;
    this.genderDialogText = genderDialogText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gender_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the missing view's id; when several are absent, the check order decides which one is
    // reported.
    missingId: {
      id = R.id.genderDialogButton;
      Button genderDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (genderDialogButton == null) {
        break missingId;
      }

      id = R.id.genderDialogText;
      TextView genderDialogText = ViewBindings.findChildViewById(rootView, id);
      if (genderDialogText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here.
      return new GenderDialogBinding((ConstraintLayout) rootView, genderDialogButton,
          genderDialogText, warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
