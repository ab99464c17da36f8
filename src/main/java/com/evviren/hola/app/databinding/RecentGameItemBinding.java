/*
 * Binds the recent_game_item layout, whose root is a SwipeRevealLayout, to typed references for
 * its children: the description, game and status icons, mode indicator, partner name and photo,
 * the main row and three FrameLayout holders. Callers inflate through either inflate overload or
 * pass an existing root to bind. All paths go through bind, which resolves eleven children by id
 * in declaration order and stops at the first absent one. The root is stored twice, as rootView
 * and as rgiSwipeLayout, since bind casts the same root for both.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evviren.hola.app.R;

public final class RecentGameItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same object as rgiSwipeLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView rgiDescription;

  @NonNull
  public final FrameLayout rgiForceEndHolder;

  @NonNull
  public final ImageView rgiGameIcon;

  @NonNull
  public final ImageView rgiGameModeIndicator;

  @NonNull
  public final TextView rgiGameText;

  @NonNull
  public final FrameLayout rgiHideHolder;

  @NonNull
  public final LinearLayout rgiMainLayout;

  @NonNull
  public final ImageView rgiStatusIcon;

  @NonNull
  public final FrameLayout rgiStoryHolder;

  /**
   * Not looked up by id: bind assigns it the cast root, so calls on this field act on the whole
   * item view.
   */
  @NonNull
  public final SwipeRevealLayout rgiSwipeLayout;

  @NonNull
  public final TextView rgiWithNameText;

  @NonNull
  public final ImageView rgiWithPhoto;

  private RecentGameItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView rgiDescription, @NonNull FrameLayout rgiForceEndHolder,
      @NonNull ImageView rgiGameIcon, @NonNull ImageView rgiGameModeIndicator,
      @NonNull TextView rgiGameText, @NonNull FrameLayout rgiHideHolder,
      @NonNull LinearLayout rgiMainLayout, @NonNull ImageView rgiStatusIcon,
      @NonNull FrameLayout rgiStoryHolder, @NonNull SwipeRevealLayout rgiSwipeLayout,
      @NonNull TextView rgiWithNameText, @NonNull ImageView rgiWithPhoto) {
    this.rootView = rootView;
    this.rgiDescription = rgiDescription;
    this.rgiForceEndHolder = rgiForceEndHolder;
    this.rgiGameIcon = rgiGameIcon;
    this.rgiGameModeIndicator = rgiGameModeIndicator;
    this.rgiGameText = rgiGameText;
    this.rgiHideHolder = rgiHideHolder;
    this.rgiMainLayout = rgiMainLayout;
    this.rgiStatusIcon = rgiStatusIcon;
    this.rgiStoryHolder = rgiStoryHolder;
    this.rgiSwipeLayout = rgiSwipeLayout;
    this.rgiWithNameText = rgiWithNameText;
    this.rgiWithPhoto = rgiWithPhoto;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped. Prefer the three-argument
    // overload when inflating into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create matching layout params and never attaches. The
    // explicit addView that follows does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recent_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentGameItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.rgi_description;
      // findChildViewById looks only beneath the root and returns null when the root is not a
      // ViewGroup. Either case lands in the missing-view exception, here for this first id.
      TextView rgiDescription = ViewBindings.findChildViewById(rootView, id);
      if (rgiDescription == null) {
        break missingId;
      }

      id = R.id.rgi_force_end_holder;
      FrameLayout rgiForceEndHolder = ViewBindings.findChildViewById(rootView, id);
      if (rgiForceEndHolder == null) {
        break missingId;
      }

      id = R.id.rgi_game_icon;
      ImageView rgiGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (rgiGameIcon == null) {
        break missingId;
      }

      id = R.id.rgi_game_mode_indicator;
      ImageView rgiGameModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rgiGameModeIndicator == null) {
        break missingId;
      }

      id = R.id.rgi_game_text;
      TextView rgiGameText = ViewBindings.findChildViewById(rootView, id);
      if (rgiGameText == null) {
        break missingId;
      }

      id = R.id.rgi_hide_holder;
      FrameLayout rgiHideHolder = ViewBindings.findChildViewById(rootView, id);
      if (rgiHideHolder == null) {
        break missingId;
      }

      id = R.id.rgi_main_layout;
      LinearLayout rgiMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgiMainLayout == null) {
        break missingId;
      }

      id = R.id.rgi_status_icon;
      ImageView rgiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (rgiStatusIcon == null) {
        break missingId;
      }

      id = R.id.rgi_story_holder;
      FrameLayout rgiStoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (rgiStoryHolder == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, since the lookups only reach
      // descendants. A root of another type throws ClassCastException here, after nine lookups
      // have already passed.
      SwipeRevealLayout rgiSwipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.rgi_with_name_text;
      TextView rgiWithNameText = ViewBindings.findChildViewById(rootView, id);
      if (rgiWithNameText == null) {
        break missingId;
      }

      id = R.id.rgi_with_photo;
      ImageView rgiWithPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rgiWithPhoto == null) {
        break missingId;
      }

      return new RecentGameItemBinding((SwipeRevealLayout) rootView, rgiDescription,
          rgiForceEndHolder, rgiGameIcon, rgiGameModeIndicator, rgiGameText, rgiHideHolder,
          rgiMainLayout, rgiStatusIcon, rgiStoryHolder, rgiSwipeLayout, rgiWithNameText,
          rgiWithPhoto);
    }
    // id still holds the last value assigned before the break. For example, if rgi_status_icon and
    // rgi_with_photo are both absent, the message names rgi_status_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
