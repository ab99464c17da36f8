/*
 * Gives typed access to the facebook_permission_declined_dialog layout: a confirmation button, a
 * message label and a warning icon under a ConstraintLayout root. The inflate overloads build the
 * layout and pass the root to bind. bind resolves the three ids in order and throws, naming the
 * first one not found, before any object is created.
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

public final class FacebookPermissionDeclinedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView tvPermissionDenied;

  @NonNull
  public final ImageView warningIcon;

  private FacebookPermissionDeclinedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull TextView tvPermissionDenied,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.tvPermissionDenied = tvPermissionDenied;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookPermissionDeclinedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookPermissionDeclinedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs separately, so attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.facebook_permission_declined_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookPermissionDeclinedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view not found. For
    // example, a layout missing tv_permission_denied fails on that id, and warningIcon is not
    // searched for.
    missingId: {
      id = R.id.btn_got_it;
      // The view must be a Button, the only field of that type among these dialogs.
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.tv_permission_denied;
      TextView tvPermissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDenied == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type fails here.
      return new FacebookPermissionDeclinedDialogBinding((ConstraintLayout) rootView, btnGotIt,
          tvPermissionDenied, warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the missing view rather than its numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
