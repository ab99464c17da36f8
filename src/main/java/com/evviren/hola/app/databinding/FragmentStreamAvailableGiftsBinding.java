/*
 * Holds typed references to the views of the available-gifts layout: a ConstraintLayout root and
 * five children, among them a credit text, an exit button and a gifts list. inflate builds the
 * view tree and always hands it to bind, which looks up each child by id in a fixed order before
 * calling the private constructor. An instance therefore exists only when all five views were
 * found. The first missing id stops the lookup and raises a NullPointerException that names that
 * id's resource.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentStreamAvailableGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creditText;

  @NonNull
  public final AppCompatImageView exitButton;

  @NonNull
  public final RecyclerView giftsRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout totalCreditLayout;

  private FragmentStreamAvailableGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditText, @NonNull AppCompatImageView exitButton,
      @NonNull RecyclerView giftsRecyclerView, @NonNull View separator,
      @NonNull LinearLayout totalCreditLayout) {
    this.rootView = rootView;
    this.creditText = creditText;
    this.exitButton = exitButton;
    this.giftsRecyclerView = giftsRecyclerView;
    this.separator = separator;
    this.totalCreditLayout = totalCreditLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamAvailableGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamAvailableGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand afterwards; attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_stream_available_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamAvailableGiftsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id holds the first view that was
    // not found.
    missingId: {
      id = R.id.creditText;
      AppCompatTextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.exitButton;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.giftsRecyclerView;
      RecyclerView giftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftsRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.totalCreditLayout;
      LinearLayout totalCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentStreamAvailableGiftsBinding((ConstraintLayout) rootView, creditText,
          exitButton, giftsRecyclerView, separator, totalCreditLayout);
    }
    // getResourceName turns the numeric id into its resource name so the error message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
