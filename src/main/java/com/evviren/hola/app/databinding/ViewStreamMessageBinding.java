/*
 * Binds the view_stream_message layout to its ConstraintLayout root plus four views: a
 * LinearLayout messageContent, the text views messageText and userName, and a ShapeableImageView
 * profilePhoto. Both inflate overloads end in bind. bind finds the four views by ID in that order
 * and returns a binding only when none is missing, throwing otherwise.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ViewStreamMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final AppCompatTextView userName;

  private ViewStreamMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messageContent, @NonNull AppCompatTextView messageText,
      @NonNull ShapeableImageView profilePhoto, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageText = messageText;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ViewStreamMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but the inflater never attaches. addView
   * runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ViewStreamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stream_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view with id still set to it. For instance, a layout
    // lacking profilePhoto fails before userName is searched.
    missingId: {
      id = R.id.messageContent;
      LinearLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ViewStreamMessageBinding((ConstraintLayout) rootView, messageContent, messageText,
          profilePhoto, userName);
    }
    // Converts that ID to its resource name, for example <package>:id/profilePhoto, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
