/*
 * Binds the profile sort-type dialog: a ConstraintLayout root with date and popularity rows, their
 * icons, and a close icon. inflate loads R.layout.dialog_profile_sort_type, adds the root to the
 * parent by hand when asked, and passes it to bind. bind looks up five child views under the root
 * in a fixed order, stops at the first miss, and throws NullPointerException with that id's
 * resource name. If all five are found, it builds the binding with the root cast to
 * ConstraintLayout.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogProfileSortTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clPopularity;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivPopularity;

  /**
   * Private, so each instance comes from bind with all five child references already found.
   */
  private DialogProfileSortTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clPopularity,
      @NonNull AppCompatImageView ivCloseButton, @NonNull AppCompatImageView ivDate,
      @NonNull AppCompatImageView ivPopularity) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clPopularity = clPopularity;
    this.ivCloseButton = ivCloseButton;
    this.ivDate = ivDate;
    this.ivPopularity = ivPopularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_profile_sort_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileSortTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The rows are looked up before the icons, so if cl_date and iv_date are both absent, only
      // cl_date is reported.
      id = R.id.cl_date;
      // Searches the descendants of rootView and returns null when the id is absent.
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_popularity;
      ConstraintLayout clPopularity = ViewBindings.findChildViewById(rootView, id);
      if (clPopularity == null) {
        break missingId;
      }

      id = R.id.iv_close_button;
      // The close icon is looked up between the rows and their icons; a miss here means both rows
      // were found.
      AppCompatImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      // This is the last lookup; passing it means all five views exist.
      AppCompatImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogProfileSortTypeBinding((ConstraintLayout) rootView, clDate, clPopularity,
          ivCloseButton, ivDate, ivPopularity);
    }
    // id holds the first id not found, and getResourceName expands it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
