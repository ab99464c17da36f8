/*
 * Binds the view_current_credit_info layout, whose LinearLayout root contains three text views.
 * inflate builds the tree and passes its root to bind. bind exposes that root twice, through
 * getRoot and as creditInfoLayout, and looks up creditText, creditTextLeft and creditTextRight
 * below it, throwing for the first one that is absent.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewCurrentCreditInfoBinding implements ViewBinding {
  /**
   * Same object as creditInfoLayout; both come from the single rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditInfoLayout;

  @NonNull
  public final AppCompatTextView creditText;

  @NonNull
  public final AppCompatTextView creditTextLeft;

  @NonNull
  public final AppCompatTextView creditTextRight;

  private ViewCurrentCreditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditInfoLayout, @NonNull AppCompatTextView creditText,
      @NonNull AppCompatTextView creditTextLeft, @NonNull AppCompatTextView creditTextRight) {
    this.rootView = rootView;
    this.creditInfoLayout = creditInfoLayout;
    this.creditText = creditText;
    this.creditTextLeft = creditTextLeft;
    this.creditTextRight = creditTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_current_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrentCreditInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // This view is the root itself, not a child. findChildViewById searches only the root's
      // children and would never return the root, so the view is taken by casting instead. No
      // missing-id check applies to it.
      LinearLayout creditInfoLayout = (LinearLayout) rootView;

      id = R.id.creditText;
      AppCompatTextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.creditTextLeft;
      AppCompatTextView creditTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (creditTextLeft == null) {
        break missingId;
      }

      id = R.id.creditTextRight;
      AppCompatTextView creditTextRight = ViewBindings.findChildViewById(rootView, id);
      if (creditTextRight == null) {
        break missingId;
      }

      // The first and second arguments are the same cast root, so changes made through
      // creditInfoLayout also affect the view that getRoot returns.
      return new ViewCurrentCreditInfoBinding((LinearLayout) rootView, creditInfoLayout, creditText,
          creditTextLeft, creditTextRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable name. For example, a missing
    // creditTextRight gives a name in the package:id/creditTextRight form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
