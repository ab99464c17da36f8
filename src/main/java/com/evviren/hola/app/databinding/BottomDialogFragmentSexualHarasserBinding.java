/*
 * Binds the R.layout.bottom_dialog_fragment_sexual_harasser layout and gives a done button, a
 * learn-more text, a title, a description and a separator view as fields. Callers either inflate,
 * which creates the layout detached and attaches it to a parent only on request, or pass an
 * existing view to bind. bind checks the five children in order and builds the binding with the
 * root cast to ConstraintLayout. Any missing child ends in a NullPointerException naming that ID.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class BottomDialogFragmentSexualHarasserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvSexualHarasserDesc;

  @NonNull
  public final TextView tvSexualHarasserTitle;

  @NonNull
  public final View viewSeparator;

  private BottomDialogFragmentSexualHarasserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull TextView tvLearnMore,
      @NonNull TextView tvSexualHarasserDesc, @NonNull TextView tvSexualHarasserTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvLearnMore = tvLearnMore;
    this.tvSexualHarasserDesc = tvSexualHarasserDesc;
    this.tvSexualHarasserTitle = tvSexualHarasserTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers add or show this view rather
   * than any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogFragmentSexualHarasserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogFragmentSexualHarasserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_fragment_sexual_harasser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogFragmentSexualHarasserBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_sexual_harasser_desc;
      TextView tvSexualHarasserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSexualHarasserDesc == null) {
        break missingId;
      }

      id = R.id.tv_sexual_harasser_title;
      TextView tvSexualHarasserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexualHarasserTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // viewSeparator is typed as a plain View, so a view of any class under this ID satisfies the
      // lookup.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; otherwise the labelled block is left early
      // and control falls to the exception below.
      return new BottomDialogFragmentSexualHarasserBinding((ConstraintLayout) rootView, btnDone,
          tvLearnMore, tvSexualHarasserDesc, tvSexualHarasserTitle, viewSeparator);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry form for the
    // message. For example, a missing tv_learn_more is reported by that entry name rather than by
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
