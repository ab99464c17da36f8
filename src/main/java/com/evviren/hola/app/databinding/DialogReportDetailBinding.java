/*
 * Binds the report-detail dialog: a ConstraintLayout root with cancel and submit TextViews, an
 * EditText for input, and an input icon. inflate loads R.layout.dialog_report_detail, adds the
 * root to the parent by hand when asked, and calls bind. bind looks up the four child views in a
 * fixed order, stops at the first miss, and throws NullPointerException naming that id. If all
 * four are found, it builds the binding with the root cast to ConstraintLayout.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText detailInput;

  @NonNull
  public final ImageView inputIcon;

  @NonNull
  public final TextView submitButton;

  /**
   * Private, so only bind creates instances, once all four lookups succeed.
   */
  private DialogReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText detailInput, @NonNull ImageView inputIcon,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.detailInput = detailInput;
    this.inputIcon = inputIcon;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_report_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup order decides what is reported. If cancel_button and submit_button are both
      // absent, only cancel_button is named.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.detail_input;
      // The view found under this id is typed as EditText; null here ends the block.
      EditText detailInput = ViewBindings.findChildViewById(rootView, id);
      if (detailInput == null) {
        break missingId;
      }

      id = R.id.input_icon;
      ImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // This is the last lookup; getting past it means all four views were found.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogReportDetailBinding((ConstraintLayout) rootView, cancelButton, detailInput,
          inputIcon, submitButton);
    }
    // id holds the first id not found, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
