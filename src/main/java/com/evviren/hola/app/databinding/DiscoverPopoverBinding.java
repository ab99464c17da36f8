/*
 * Gives typed access to the seven required views of the discover_popover layout. These are a
 * spotlight button inside a FrameLayout, a store row in a LinearLayout, a sub-text label, three
 * message labels and a warning icon, all under a ConstraintLayout root. Four of the ids are the
 * same names the add-photo dialog uses. Lookups only search beneath the given root, so the two
 * layouts do not interfere. The inflate overloads build the layout and defer to bind, which either
 * returns a fully populated object or throws naming the first missing view.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DiscoverPopoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this id in the layout must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout beOnTheSpotlightButton;

  /**
   * Typed as LinearLayout; a click handler or other setup for it is left to whoever holds the
   * binding.
   */
  @NonNull
  public final LinearLayout goToStore;

  @NonNull
  public final TextView spotlightSubText;

  @NonNull
  public final TextView textViewAddPhotoMessage;

  @NonNull
  public final TextView textViewBeMoreVisible;

  @NonNull
  public final TextView textViewMaybeLater;

  @NonNull
  public final ImageView warningIcon;

  private DiscoverPopoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout beOnTheSpotlightButton, @NonNull LinearLayout goToStore,
      @NonNull TextView spotlightSubText, @NonNull TextView textViewAddPhotoMessage,
      @NonNull TextView textViewBeMoreVisible, @NonNull TextView textViewMaybeLater,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.beOnTheSpotlightButton = beOnTheSpotlightButton;
    this.goToStore = goToStore;
    this.spotlightSubText = spotlightSubText;
    this.textViewAddPhotoMessage = textViewAddPhotoMessage;
    this.textViewBeMoreVisible = textViewBeMoreVisible;
    this.textViewMaybeLater = textViewMaybeLater;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the popover root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.discover_popover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPopoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven lookups run in declaration order, and id is set before each search. The first null
    // breaks out with id still naming that view. For example, a layout without go_to_store fails
    // with R.id.go_to_store even if later views are also absent.
    missingId: {
      id = R.id.be_on_the_spotlight_button;
      FrameLayout beOnTheSpotlightButton = ViewBindings.findChildViewById(rootView, id);
      if (beOnTheSpotlightButton == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      LinearLayout goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.spotlight_sub_text;
      TextView spotlightSubText = ViewBindings.findChildViewById(rootView, id);
      if (spotlightSubText == null) {
        break missingId;
      }

      id = R.id.text_view_add_photo_message;
      TextView textViewAddPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddPhotoMessage == null) {
        break missingId;
      }

      id = R.id.text_view_be_more_visible;
      TextView textViewBeMoreVisible = ViewBindings.findChildViewById(rootView, id);
      if (textViewBeMoreVisible == null) {
        break missingId;
      }

      id = R.id.text_view_maybe_later;
      TextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLater == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      // The icon is looked up by the mixed-case id warningIcon, which must match the layout's id
      // exactly.
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only once all seven views are found. The root is cast to ConstraintLayout, which
      // fails for any other root type.
      return new DiscoverPopoverBinding((ConstraintLayout) rootView, beOnTheSpotlightButton,
          goToStore, spotlightSubText, textViewAddPhotoMessage, textViewBeMoreVisible,
          textViewMaybeLater, warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing id into its package:type/name text, so the exception
    // states which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
