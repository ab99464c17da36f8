/*
 * Binds the dialog_add_story layout to three TextView fields. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each child by id under the LinearLayout root. It
 * then builds the binding, whose root is read through getRoot and whose children are read from the
 * public fields. If a child is missing, bind throws an exception naming the resource of the first
 * id it could not find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogAddStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAddPhoto;

  @NonNull
  public final TextView textViewAddVideo;

  @NonNull
  public final TextView textViewMaybeLayer;

  /**
   * Private, so each instance comes from bind, which has already checked that every child is
   * non-null.
   */
  private DialogAddStoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAddPhoto, @NonNull TextView textViewAddVideo,
      @NonNull TextView textViewMaybeLayer) {
    this.rootView = rootView;
    this.textViewAddPhoto = textViewAddPhoto;
    this.textViewAddVideo = textViewAddVideo;
    this.textViewMaybeLayer = textViewMaybeLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root itself, which bind
    // then casts. The parent is still passed so that layout params can be built for it.
    View root = inflater.inflate(R.layout.dialog_add_story, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddStoryBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.text_view_add_photo;
      TextView textViewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddPhoto == null) {
        break missingId;
      }

      id = R.id.text_view_add_video;
      TextView textViewAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddVideo == null) {
        break missingId;
      }

      id = R.id.text_view_maybe_layer;
      TextView textViewMaybeLayer = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLayer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a view of any other
      // class passed to bind throws ClassCastException here.
      return new DialogAddStoryBinding((LinearLayout) rootView, textViewAddPhoto, textViewAddVideo,
          textViewMaybeLayer);
    }
    // Turns the numeric id left by the break into its full resource name, so the message says
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
