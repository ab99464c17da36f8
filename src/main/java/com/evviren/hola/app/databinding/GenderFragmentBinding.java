/*
 * Gives typed access to the gender_fragment layout, whose root is a ScrollView holding eleven
 * named children: two ConstraintLayouts, four image views, four text views and a button. inflate
 * builds the layout and passes its root to bind. bind resolves every child by id and only then
 * constructs the binding, so a returned instance never has an unset field. If any id is not found,
 * bind throws instead of returning a partial binding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class GenderFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView femaleCheckMark;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ConstraintLayout femaleLayout;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final Button genderContinue;

  @NonNull
  public final TextView genderDesc;

  @NonNull
  public final ImageView maleCheckMark;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView whatGender;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GenderFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView femaleCheckMark,
      @NonNull ImageView femaleIcon, @NonNull ConstraintLayout femaleLayout,
      @NonNull TextView femaleText, @NonNull Button genderContinue, @NonNull TextView genderDesc,
      @NonNull ImageView maleCheckMark, @NonNull ImageView maleIcon,
      @NonNull ConstraintLayout maleLayout, @NonNull TextView maleText,
      @NonNull TextView whatGender) {
    this.rootView = rootView;
    this.femaleCheckMark = femaleCheckMark;
    this.femaleIcon = femaleIcon;
    this.femaleLayout = femaleLayout;
    this.femaleText = femaleText;
    this.genderContinue = genderContinue;
    this.genderDesc = genderDesc;
    this.maleCheckMark = maleCheckMark;
    this.maleIcon = maleIcon;
    this.maleLayout = maleLayout;
    this.maleText = maleText;
    this.whatGender = whatGender;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so the
    // result of inflate is always the layout root itself and bind can treat it as the ScrollView.
    View root = inflater.inflate(R.layout.gender_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its id first; a break jumps past the
    // constructor call with id naming the view that was absent, so with both femaleIcon and
    // maleText missing the error reports femaleIcon.
    missingId: {
      id = R.id.femaleCheckMark;
      ImageView femaleCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckMark == null) {
        break missingId;
      }

      id = R.id.femaleIcon;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      ConstraintLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleText;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.genderContinue;
      Button genderContinue = ViewBindings.findChildViewById(rootView, id);
      if (genderContinue == null) {
        break missingId;
      }

      id = R.id.genderDesc;
      TextView genderDesc = ViewBindings.findChildViewById(rootView, id);
      if (genderDesc == null) {
        break missingId;
      }

      id = R.id.maleCheckMark;
      ImageView maleCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckMark == null) {
        break missingId;
      }

      id = R.id.maleIcon;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      ConstraintLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleText;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.whatGender;
      TextView whatGender = ViewBindings.findChildViewById(rootView, id);
      if (whatGender == null) {
        break missingId;
      }

      // The cast expects the root of whatever view is passed in to be a ScrollView; binding a view
      // of another type fails here rather than later.
      return new GenderFragmentBinding((ScrollView) rootView, femaleCheckMark, femaleIcon,
          femaleLayout, femaleText, genderContinue, genderDesc, maleCheckMark, maleIcon, maleLayout,
          maleText, whatGender);
    }
    // getResourceName turns the numeric id back into its full resource name so the message
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
