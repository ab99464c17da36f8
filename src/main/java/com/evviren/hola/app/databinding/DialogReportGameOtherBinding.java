/*
 * Gives typed access to the three required views of the dialog_report_game_other layout: a cancel
 * label, an editable reason message and a submit label. Both inflate overloads build the layout
 * and hand its root to bind, which looks up each view by id and throws if any is absent. The
 * resulting object keeps the root LinearLayout and returns it from getRoot.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogReportGameOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportGameCancel;

  @NonNull
  public final EditText reportGameReasonMessage;

  @NonNull
  public final TextView reportGameSubmit;

  private DialogReportGameOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportGameCancel, @NonNull EditText reportGameReasonMessage,
      @NonNull TextView reportGameSubmit) {
    this.rootView = rootView;
    this.reportGameCancel = reportGameCancel;
    this.reportGameReasonMessage = reportGameReasonMessage;
    this.reportGameSubmit = reportGameSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportGameOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportGameOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and then adds the view by hand. A true
    // attachToParent therefore requires a non-null parent, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_report_game_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportGameOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so on the first null the break leaves id
    // naming that view. For example, if the reason field is absent, id is
    // R.id.report_game_reason_message and the submit label is never searched for.
    missingId: {
      id = R.id.report_game_cancel;
      TextView reportGameCancel = ViewBindings.findChildViewById(rootView, id);
      if (reportGameCancel == null) {
        break missingId;
      }

      id = R.id.report_game_reason_message;
      EditText reportGameReasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportGameReasonMessage == null) {
        break missingId;
      }

      id = R.id.report_game_submit;
      TextView reportGameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportGameSubmit == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new DialogReportGameOtherBinding((LinearLayout) rootView, reportGameCancel,
          reportGameReasonMessage, reportGameSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name text for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
