/*
 * Provides the view binding for the broadcaster stream-end layout: a ConstraintLayout root plus 18
 * typed child views. bind looks up each child id in turn inside a labeled block. The first id that
 * is not found breaks out of the block and leads to a NullPointerException naming that resource.
 * The private constructor runs only when every lookup succeeds, so all fields are non-null. Both
 * inflate overloads inflate the layout and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentBroadcasterStreamEndFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ConstraintLayout clFollower;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView headerText2;

  @NonNull
  public final AppCompatImageView ivFollower;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivViews;

  /**
   * Both separators are typed as plain View, so any view type with these ids will satisfy them.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView tvFollowersCount;

  @NonNull
  public final AppCompatTextView tvFollowersText;

  @NonNull
  public final AppCompatTextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvGiftText;

  @NonNull
  public final AppCompatTextView tvViewsCount;

  @NonNull
  public final AppCompatTextView tvViewsText;

  /**
   * Private constructor: instances come only from bind, after every view has been found.
   */
  private FragmentBroadcasterStreamEndFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull ConstraintLayout clFollower,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clView,
      @NonNull AppCompatTextView headerText1, @NonNull AppCompatTextView headerText2,
      @NonNull AppCompatImageView ivFollower, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivViews, @NonNull View separator1, @NonNull View separator2,
      @NonNull AppCompatTextView shareButton, @NonNull AppCompatTextView tvFollowersCount,
      @NonNull AppCompatTextView tvFollowersText, @NonNull AppCompatTextView tvGiftCount,
      @NonNull AppCompatTextView tvGiftText, @NonNull AppCompatTextView tvViewsCount,
      @NonNull AppCompatTextView tvViewsText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clFollower = clFollower;
    this.clGift = clGift;
    this.clView = clView;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.ivFollower = ivFollower;
    this.ivGift = ivGift;
    this.ivViews = ivViews;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.shareButton = shareButton;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowersText = tvFollowersText;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftText = tvGiftText;
    this.tvViewsCount = tvViewsCount;
    this.tvViewsText = tvViewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcasterStreamEndFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcasterStreamEndFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because attaching is done by addView below; this requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_broadcaster_stream_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcasterStreamEndFragmentBinding bind(@NonNull View rootView) {
    // Holds the most recently requested id, so after a break it names the view that was missing.
    int id;
    // A break leaves this block and jumps to the error path after it; the normal path returns from
    // inside.
    missingId: {
      id = R.id.cancelText;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. Its generic result is cast to the declared type, so a view of another type throws
      // ClassCastException.
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        // For example, if cl_gift were missing, id would equal R.id.cl_gift when the break runs,
        // and the exception message would name it.
        break missingId;
      }

      id = R.id.cl_follower;
      ConstraintLayout clFollower = ViewBindings.findChildViewById(rootView, id);
      if (clFollower == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.headerText1;
      AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.headerText2;
      AppCompatTextView headerText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.iv_follower;
      AppCompatImageView ivFollower = ViewBindings.findChildViewById(rootView, id);
      if (ivFollower == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_views;
      AppCompatImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
        break missingId;
      }

      // Separators are checked like the other views, even though they are typed as View.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_followers_count;
      AppCompatTextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tv_followers_text;
      AppCompatTextView tvFollowersText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersText == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      AppCompatTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_text;
      AppCompatTextView tvGiftText = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftText == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      AppCompatTextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      id = R.id.tv_views_text;
      AppCompatTextView tvViewsText = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsText == null) {
        break missingId;
      }

      // Runs only when all 18 lookups succeed. The root must be a ConstraintLayout or the cast
      // fails.
      return new FragmentBroadcasterStreamEndFragmentBinding((ConstraintLayout) rootView,
          cancelText, clFollower, clGift, clView, headerText1, headerText2, ivFollower, ivGift,
          ivViews, separator1, separator2, shareButton, tvFollowersCount, tvFollowersText,
          tvGiftCount, tvGiftText, tvViewsCount, tvViewsText);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses concat to build a message such as "Missing required view with ID: " followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
