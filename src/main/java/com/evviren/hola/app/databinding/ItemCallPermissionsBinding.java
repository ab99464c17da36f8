/*
 * Gives typed access to the picture, switch and username label of the item_call_permissions
 * layout, whose root must be a ConstraintLayout. Both inflate overloads end in bind, which can
 * also wrap a view that is already inflated. bind looks up each child by ID and either builds the
 * holder or throws, naming the first view it could not find. The holder keeps no state beyond
 * these fixed references and does no rebinding, so callers set the switch and the text themselves.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCallPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserPicture;

  @NonNull
  public final SwitchCompat scCallPermissions;

  @NonNull
  public final TextView tvUsername;

  private ItemCallPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserPicture, @NonNull SwitchCompat scCallPermissions,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.civUserPicture = civUserPicture;
    this.scCallPermissions = scCallPermissions;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // detached. The view is then added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_call_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.civ_user_picture;
      CircleImageView civUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (civUserPicture == null) {
        break missingId;
      }

      id = R.id.sc_call_permissions;
      SwitchCompat scCallPermissions = ViewBindings.findChildViewById(rootView, id);
      if (scCallPermissions == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCallPermissionsBinding((ConstraintLayout) rootView, civUserPicture,
          scCallPermissions, tvUsername);
    }
    // id holds the lookup that failed, so a missing switch reports sc_call_permissions and the
    // username lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
