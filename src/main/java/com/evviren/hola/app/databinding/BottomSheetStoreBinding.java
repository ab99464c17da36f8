/*
 * Holds typed references to the views of bottom_sheet_store, found by id when the object is bound.
 * inflate always inflates without attaching and, when asked, adds the view to the parent itself,
 * so bind always receives the layout's own root. bind checks eight child views in a fixed order
 * and stops at the first one missing, throwing NullPointerException with that view's resource
 * name; only when all are found does it build the object, whose root must be a ConstraintLayout.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class BottomSheetStoreBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView creditText;

  @NonNull
  public final AppCompatTextView creditTextLeft;

  @NonNull
  public final AppCompatTextView creditTextRight;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final AppCompatTextView matchWithBothGender;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView creditText,
      @NonNull AppCompatTextView creditTextLeft, @NonNull AppCompatTextView creditTextRight,
      @NonNull View footerSeparator, @NonNull View headerSeparator,
      @NonNull AppCompatTextView matchWithBothGender, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.creditText = creditText;
    this.creditTextLeft = creditTextLeft;
    this.creditTextRight = creditTextRight;
    this.footerSeparator = footerSeparator;
    this.headerSeparator = headerSeparator;
    this.matchWithBothGender = matchWithBothGender;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent yet return the
    // inflated root; with true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_store, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoreBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      // The lookup's generic return type means a view of another class under this id fails the
      // assignment with ClassCastException rather than returning null.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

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

      id = R.id.footerSeparator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.matchWithBothGender;
      AppCompatTextView matchWithBothGender = ViewBindings.findChildViewById(rootView, id);
      if (matchWithBothGender == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root itself to
      // be a ConstraintLayout.
      return new BottomSheetStoreBinding((ConstraintLayout) rootView, closeButton, creditText,
          creditTextLeft, creditTextRight, footerSeparator, headerSeparator, matchWithBothGender,
          recyclerView);
    }
    // Turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.evviren.hola.app:id/closeButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
