/*
 * Binds the privacy bottom sheet layout: a ConstraintLayout root with privacy and terms-of-use
 * TextViews. inflate loads R.layout.dialog_privacy_bottom_sheet, adds the root to the parent by
 * hand when asked, and passes it to bind. bind finds tv_privacy and then tv_terms_of_use under the
 * root, and throws NullPointerException naming the first id it cannot find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogPrivacyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private DialogPrivacyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_privacy_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_privacy;
      // Returns null if no view under the root has this id, which ends the block.
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      // Reached only after tv_privacy was found, so a miss here reports tv_terms_of_use.
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogPrivacyBottomSheetBinding((ConstraintLayout) rootView, tvPrivacy,
          tvTermsOfUse);
    }
    // id holds whichever of the two ids was not found, and getResourceName gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
