/*
 * Binds the dialog_credit_animation layout to four children under a ConstraintLayout root: an
 * inner ConstraintLayout box, two TextViews and an ImageView. inflate builds the view tree and
 * passes it to bind. bind checks each id in turn, then builds the binding, or throws naming the
 * first id not found.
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

public final class DialogCreditAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout creditAnimationBox;

  @NonNull
  public final TextView creditChange;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final TextView currentCredit;

  /**
   * Private, so each instance is built by bind after all four children have been found.
   */
  private DialogCreditAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditAnimationBox, @NonNull TextView creditChange,
      @NonNull ImageView creditIcon, @NonNull TextView currentCredit) {
    this.rootView = rootView;
    this.creditAnimationBox = creditAnimationBox;
    this.creditChange = creditChange;
    this.creditIcon = creditIcon;
    this.currentCredit = currentCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root itself, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_credit_animation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditAnimationBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.credit_animation_box;
      // The box is a child ConstraintLayout, separate from the root, which is also a
      // ConstraintLayout.
      ConstraintLayout creditAnimationBox = ViewBindings.findChildViewById(rootView, id);
      if (creditAnimationBox == null) {
        break missingId;
      }

      id = R.id.credit_change;
      TextView creditChange = ViewBindings.findChildViewById(rootView, id);
      if (creditChange == null) {
        break missingId;
      }

      id = R.id.credit_icon;
      ImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.current_credit;
      TextView currentCredit = ViewBindings.findChildViewById(rootView, id);
      if (currentCredit == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCreditAnimationBinding((ConstraintLayout) rootView, creditAnimationBox,
          creditChange, creditIcon, currentCredit);
    }
    // Converts the id of the first missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
