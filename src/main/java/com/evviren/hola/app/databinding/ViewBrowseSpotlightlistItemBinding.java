/*
 * Wraps the view_browse_spotlightlist_item layout, whose ConstraintLayout root holds a single
 * RecyclerView. inflate creates the tree and hands it to bind, which finds spotlightRecyclerView
 * and returns the holder. getRoot gives back the same root that bind received.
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

import com.evviren.hola.app.R;

public final class ViewBrowseSpotlightlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView spotlightRecyclerView;

  private ViewBrowseSpotlightlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView spotlightRecyclerView) {
    this.rootView = rootView;
    this.spotlightRecyclerView = spotlightRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowseSpotlightlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowseSpotlightlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_browse_spotlightlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowseSpotlightlistItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.spotlightRecyclerView;
      // findChildViewById searches only below the root, so an id on the root itself is never
      // matched here. A view found under this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      RecyclerView spotlightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spotlightRecyclerView == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout throws ClassCastException here instead of
      // the missing-view error.
      return new ViewBrowseSpotlightlistItemBinding((ConstraintLayout) rootView,
          spotlightRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
