/*
 * Holds references to the seven reaction image views (clap, cool, hot, laugh, like, love, shock)
 * of the reactions_view layout under a LinearLayout root. Instances come only from bind, which
 * both inflate overloads call after inflating. bind resolves each image by id in a fixed order and
 * throws on the first one it cannot find. The fields are final and set once in the private
 * constructor.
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

public final class ReactionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reactionClap;

  @NonNull
  public final ImageView reactionCool;

  @NonNull
  public final ImageView reactionHot;

  @NonNull
  public final ImageView reactionLaugh;

  @NonNull
  public final ImageView reactionLike;

  @NonNull
  public final ImageView reactionLove;

  @NonNull
  public final ImageView reactionShock;

  private ReactionsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView reactionClap,
      @NonNull ImageView reactionCool, @NonNull ImageView reactionHot,
      @NonNull ImageView reactionLaugh, @NonNull ImageView reactionLike,
      @NonNull ImageView reactionLove, @NonNull ImageView reactionShock) {
    this.rootView = rootView;
    this.reactionClap = reactionClap;
    this.reactionCool = reactionCool;
    this.reactionHot = reactionHot;
    this.reactionLaugh = reactionLaugh;
    this.reactionLike = reactionLike;
    this.reactionLove = reactionLove;
    this.reactionShock = reactionShock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied. Use the three-argument form
    // when the view will live in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds to parent only when attachToParent is set; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.reactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.reaction_clap;
      // Returns null when the root is not a ViewGroup or no descendant below the root has this id,
      // so either case ends in the missing-view exception.
      ImageView reactionClap = ViewBindings.findChildViewById(rootView, id);
      if (reactionClap == null) {
        break missingId;
      }

      id = R.id.reaction_cool;
      ImageView reactionCool = ViewBindings.findChildViewById(rootView, id);
      if (reactionCool == null) {
        break missingId;
      }

      id = R.id.reaction_hot;
      ImageView reactionHot = ViewBindings.findChildViewById(rootView, id);
      if (reactionHot == null) {
        break missingId;
      }

      id = R.id.reaction_laugh;
      ImageView reactionLaugh = ViewBindings.findChildViewById(rootView, id);
      if (reactionLaugh == null) {
        break missingId;
      }

      id = R.id.reaction_like;
      ImageView reactionLike = ViewBindings.findChildViewById(rootView, id);
      if (reactionLike == null) {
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

      // The cast to LinearLayout happens only after all seven lookups succeed, so a wrongly typed
      // root with every child present throws ClassCastException here.
      return new ReactionsViewBinding((LinearLayout) rootView, reactionClap, reactionCool,
          reactionHot, reactionLaugh, reactionLike, reactionLove, reactionShock);
    }
    // Example: if reaction_hot and reaction_love are both absent, the lookup stops at reaction_hot
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
