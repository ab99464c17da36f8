/*
 * Holds direct references to the views of the profile_edit_item_info layout: a character counter
 * and five text inputs under a LinearLayout root. A caller either inflates the layout through
 * inflate, which always ends in bind, or passes an already inflated root straight to bind. bind
 * finds each child by id once, so later code reads the public fields instead of searching the view
 * tree again. It fails fast with an exception naming the first id it could not find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.evviren.hola.app.R;

public final class ProfileEditItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutCharacterCounter;

  @NonNull
  public final TextInputEditText aboutInput;

  @NonNull
  public final TextInputEditText companyInput;

  @NonNull
  public final TextInputEditText educationInput;

  @NonNull
  public final TextInputEditText jobTitleInput;

  @NonNull
  public final TextInputEditText usernameInput;

  private ProfileEditItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutCharacterCounter, @NonNull TextInputEditText aboutInput,
      @NonNull TextInputEditText companyInput, @NonNull TextInputEditText educationInput,
      @NonNull TextInputEditText jobTitleInput, @NonNull TextInputEditText usernameInput) {
    this.rootView = rootView;
    this.aboutCharacterCounter = aboutCharacterCounter;
    this.aboutInput = aboutInput;
    this.companyInput = companyInput;
    this.educationInput = educationInput;
    this.jobTitleInput = jobTitleInput;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams, so use the
   * three-argument form when the view will sit in a container.
   */
  @NonNull
  public static ProfileEditItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // must receive; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.profile_edit_item_info, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the return below.
    missingId: {
      id = R.id.about_character_counter;
      TextView aboutCharacterCounter = ViewBindings.findChildViewById(rootView, id);
      if (aboutCharacterCounter == null) {
        break missingId;
      }

      id = R.id.about_input;
      TextInputEditText aboutInput = ViewBindings.findChildViewById(rootView, id);
      if (aboutInput == null) {
        break missingId;
      }

      id = R.id.company_input;
      TextInputEditText companyInput = ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.education_input;
      TextInputEditText educationInput = ViewBindings.findChildViewById(rootView, id);
      if (educationInput == null) {
        break missingId;
      }

      id = R.id.job_title_input;
      TextInputEditText jobTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleInput == null) {
        break missingId;
      }

      id = R.id.username_input;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ProfileEditItemInfoBinding((LinearLayout) rootView, aboutCharacterCounter,
          aboutInput, companyInput, educationInput, jobTitleInput, usernameInput);
    }
    // Example: if education_input is absent, id still holds R.id.education_input and the message
    // ends with its qualified name, of the form package:id/education_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
