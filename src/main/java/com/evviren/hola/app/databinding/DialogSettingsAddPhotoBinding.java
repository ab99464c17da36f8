/*
 * Gives typed access to the dialog_settings_add_photo layout. Its ConstraintLayout root holds five
 * text views, for choosing a library photo, taking a new one, declining, and two message lines,
 * plus a warning icon. The inflate overloads build the layout and pass its root to bind. bind
 * checks all six ids before constructing the object, so either every field is set or nothing is
 * returned. Button handlers and text are left to the caller, which reaches the views through the
 * public fields.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogSettingsAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAddFromLibrary;

  @NonNull
  public final TextView textViewAddPhotoMessage;

  @NonNull
  public final TextView textViewBeMoreVisible;

  @NonNull
  public final TextView textViewMaybeLater;

  @NonNull
  public final TextView textViewTakeNewOne;

  @NonNull
  public final ImageView warningIcon;

  private DialogSettingsAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAddFromLibrary, @NonNull TextView textViewAddPhotoMessage,
      @NonNull TextView textViewBeMoreVisible, @NonNull TextView textViewMaybeLater,
      @NonNull TextView textViewTakeNewOne, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.textViewAddFromLibrary = textViewAddFromLibrary;
    this.textViewAddPhotoMessage = textViewAddPhotoMessage;
    this.textViewBeMoreVisible = textViewBeMoreVisible;
    this.textViewMaybeLater = textViewMaybeLater;
    this.textViewTakeNewOne = textViewTakeNewOne;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_settings_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind so that the missing-view check is the same whether the layout was just
    // inflated or supplied from elsewhere.
    return bind(root);
  }

  @NonNull
  public static DialogSettingsAddPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order of the fields below, and id is updated before each one. If, for
    // example, both text_view_maybe_later and warningIcon were absent, only text_view_maybe_later
    // would be reported, because the break happens at the first null.
    missingId: {
      id = R.id.text_view_add_from_library;
      TextView textViewAddFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddFromLibrary == null) {
        break missingId;
      }

      id = R.id.text_view_add_photo_message;
      TextView textViewAddPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddPhotoMessage == null) {
        break missingId;
      }

      id = R.id.text_view_be_more_visible;
      TextView textViewBeMoreVisible = ViewBindings.findChildViewById(rootView, id);
      if (textViewBeMoreVisible == null) {
        break missingId;
      }

      id = R.id.text_view_maybe_later;
      TextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLater == null) {
        break missingId;
      }

      id = R.id.text_view_take_new_one;
      TextView textViewTakeNewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewTakeNewOne == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      // The icon is found by the id warningIcon. That id is written in camel case, unlike the
      // other ids here, and must match the layout exactly.
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogSettingsAddPhotoBinding((ConstraintLayout) rootView, textViewAddFromLibrary,
          textViewAddPhotoMessage, textViewBeMoreVisible, textViewMaybeLater, textViewTakeNewOne,
          warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message gives the resource name, e.g. a
    // package:id/name string for the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
