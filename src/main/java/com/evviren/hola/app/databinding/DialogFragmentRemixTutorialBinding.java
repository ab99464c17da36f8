/*
 * Binds the dialog_fragment_remix_tutorial layout with plain view binding: no binding variables
 * and no rebinding, only final references to a button, an image and three texts under a CardView
 * root. inflate always inflates without attaching, then attaches by hand if asked, and passes the
 * root to bind. bind looks up each child by id in a fixed order and builds the object only when
 * all five are found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

@SuppressWarnings("unused")
public final class DialogFragmentRemixTutorialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final AppCompatImageView ivRemixTutorial;

  @NonNull
  public final AppCompatTextView tvExplanation1;

  @NonNull
  public final AppCompatTextView tvExplanation2;

  @NonNull
  public final AppCompatTextView tvHowToPlay;

  private DialogFragmentRemixTutorialBinding(@NonNull CardView rootView, @NonNull Button btnGotIt,
      @NonNull AppCompatImageView ivRemixTutorial, @NonNull AppCompatTextView tvExplanation1,
      @NonNull AppCompatTextView tvExplanation2, @NonNull AppCompatTextView tvHowToPlay) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivRemixTutorial = ivRemixTutorial;
    this.tvExplanation1 = tvExplanation1;
    this.tvExplanation2 = tvExplanation2;
    this.tvHowToPlay = tvHowToPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRemixTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRemixTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false keeps the returned view as the inflated root, and parent
    // still supplies layout parameters. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_remix_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRemixTutorialBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code below it, instead of
    // nesting five checks.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_remix_tutorial;
      AppCompatImageView ivRemixTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivRemixTutorial == null) {
        break missingId;
      }

      id = R.id.tv_explanation_1;
      AppCompatTextView tvExplanation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation1 == null) {
        break missingId;
      }

      id = R.id.tv_explanation_2;
      AppCompatTextView tvExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation2 == null) {
        break missingId;
      }

      id = R.id.tv_how_to_play;
      AppCompatTextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here even when
      // all five children exist.
      return new DialogFragmentRemixTutorialBinding((CardView) rootView, btnGotIt, ivRemixTutorial,
          tvExplanation1, tvExplanation2, tvHowToPlay);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
