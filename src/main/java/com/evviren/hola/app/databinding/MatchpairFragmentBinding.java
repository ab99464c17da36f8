/*
 * Binds the matchpair_fragment layout: a LinearLayout root that holds a LinearLayout with ID
 * backgroundLinearLayout and a ProgressBar. inflate creates the tree and bind. bind finds both
 * children by ID and builds the object only if both exist, otherwise it throws.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class MatchpairFragmentBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout passed to bind. It is separate from the backgroundLinearLayout
   * field, which is a child view found by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLinearLayout;

  @NonNull
  public final ProgressBar matchPairsProgressBar;

  private MatchpairFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLinearLayout,
      @NonNull ProgressBar matchPairsProgressBar) {
    this.rootView = rootView;
    this.backgroundLinearLayout = backgroundLinearLayout;
    this.matchPairsProgressBar = matchPairsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchpairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchpairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Setting attachToParent requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.matchpair_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * backgroundLinearLayout is checked before match_pairs_progress_bar. If both are missing, the
   * message names backgroundLinearLayout.
   */
  @NonNull
  public static MatchpairFragmentBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.backgroundLinearLayout;
      LinearLayout backgroundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLinearLayout == null) {
        break missingId;
      }

      id = R.id.match_pairs_progress_bar;
      ProgressBar matchPairsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchPairsProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new MatchpairFragmentBinding((LinearLayout) rootView, backgroundLinearLayout,
          matchPairsProgressBar);
    }
    // Converts the failed id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
