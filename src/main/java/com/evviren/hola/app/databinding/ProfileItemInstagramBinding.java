/*
 * Holds direct references to six views of the profile_item_instagram layout under a
 * ConstraintLayout root: a description text, a connect button and field (both LinearLayouts), a
 * TabLayout page indicator, a RecyclerView and a content LinearLayout. inflate loads the layout
 * and always passes the result to bind. bind looks up the children in a fixed order and builds the
 * instance only when every one is found. If one is missing, bind stops at that view and throws an
 * exception naming its id, so the views after it are never looked up.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;

public final class ProfileItemInstagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectDescriptionText;

  @NonNull
  public final LinearLayout instagramConnectButton;

  @NonNull
  public final LinearLayout instagramConnectField;

  @NonNull
  public final TabLayout instagramPhotosPageIndicator;

  @NonNull
  public final RecyclerView profileInstagram;

  @NonNull
  public final LinearLayout profileItemInstagramContent;

  private ProfileItemInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectDescriptionText, @NonNull LinearLayout instagramConnectButton,
      @NonNull LinearLayout instagramConnectField,
      @NonNull TabLayout instagramPhotosPageIndicator, @NonNull RecyclerView profileInstagram,
      @NonNull LinearLayout profileItemInstagramContent) {
    this.rootView = rootView;
    this.connectDescriptionText = connectDescriptionText;
    this.instagramConnectButton = instagramConnectButton;
    this.instagramConnectField = instagramConnectField;
    this.instagramPhotosPageIndicator = instagramPhotosPageIndicator;
    this.profileInstagram = profileInstagram;
    this.profileItemInstagramContent = profileItemInstagramContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs;
    // with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.profile_item_instagram, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemInstagramBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, and a break leaves id on the first missing view.
    missingId: {
      id = R.id.connect_description_text;
      TextView connectDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (connectDescriptionText == null) {
        break missingId;
      }

      id = R.id.instagram_connect_button;
      LinearLayout instagramConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramConnectButton == null) {
        break missingId;
      }

      id = R.id.instagram_connect_field;
      LinearLayout instagramConnectField = ViewBindings.findChildViewById(rootView, id);
      if (instagramConnectField == null) {
        break missingId;
      }

      id = R.id.instagram_photos_page_indicator;
      TabLayout instagramPhotosPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotosPageIndicator == null) {
        break missingId;
      }

      id = R.id.profile_instagram;
      RecyclerView profileInstagram = ViewBindings.findChildViewById(rootView, id);
      if (profileInstagram == null) {
        break missingId;
      }

      id = R.id.profile_item_instagram_content;
      LinearLayout profileItemInstagramContent = ViewBindings.findChildViewById(rootView, id);
      if (profileItemInstagramContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ProfileItemInstagramBinding((ConstraintLayout) rootView, connectDescriptionText,
          instagramConnectButton, instagramConnectField, instagramPhotosPageIndicator,
          profileInstagram, profileItemInstagramContent);
    }
    // Example: if both instagram_photos_page_indicator and profile_instagram are absent, only the
    // first is reported, with a name of the form package:id/instagram_photos_page_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
