/*
 * Holds typed references for a story-history preview item: a FrameLayout root, an inner
 * FrameLayout container, an ImageView and two TextViews named for day and month. Callers either
 * use an inflate overload, which ends in bind, or call bind directly on an already inflated view.
 * Bind checks all four children before any binding is constructed.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class StoryHistoryPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's children, so it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout storyHistoryContainer;

  @NonNull
  public final TextView storyHistoryItemDayText;

  @NonNull
  public final ImageView storyHistoryItemImageView;

  @NonNull
  public final TextView storyHistoryItemMonthText;

  private StoryHistoryPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storyHistoryContainer, @NonNull TextView storyHistoryItemDayText,
      @NonNull ImageView storyHistoryItemImageView, @NonNull TextView storyHistoryItemMonthText) {
    this.rootView = rootView;
    this.storyHistoryContainer = storyHistoryContainer;
    this.storyHistoryItemDayText = storyHistoryItemDayText;
    this.storyHistoryItemImageView = storyHistoryItemImageView;
    this.storyHistoryItemMonthText = storyHistoryItemMonthText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryHistoryPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryHistoryPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done separately so bind still receives the
    // inflated FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.story_history_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryHistoryPreviewItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups go container, day text, image, month text. Id keeps the last one tried, so when the
    // month text is missing the exception names story_history_item_month_text.
    missingId: {
      id = R.id.story_history_container;
      FrameLayout storyHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryContainer == null) {
        break missingId;
      }

      id = R.id.story_history_item_day_text;
      TextView storyHistoryItemDayText = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryItemDayText == null) {
        break missingId;
      }

      id = R.id.story_history_item_image_view;
      ImageView storyHistoryItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryItemImageView == null) {
        break missingId;
      }

      id = R.id.story_history_item_month_text;
      TextView storyHistoryItemMonthText = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryItemMonthText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a FrameLayout.
      return new StoryHistoryPreviewItemBinding((FrameLayout) rootView, storyHistoryContainer,
          storyHistoryItemDayText, storyHistoryItemImageView, storyHistoryItemMonthText);
    }
    // Converts id to its resource name for the message. An NPE here, not a null field later, is
    // how a layout without one of these ids shows up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
