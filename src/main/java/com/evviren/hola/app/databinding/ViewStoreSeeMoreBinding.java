/*
 * Binds the view_store_see_more layout to its ConstraintLayout root and a single required text
 * view, seeMoreText. The inflate methods build the tree. bind either finds seeMoreText by ID and
 * returns a complete binding, or throws naming the missing ID.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewStoreSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seeMoreText;

  private ViewStoreSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView seeMoreText) {
    this.rootView = rootView;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters. Attachment happens afterward via
   * addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewStoreSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_store_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be seeMoreText's ID when the block is left early, so the error
    // always names that view.
    missingId: {
      id = R.id.seeMoreText;
      AppCompatTextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      return new ViewStoreSeeMoreBinding((ConstraintLayout) rootView, seeMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
