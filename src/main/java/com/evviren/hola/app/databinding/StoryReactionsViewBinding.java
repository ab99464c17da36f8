/*
 * Binds a LinearLayout holding eight reaction ImageViews, named clap, cry, hot, hundred, laugh,
 * love, shock and tada, and exposes each as a final field. Bind resolves them in that same order.
 * Any absent id aborts construction with an exception naming it, so callers can treat every field
 * as non-null once they hold a binding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class StoryReactionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reactionClap;

  @NonNull
  public final ImageView reactionCry;

  @NonNull
  public final ImageView reactionHot;

  @NonNull
  public final ImageView reactionHundred;

  @NonNull
  public final ImageView reactionLaugh;

  @NonNull
  public final ImageView reactionLove;

  @NonNull
  public final ImageView reactionShock;

  @NonNull
  public final ImageView reactionTada;

  /**
   * The parameters share one type and follow the lookup order. Swapping two arguments would still
   * compile but wire a reaction field to the wrong image, so the order here and at the call in
   * bind must match.
   */
  private StoryReactionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reactionClap, @NonNull ImageView reactionCry, @NonNull ImageView reactionHot,
      @NonNull ImageView reactionHundred, @NonNull ImageView reactionLaugh,
      @NonNull ImageView reactionLove, @NonNull ImageView reactionShock,
      @NonNull ImageView reactionTada) {
    this.rootView = rootView;
    this.reactionClap = reactionClap;
    this.reactionCry = reactionCry;
    this.reactionHot = reactionHot;
    this.reactionHundred = reactionHundred;
    this.reactionLaugh = reactionLaugh;
    this.reactionLove = reactionLove;
    this.reactionShock = reactionShock;
    this.reactionTada = reactionTada;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryReactionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryReactionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the LinearLayout, then adds it to parent only on request. A
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.story_reactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryReactionsViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each of the eight lookups sets id before searching. A break therefore leaves id at the first
    // missing reaction, e.g. reaction_hot when clap and cry exist but hot does not.
    missingId: {
      id = R.id.reaction_clap;
      ImageView reactionClap = ViewBindings.findChildViewById(rootView, id);
      if (reactionClap == null) {
        break missingId;
      }

      id = R.id.reaction_cry;
      ImageView reactionCry = ViewBindings.findChildViewById(rootView, id);
      if (reactionCry == null) {
        break missingId;
      }

      id = R.id.reaction_hot;
      ImageView reactionHot = ViewBindings.findChildViewById(rootView, id);
      if (reactionHot == null) {
        break missingId;
      }

      id = R.id.reaction_hundred;
      ImageView reactionHundred = ViewBindings.findChildViewById(rootView, id);
      if (reactionHundred == null) {
        break missingId;
      }

      id = R.id.reaction_laugh;
      ImageView reactionLaugh = ViewBindings.findChildViewById(rootView, id);
      if (reactionLaugh == null) {
        break missingId;
      }

      id = R.id.reaction_love;
      ImageView reactionLove = ViewBindings.findChildViewById(rootView, id);
      if (reactionLove == null) {
        break missingId;
      }

      id = R.id.reaction_shock;
      ImageView reactionShock = ViewBindings.findChildViewById(rootView, id);
      if (reactionShock == null) {
        break missingId;
      }

      // Last check. Passing it means all eight ImageViews were found under the root.
      id = R.id.reaction_tada;
      ImageView reactionTada = ViewBindings.findChildViewById(rootView, id);
      if (reactionTada == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new StoryReactionsViewBinding((LinearLayout) rootView, reactionClap, reactionCry,
          reactionHot, reactionHundred, reactionLaugh, reactionLove, reactionShock, reactionTada);
    }
    // Only reached through a break, so id is always one of the eight reaction ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
