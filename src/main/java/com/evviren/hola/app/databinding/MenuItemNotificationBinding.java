/*
 * Binds the menu_item_notification layout: a RelativeLayout root and a TextView with ID
 * badge_textView. inflate builds the tree and bind. bind looks up only the TextView. The
 * menuItemNotificationLayout field is the root itself, so only the badge lookup can fail.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class MenuItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  /**
   * This holds the same object as rootView. It is set from the root in bind, not found by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout menuItemNotificationLayout;

  private MenuItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeTextView, @NonNull RelativeLayout menuItemNotificationLayout) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.menuItemNotificationLayout = menuItemNotificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is then added with addView.
    View root = inflater.inflate(R.layout.menu_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemNotificationBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.badge_textView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // Takes the root directly instead of looking it up by ID. This cast and the one passed to
      // the constructor both throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout menuItemNotificationLayout = (RelativeLayout) rootView;

      return new MenuItemNotificationBinding((RelativeLayout) rootView, badgeTextView,
          menuItemNotificationLayout);
    }
    // Only badge_textView can fail, so the message always carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
