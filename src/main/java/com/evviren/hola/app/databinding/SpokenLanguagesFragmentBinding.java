/*
 * Binds the spoken-language screen: a RecyclerView list, a continue Button and two TextViews under
 * a ConstraintLayout root. Inflate builds the layout and hands the root to bind. Bind resolves the
 * four ids in a fixed order and either returns a binding holding all of them or throws.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class SpokenLanguagesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView langList;

  @NonNull
  public final Button languageContinue;

  @NonNull
  public final TextView whichLanguage;

  @NonNull
  public final TextView whichLanguageDesc;

  private SpokenLanguagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView langList, @NonNull Button languageContinue,
      @NonNull TextView whichLanguage, @NonNull TextView whichLanguageDesc) {
    this.rootView = rootView;
    this.langList = langList;
    this.languageContinue = languageContinue;
    this.whichLanguage = whichLanguage;
    this.whichLanguageDesc = whichLanguageDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpokenLanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpokenLanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself and not the parent, then
    // attaches manually. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.spoken_languages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpokenLanguagesFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookups run list, continue button, title, description, and the first null ends the
    // search. If both lang_list and whichLanguage are absent, only lang_list is named in the
    // exception.
    missingId: {
      id = R.id.lang_list;
      RecyclerView langList = ViewBindings.findChildViewById(rootView, id);
      if (langList == null) {
        break missingId;
      }

      id = R.id.languageContinue;
      // The generic lookup result is cast to the variable's type. A view with this id but of
      // another class throws ClassCastException instead of taking the missing-view path.
      Button languageContinue = ViewBindings.findChildViewById(rootView, id);
      if (languageContinue == null) {
        break missingId;
      }

      id = R.id.whichLanguage;
      TextView whichLanguage = ViewBindings.findChildViewById(rootView, id);
      if (whichLanguage == null) {
        break missingId;
      }

      id = R.id.whichLanguageDesc;
      TextView whichLanguageDesc = ViewBindings.findChildViewById(rootView, id);
      if (whichLanguageDesc == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and all four
      // children are known non-null here.
      return new SpokenLanguagesFragmentBinding((ConstraintLayout) rootView, langList,
          languageContinue, whichLanguage, whichLanguageDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
