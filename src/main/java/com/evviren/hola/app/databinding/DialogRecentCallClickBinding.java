/*
 * Binds the recent-call click dialog, a ConstraintLayout root holding one delete icon. inflate
 * loads R.layout.dialog_recent_call_click, adds the root to the parent by hand when asked, and
 * calls bind. bind finds the icon under the root by id and builds the binding, or throws
 * NullPointerException with that id's resource name if the icon is absent.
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

public final class DialogRecentCallClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Private, so instances come only from bind after the icon is found.
   */
  private DialogRecentCallClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIcon) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentCallClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentCallClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_recent_call_click, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentCallClickBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.deleteIcon;
      // Returns null when no view under the root has this id, which leads to the error path.
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new DialogRecentCallClickBinding((ConstraintLayout) rootView, deleteIcon);
    }
    // With one lookup, id here is always R.id.deleteIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
