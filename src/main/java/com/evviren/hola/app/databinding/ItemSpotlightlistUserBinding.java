/*
 * Binds the item_spotlightlist_user layout to typed view fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up four child views by ID and wraps
 * them together with the root. The returned object only holds these references and keeps no other
 * state. If any expected child is absent, bind throws instead of returning a partly filled
 * binding.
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

public final class ItemSpotlightlistUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final AppCompatImageView spotlightIcon;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemSpotlightlistUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull AppCompatImageView spotlightIcon,
      @NonNull CircleImageView userImage, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.border = border;
    this.spotlightIcon = spotlightIcon;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotlightlistUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotlightlistUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done explicitly below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spotlightlist_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotlightlistUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break as soon as a lookup returns null. id still holds the ID
    // that was just tried, so the code after the block can name the missing view. Lookups run in
    // the order border, spotlightIcon, userImage, userName, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.spotlightIcon;
      AppCompatImageView spotlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (spotlightIcon == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException once all four children are found.
      return new ItemSpotlightlistUserBinding((ConstraintLayout) rootView, border, spotlightIcon,
          userImage, userName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message,
    // e.g. one ending in id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
