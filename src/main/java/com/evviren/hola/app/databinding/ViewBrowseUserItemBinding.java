/*
 * Gives typed access to the five child views of the view_browse_user_item layout: a
 * CircleImageView, a name text view and three image views. Both inflate overloads end in bind,
 * which checks each id in turn and either returns a fully filled holder or throws. No partly
 * filled instance can exist, because the constructor is private and every field is final.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewBrowseUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final AppCompatImageView popularIcon;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView vipIcon;

  private ViewBrowseUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull AppCompatImageView popularIcon,
      @NonNull CircleImageView userImage, @NonNull AppCompatTextView userName,
      @NonNull AppCompatImageView vipIcon) {
    this.rootView = rootView;
    this.border = border;
    this.popularIcon = popularIcon;
    this.userImage = userImage;
    this.userName = userName;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowseUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowseUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so bind gets the inflated item root. With true,
    // inflate would return the parent instead. Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.view_browse_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowseUserItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.popularIcon;
      AppCompatImageView popularIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularIcon == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The declared type drives the unchecked cast inside findChildViewById, so the view under
      // this id must be a CircleImageView or a subclass of it.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      return new ViewBrowseUserItemBinding((ConstraintLayout) rootView, border, popularIcon,
          userImage, userName, vipIcon);
    }
    // id still holds the value set just before the failing check. For example, a missing vipIcon
    // after four successful lookups gives a name in the package:id/vipIcon form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
