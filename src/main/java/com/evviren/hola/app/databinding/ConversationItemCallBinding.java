/*
 * View binding for a call history row in conversation_item_call. It holds the ConstraintLayout
 * root plus the date, avatar, delete icon, time, username and avatar container views. inflate
 * inflates detached, optionally adds the root to the parent, and passes it to bind. bind looks up
 * the six children one at a time in a fixed order, and the first missing child stops the lookups
 * and throws a NullPointerException naming that child's resource ID. On success all fields are set
 * once and are final.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.evviren.hola.app.R;

public final class ConversationItemCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeTimeTextView, so the call_history_date view in the layout must be of that
   * class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeTimeTextView callHistoryDate;

  @NonNull
  public final ImageView callHistoryImageAvatar;

  @NonNull
  public final ImageView callHistoryImageDelete;

  @NonNull
  public final TextView callHistoryTime;

  @NonNull
  public final TextView callHistoryUsername;

  @NonNull
  public final LinearLayout imageAvatarLayout;

  private ConversationItemCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeTimeTextView callHistoryDate, @NonNull ImageView callHistoryImageAvatar,
      @NonNull ImageView callHistoryImageDelete, @NonNull TextView callHistoryTime,
      @NonNull TextView callHistoryUsername, @NonNull LinearLayout imageAvatarLayout) {
    this.rootView = rootView;
    this.callHistoryDate = callHistoryDate;
    this.callHistoryImageAvatar = callHistoryImageAvatar;
    this.callHistoryImageDelete = callHistoryImageDelete;
    this.callHistoryTime = callHistoryTime;
    this.callHistoryUsername = callHistoryUsername;
    this.imageAvatarLayout = imageAvatarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view joins the parent through addView when
    // attachToParent is true, and a null parent with true throws at that call.
    View root = inflater.inflate(R.layout.conversation_item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemCallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found. For example, if call_history_time is missing, the date, avatar and delete views were
    // already found, and the message names call_history_time.
    missingId: {
      id = R.id.call_history_date;
      RelativeTimeTextView callHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDate == null) {
        break missingId;
      }

      id = R.id.call_history_image_avatar;
      ImageView callHistoryImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryImageAvatar == null) {
        break missingId;
      }

      id = R.id.call_history_image_delete;
      ImageView callHistoryImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryImageDelete == null) {
        break missingId;
      }

      id = R.id.call_history_time;
      TextView callHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryTime == null) {
        break missingId;
      }

      id = R.id.call_history_username;
      TextView callHistoryUsername = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryUsername == null) {
        break missingId;
      }

      id = R.id.image_avatar_layout;
      LinearLayout imageAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new ConversationItemCallBinding((ConstraintLayout) rootView, callHistoryDate,
          callHistoryImageAvatar, callHistoryImageDelete, callHistoryTime, callHistoryUsername,
          imageAvatarLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // itself if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
