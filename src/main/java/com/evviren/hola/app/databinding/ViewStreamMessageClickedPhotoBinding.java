/*
 * Inflates the view_stream_message_clicked_photo layout, or wraps a copy that is already inflated,
 * and holds typed references to its CardView root and five named children. Both inflate overloads
 * end in bind. bind looks up each child by id and builds the holder only when all five are found.
 * Callers then read the public fields instead of searching the tree again. The layout root must
 * itself be a CardView, because bind casts it without a check.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evviren.hola.app.R;

public final class ViewStreamMessageClickedPhotoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose covariant return type gives callers a
   * CardView rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView followButton;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final RecyclerView profilePhotoList;

  @NonNull
  public final AppCompatTextView userName;

  private ViewStreamMessageClickedPhotoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView followButton, @NonNull LinearProgressIndicator indicator,
      @NonNull AppCompatImageView moreButton, @NonNull RecyclerView profilePhotoList,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.indicator = indicator;
    this.moreButton = moreButton;
    this.profilePhotoList = profilePhotoList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamMessageClickedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamMessageClickedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false and attaches by hand afterwards, so root stays
    // the inflated view itself rather than the parent. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_stream_message_clicked_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamMessageClickedPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves the block with id still holding the id that failed. For example, if
    // indicator is absent, id is R.id.indicator and the message names that resource.
    missingId: {
      id = R.id.followButton;
      AppCompatImageView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.profilePhotoList;
      RecyclerView profilePhotoList = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoList == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ViewStreamMessageClickedPhotoBinding((CardView) rootView, followButton, indicator,
          moreButton, profilePhotoList, userName);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
