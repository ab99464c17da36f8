/*
 * Gives callers direct references to the views of the credits bottom-sheet layout, so they need no
 * repeated lookups. An instance comes from inflate, which builds the layout and then delegates to
 * bind, or from calling bind on an existing tree. bind finds each required child by ID and wraps
 * the included credit-info layout in its own binding. If any view is absent it fails at once, and
 * it requires the root to be a ConstraintLayout because it casts it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

public final class FragmentNewCreditsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView backgroundVideo;

  @NonNull
  public final ViewCurrentCreditInfoBinding creditInfoLayout;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentNewCreditsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView backgroundVideo, @NonNull ViewCurrentCreditInfoBinding creditInfoLayout,
      @NonNull View footerSeparator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundVideo = backgroundVideo;
    this.creditInfoLayout = creditInfoLayout;
    this.footerSeparator = footerSeparator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCreditsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCreditsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added to the parent afterwards. The
    // returned root is therefore the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_new_credits_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCreditsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks straight out of this labelled block to the error path. id always
    // holds the ID of the last lookup tried, so the message names the first absent view. For
    // example, if footerSeparator is missing, id equals R.id.footerSeparator when the break
    // happens.
    missingId: {
      id = R.id.backgroundVideo;
      PlayerView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.creditInfoLayout;
      View creditInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoLayout == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, so its children are reached
      // through creditInfoLayout rather than through fields here.
      ViewCurrentCreditInfoBinding binding_creditInfoLayout = ViewCurrentCreditInfoBinding.bind(creditInfoLayout);

      id = R.id.footerSeparator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewCreditsBottomSheetBinding((ConstraintLayout) rootView, backgroundVideo,
          binding_creditInfoLayout, footerSeparator, recyclerView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
