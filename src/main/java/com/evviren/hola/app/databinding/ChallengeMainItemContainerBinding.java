/*
 * Binds the challenge main item container layout. Its FrameLayout root holds a title row with a
 * game icon and name, plus a RecyclerView. bind looks up the four children in order and either
 * builds the binding through the private constructor or throws naming the first missing id. Both
 * inflate overloads end in bind.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ChallengeMainItemContainerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot narrows its return type to match, so bind's cast must
   * succeed for the layout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cmicGameIcon;

  @NonNull
  public final TextView cmicGameName;

  @NonNull
  public final RecyclerView cmicRecycler;

  @NonNull
  public final LinearLayout cmicTitleContainer;

  private ChallengeMainItemContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cmicGameIcon, @NonNull TextView cmicGameName,
      @NonNull RecyclerView cmicRecycler, @NonNull LinearLayout cmicTitleContainer) {
    this.rootView = rootView;
    this.cmicGameIcon = cmicGameIcon;
    this.cmicGameName = cmicGameName;
    this.cmicRecycler = cmicRecycler;
    this.cmicTitleContainer = cmicTitleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeMainItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeMainItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_main_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeMainItemContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id being looked up, so on a break it names the failed view. A layout
    // lacking cmic_recycler passes the first two checks and reports cmic_recycler.
    missingId: {
      id = R.id.cmic_game_icon;
      ImageView cmicGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmicGameIcon == null) {
        break missingId;
      }

      id = R.id.cmic_game_name;
      TextView cmicGameName = ViewBindings.findChildViewById(rootView, id);
      if (cmicGameName == null) {
        break missingId;
      }

      id = R.id.cmic_recycler;
      RecyclerView cmicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cmicRecycler == null) {
        break missingId;
      }

      id = R.id.cmic_title_container;
      LinearLayout cmicTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmicTitleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ChallengeMainItemContainerBinding((FrameLayout) rootView, cmicGameIcon, cmicGameName,
          cmicRecycler, cmicTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
