/*
 * Binds the view_stream_language_list_item layout, a ConstraintLayout root with two required text
 * views, languageEmoji and languageName. inflate builds the views and hands the root to bind. bind
 * finds both by ID before calling the private constructor, so a binding is created only when both
 * exist.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewStreamLanguageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView languageEmoji;

  @NonNull
  public final AppCompatTextView languageName;

  private ViewStreamLanguageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView languageEmoji, @NonNull AppCompatTextView languageName) {
    this.rootView = rootView;
    this.languageEmoji = languageEmoji;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout parameters but never attaches. The root is attached
   * afterward only if attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ViewStreamLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stream_language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamLanguageListItemBinding bind(@NonNull View rootView) {
    int id;
    // languageEmoji is searched first. If it is missing, the block exits before languageName is
    // tried, so only the first absent view is reported even when both are gone.
    missingId: {
      id = R.id.languageEmoji;
      AppCompatTextView languageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (languageEmoji == null) {
        break missingId;
      }

      id = R.id.languageName;
      AppCompatTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new ViewStreamLanguageListItemBinding((ConstraintLayout) rootView, languageEmoji,
          languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
