/*
 * View binding for the recent-games tab layout. It finds two LinearLayouts, a RecyclerView and a
 * SwipeRefreshLayout under a FrameLayout root and exposes them as final fields. Both inflate
 * overloads end in bind. bind checks each view in turn and throws as soon as one is absent, so any
 * returned instance has all four views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentRecentGamesTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frgtRandomGame;

  @NonNull
  public final LinearLayout frgtRandomGameContainer;

  @NonNull
  public final RecyclerView frgtRecyclerView;

  @NonNull
  public final SwipeRefreshLayout frgtSwipeLayout;

  /**
   * Private, so instances only come from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentRecentGamesTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frgtRandomGame, @NonNull LinearLayout frgtRandomGameContainer,
      @NonNull RecyclerView frgtRecyclerView, @NonNull SwipeRefreshLayout frgtSwipeLayout) {
    this.rootView = rootView;
    this.frgtRandomGame = frgtRandomGame;
    this.frgtRandomGameContainer = frgtRandomGameContainer;
    this.frgtRecyclerView = frgtRecyclerView;
    this.frgtSwipeLayout = frgtSwipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentGamesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentGamesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_recent_games_tab, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentGamesTabBinding bind(@NonNull View rootView) {
    // Holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // A labeled block: any failed lookup breaks straight to the throw below instead of nesting the
    // checks.
    missingId: {
      id = R.id.frgt_random_game;
      LinearLayout frgtRandomGame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frgtRandomGame == null) {
        break missingId;
      }

      id = R.id.frgt_random_game_container;
      LinearLayout frgtRandomGameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frgtRandomGameContainer == null) {
        break missingId;
      }

      id = R.id.frgt_recycler_view;
      RecyclerView frgtRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (frgtRecyclerView == null) {
        break missingId;
      }

      id = R.id.frgt_swipe_layout;
      SwipeRefreshLayout frgtSwipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (frgtSwipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentRecentGamesTabBinding((FrameLayout) rootView, frgtRandomGame,
          frgtRandomGameContainer, frgtRecyclerView, frgtSwipeLayout);
    }
    // Example: if frgt_recycler_view is absent, the first two lookups succeed, the third breaks,
    // and the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
