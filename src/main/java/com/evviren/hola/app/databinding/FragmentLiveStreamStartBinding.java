/*
 * Keeps typed references to the views of the fragment_live_stream_start layout so callers avoid
 * repeated id lookups. Either inflate overload produces a root view and passes it to bind. bind
 * resolves twenty child views by id and builds an instance only when every one of them is found.
 * Otherwise it throws a NullPointerException that names the first missing id. Every field is
 * final, so an instance never changes after bind returns, and getRoot hands back the same
 * ConstraintLayout that bind received.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class FragmentLiveStreamStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView avoid1;

  @NonNull
  public final AppCompatTextView avoid2;

  @NonNull
  public final AppCompatTextView avoid3;

  @NonNull
  public final AppCompatTextView avoid4;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatImageView emoji1;

  @NonNull
  public final AppCompatImageView emoji2;

  @NonNull
  public final AppCompatImageView emoji3;

  @NonNull
  public final AppCompatImageView emoji4;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView headerText2;

  @NonNull
  public final LinearLayout languageContent;

  @NonNull
  public final AppCompatTextView languageEmoji;

  @NonNull
  public final AppCompatTextView languageText;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final AppCompatTextView tipsButton;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every argument for null before calling here.
   */
  private FragmentLiveStreamStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView avoid1, @NonNull AppCompatTextView avoid2,
      @NonNull AppCompatTextView avoid3, @NonNull AppCompatTextView avoid4,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatImageView emoji1,
      @NonNull AppCompatImageView emoji2, @NonNull AppCompatImageView emoji3,
      @NonNull AppCompatImageView emoji4, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatTextView headerText1, @NonNull AppCompatTextView headerText2,
      @NonNull LinearLayout languageContent, @NonNull AppCompatTextView languageEmoji,
      @NonNull AppCompatTextView languageText, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull AppCompatTextView startButton,
      @NonNull AppCompatTextView tipsButton) {
    this.rootView = rootView;
    this.avoid1 = avoid1;
    this.avoid2 = avoid2;
    this.avoid3 = avoid3;
    this.avoid4 = avoid4;
    this.cancelText = cancelText;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.headerImage = headerImage;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.languageContent = languageContent;
    this.languageEmoji = languageEmoji;
    this.languageText = languageText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.startButton = startButton;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes have no parent to resolve against, and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout attributes become matching layout
    // params, but attaching is left to the inflater's false flag. With attaching done by hand
    // below, the returned view is always the layout's own root and never the parent itself.
    View root = inflater.inflate(R.layout.fragment_live_stream_start, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent throws from addView
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach. A layout that lacks a required view therefore throws even
    // though its root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // Control cannot fall off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.avoid1;
      // findChildViewById searches below rootView for the id and yields null when nothing matches,
      // which is the signal to stop here.
      AppCompatTextView avoid1 = ViewBindings.findChildViewById(rootView, id);
      if (avoid1 == null) {
        break missingId;
      }

      id = R.id.avoid2;
      AppCompatTextView avoid2 = ViewBindings.findChildViewById(rootView, id);
      if (avoid2 == null) {
        break missingId;
      }

      id = R.id.avoid3;
      AppCompatTextView avoid3 = ViewBindings.findChildViewById(rootView, id);
      if (avoid3 == null) {
        break missingId;
      }

      id = R.id.avoid4;
      AppCompatTextView avoid4 = ViewBindings.findChildViewById(rootView, id);
      if (avoid4 == null) {
        break missingId;
      }

      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.emoji1;
      AppCompatImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      AppCompatImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      AppCompatImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji4;
      AppCompatImageView emoji4 = ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerText1;
      AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.headerText2;
      AppCompatTextView headerText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.languageContent;
      LinearLayout languageContent = ViewBindings.findChildViewById(rootView, id);
      if (languageContent == null) {
        break missingId;
      }

      id = R.id.languageEmoji;
      AppCompatTextView languageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (languageEmoji == null) {
        break missingId;
      }

      id = R.id.languageText;
      AppCompatTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tipsButton;
      AppCompatTextView tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so no field of the new instance is null.
      // The arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as avoid1 and avoid2, so a swapped pair would still compile but bind the wrong views.
      return new FragmentLiveStreamStartBinding((ConstraintLayout) rootView, avoid1, avoid2, avoid3,
          avoid4, cancelText, emoji1, emoji2, emoji3, emoji4, headerImage, headerText1, headerText2,
          languageContent, languageEmoji, languageText, separator1, separator2, separator3,
          startButton, tipsButton);
    }
    // Turns the numeric id back into its full resource name, a string of the form
    // <package>:id/avoid3 when avoid3 was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in declaration order and stop at the first failure. If both avoid3 and
    // tipsButton are absent, only avoid3 is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
