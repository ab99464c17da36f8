/*
 * Binds the dialog_conversation_filter_bottom_sheet layout to twelve child views under a
 * LinearLayout root: two Buttons, five TextViews, three ImageViews and two Switches. inflate
 * builds the tree and passes its root to bind. bind looks the children up one by one in a fixed
 * order and stops at the first that is missing, throwing with that id's resource name. Only when
 * all twelve are found does the private constructor store them in the public final fields. Callers
 * then read those fields directly and reach the root through getRoot.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogConversationFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button filterApplyButton;

  @NonNull
  public final TextView filterCountryEverywhere;

  @NonNull
  public final TextView filterCountryLocal;

  @NonNull
  public final ImageView filterCountrySelection;

  @NonNull
  public final ImageView filterDeleteButton;

  @NonNull
  public final Switch filterFollowingSwitch;

  @NonNull
  public final TextView filterGenderBoth;

  @NonNull
  public final TextView filterGenderGirls;

  @NonNull
  public final TextView filterGenderGuys;

  @NonNull
  public final ImageView filterGenderSelection;

  @NonNull
  public final Button filterResetButton;

  @NonNull
  public final Switch filterSaveSwitch;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private DialogConversationFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button filterApplyButton, @NonNull TextView filterCountryEverywhere,
      @NonNull TextView filterCountryLocal, @NonNull ImageView filterCountrySelection,
      @NonNull ImageView filterDeleteButton, @NonNull Switch filterFollowingSwitch,
      @NonNull TextView filterGenderBoth, @NonNull TextView filterGenderGirls,
      @NonNull TextView filterGenderGuys, @NonNull ImageView filterGenderSelection,
      @NonNull Button filterResetButton, @NonNull Switch filterSaveSwitch) {
    this.rootView = rootView;
    this.filterApplyButton = filterApplyButton;
    this.filterCountryEverywhere = filterCountryEverywhere;
    this.filterCountryLocal = filterCountryLocal;
    this.filterCountrySelection = filterCountrySelection;
    this.filterDeleteButton = filterDeleteButton;
    this.filterFollowingSwitch = filterFollowingSwitch;
    this.filterGenderBoth = filterGenderBoth;
    this.filterGenderGirls = filterGenderGirls;
    this.filterGenderGuys = filterGenderGuys;
    this.filterGenderSelection = filterGenderSelection;
    this.filterResetButton = filterResetButton;
    this.filterSaveSwitch = filterSaveSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the layout root for bind. The parent is
    // passed only so that layout params can be created.
    View root = inflater.inflate(R.layout.dialog_conversation_filter_bottom_sheet, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id for the error message.
    int id;
    // The ids are checked in the order below, and the first missing one is reported. For example,
    // if both filter_delete_button and filter_save_switch are absent, the message names
    // filter_delete_button, because it is checked fifth and filter_save_switch twelfth.
    missingId: {
      id = R.id.filter_apply_button;
      // findChildViewById is generic, so assigning its result to Button is an unchecked cast. A
      // view of another class under this id throws ClassCastException here rather than a
      // missing-view error.
      Button filterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyButton == null) {
        break missingId;
      }

      id = R.id.filter_country_everywhere;
      TextView filterCountryEverywhere = ViewBindings.findChildViewById(rootView, id);
      if (filterCountryEverywhere == null) {
        break missingId;
      }

      id = R.id.filter_country_local;
      TextView filterCountryLocal = ViewBindings.findChildViewById(rootView, id);
      if (filterCountryLocal == null) {
        break missingId;
      }

      id = R.id.filter_country_selection;
      ImageView filterCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (filterCountrySelection == null) {
        break missingId;
      }

      id = R.id.filter_delete_button;
      ImageView filterDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (filterDeleteButton == null) {
        break missingId;
      }

      id = R.id.filter_following_switch;
      // The field type is android.widget.Switch, so the view under this id must be that class or a
      // subclass of it.
      Switch filterFollowingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterFollowingSwitch == null) {
        break missingId;
      }

      id = R.id.filter_gender_both;
      TextView filterGenderBoth = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderBoth == null) {
        break missingId;
      }

      id = R.id.filter_gender_girls;
      TextView filterGenderGirls = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderGirls == null) {
        break missingId;
      }

      id = R.id.filter_gender_guys;
      TextView filterGenderGuys = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderGuys == null) {
        break missingId;
      }

      id = R.id.filter_gender_selection;
      ImageView filterGenderSelection = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderSelection == null) {
        break missingId;
      }

      id = R.id.filter_reset_button;
      Button filterResetButton = ViewBindings.findChildViewById(rootView, id);
      if (filterResetButton == null) {
        break missingId;
      }

      id = R.id.filter_save_switch;
      Switch filterSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSaveSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogConversationFilterBottomSheetBinding((LinearLayout) rootView,
          filterApplyButton, filterCountryEverywhere, filterCountryLocal, filterCountrySelection,
          filterDeleteButton, filterFollowingSwitch, filterGenderBoth, filterGenderGirls,
          filterGenderGuys, filterGenderSelection, filterResetButton, filterSaveSwitch);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
