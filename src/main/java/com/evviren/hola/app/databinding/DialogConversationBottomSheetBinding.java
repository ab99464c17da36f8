/*
 * Binds the dialog_conversation_bottom_sheet layout to two LinearLayout rows under a LinearLayout
 * root. inflate builds the view tree and passes it to bind, which finds each row by id and throws
 * with the resource name of the first one missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogConversationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUnmatch;

  /**
   * Private, so instances come only from bind, after both rows have been found.
   */
  private DialogConversationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llUnmatch) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.llUnmatch = llUnmatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so that inflate returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_conversation_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_unmatch;
      LinearLayout llUnmatch = ViewBindings.findChildViewById(rootView, id);
      if (llUnmatch == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogConversationBottomSheetBinding((LinearLayout) rootView, llReport,
          llUnmatch);
    }
    // Resolves the id of the first missing row to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
