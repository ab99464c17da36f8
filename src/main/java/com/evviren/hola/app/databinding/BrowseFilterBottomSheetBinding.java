/*
 * Binds the browse filter bottom sheet layout to final, typed view references, so callers can
 * reach the apply button, close icon, gender tabs, three switches and their labels without
 * searching the view tree. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order, then either builds the binding through the private constructor or throws on the
 * first view it cannot find. The root must be a ConstraintLayout because bind casts it, and
 * getRoot returns that same instance.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;

public final class BrowseFilterBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyFilter;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TabLayout genderTablayout;

  @NonNull
  public final SwitchCompat onlyPopularSwitch;

  @NonNull
  public final AppCompatTextView onlyPopularText;

  @NonNull
  public final SwitchCompat onlyVipSwitch;

  @NonNull
  public final AppCompatTextView onlyVipText;

  @NonNull
  public final AppCompatTextView resetText;

  @NonNull
  public final SwitchCompat saveForLaterSwitch;

  @NonNull
  public final AppCompatTextView saveForLaterText;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private BrowseFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyFilter, @NonNull AppCompatImageView closeButton,
      @NonNull TabLayout genderTablayout, @NonNull SwitchCompat onlyPopularSwitch,
      @NonNull AppCompatTextView onlyPopularText, @NonNull SwitchCompat onlyVipSwitch,
      @NonNull AppCompatTextView onlyVipText, @NonNull AppCompatTextView resetText,
      @NonNull SwitchCompat saveForLaterSwitch, @NonNull AppCompatTextView saveForLaterText) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.closeButton = closeButton;
    this.genderTablayout = genderTablayout;
    this.onlyPopularSwitch = onlyPopularSwitch;
    this.onlyPopularText = onlyPopularText;
    this.onlyVipSwitch = onlyVipSwitch;
    this.onlyVipText = onlyVipText;
    this.resetText = resetText;
    this.saveForLaterSwitch = saveForLaterSwitch;
    this.saveForLaterText = saveForLaterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build layout params for the root, and its layout_
    // attributes take no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that match it. Attaching
    // is done separately below so that the returned view is always the layout root, not the
    // parent. When attachToParent is true the parent must be non-null, or the addView call throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.browse_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the view
    // that failed. For example, if applyFilter and closeButton are found but genderTablayout is
    // not, the exception names the genderTablayout entry.
    missingId: {
      id = R.id.applyFilter;
      AppCompatButton applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.genderTablayout;
      TabLayout genderTablayout = ViewBindings.findChildViewById(rootView, id);
      if (genderTablayout == null) {
        break missingId;
      }

      id = R.id.onlyPopularSwitch;
      SwitchCompat onlyPopularSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyPopularSwitch == null) {
        break missingId;
      }

      id = R.id.onlyPopularText;
      AppCompatTextView onlyPopularText = ViewBindings.findChildViewById(rootView, id);
      if (onlyPopularText == null) {
        break missingId;
      }

      id = R.id.onlyVipSwitch;
      SwitchCompat onlyVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyVipSwitch == null) {
        break missingId;
      }

      id = R.id.onlyVipText;
      AppCompatTextView onlyVipText = ViewBindings.findChildViewById(rootView, id);
      if (onlyVipText == null) {
        break missingId;
      }

      id = R.id.resetText;
      AppCompatTextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.saveForLaterSwitch;
      SwitchCompat saveForLaterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveForLaterSwitch == null) {
        break missingId;
      }

      id = R.id.saveForLaterText;
      AppCompatTextView saveForLaterText = ViewBindings.findChildViewById(rootView, id);
      if (saveForLaterText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BrowseFilterBottomSheetBinding((ConstraintLayout) rootView, applyFilter,
          closeButton, genderTablayout, onlyPopularSwitch, onlyPopularText, onlyVipSwitch,
          onlyVipText, resetText, saveForLaterSwitch, saveForLaterText);
    }
    // getResourceName returns a qualified name of the form package:id/entry. It throws
    // Resources.NotFoundException if the id is not among the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
