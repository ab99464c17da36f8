/*
 * Gives typed access to the latest-winners section of the discover screen: a RecyclerView holding
 * the winner entries and its title text, inside a ConstraintLayout root. inflate builds the layout
 * and passes the root to bind. bind looks up both children by ID and throws if either is absent.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ItemDiscoverLatestWinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView latestWinnerList;

  @NonNull
  public final TextView latestWinnersTitle;

  /**
   * Private, so every instance has passed the ID checks in bind.
   */
  private ItemDiscoverLatestWinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView latestWinnerList, @NonNull TextView latestWinnersTitle) {
    this.rootView = rootView;
    this.latestWinnerList = latestWinnerList;
    this.latestWinnersTitle = latestWinnersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLatestWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so attachment is decided only by attachToParent. A null parent
    // with true fails at addView.
    View root = inflater.inflate(R.layout.item_discover_latest_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerListBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the title. id is updated before each lookup so the error can
    // name whichever one failed.
    missingId: {
      id = R.id.latest_winner_list;
      RecyclerView latestWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (latestWinnerList == null) {
        break missingId;
      }

      id = R.id.latest_winners_title;
      TextView latestWinnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestWinnersTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemDiscoverLatestWinnerListBinding((ConstraintLayout) rootView,
          latestWinnerList, latestWinnersTitle);
    }
    // If the list is absent, the title lookup is skipped and the message names latest_winner_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
