/*
 * Binds the item_story_element_question layout to typed fields: a shaped image, a card, an
 * editable text field, two guidelines and a response text, plus the ZoomableConstraintLayout root.
 * inflate creates the view tree and delegates to bind. bind resolves each child by ID in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first child it
 * could not find. getRoot and clStoryElementQuestion refer to the same root view.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.ZoomableConstraintLayout;

public final class ItemStoryElementQuestionBinding implements ViewBinding {
  @NonNull
  private final ZoomableConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView civQuestionElementImage;

  @NonNull
  public final ZoomableConstraintLayout clStoryElementQuestion;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final AppCompatEditText etQuestion;

  @NonNull
  public final Guideline glImageEnd;

  @NonNull
  public final Guideline glImageStart;

  @NonNull
  public final TextView tvQuestionResponse;

  private ItemStoryElementQuestionBinding(@NonNull ZoomableConstraintLayout rootView,
      @NonNull ShapeableImageView civQuestionElementImage,
      @NonNull ZoomableConstraintLayout clStoryElementQuestion, @NonNull CardView cvQuestion,
      @NonNull AppCompatEditText etQuestion, @NonNull Guideline glImageEnd,
      @NonNull Guideline glImageStart, @NonNull TextView tvQuestionResponse) {
    this.rootView = rootView;
    this.civQuestionElementImage = civQuestionElementImage;
    this.clStoryElementQuestion = clStoryElementQuestion;
    this.cvQuestion = cvQuestion;
    this.etQuestion = etQuestion;
    this.glImageEnd = glImageEnd;
    this.glImageStart = glImageStart;
    this.tvQuestionResponse = tvQuestionResponse;
  }

  @Override
  @NonNull
  public ZoomableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryElementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryElementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; with attachToParent
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_story_element_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryElementQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the error path with id set to the failed ID.
    missingId: {
      id = R.id.civ_question_element_image;
      ShapeableImageView civQuestionElementImage = ViewBindings.findChildViewById(rootView, id);
      if (civQuestionElementImage == null) {
        break missingId;
      }

      // The root is cast only after the first child is found. So a missing
      // civ_question_element_image is reported as a missing view even when the root has the wrong
      // type. If that child is present and the root is not a ZoomableConstraintLayout, this cast
      // throws ClassCastException.
      ZoomableConstraintLayout rootViewConverted = (ZoomableConstraintLayout) rootView;
      id = R.id.cv_question;
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.et_question;
      AppCompatEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child view, so both must carry these IDs in the
      // layout or binding fails.
      id = R.id.gl_image_end;
      Guideline glImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (glImageEnd == null) {
        break missingId;
      }

      id = R.id.gl_image_start;
      Guideline glImageStart = ViewBindings.findChildViewById(rootView, id);
      if (glImageStart == null) {
        break missingId;
      }

      id = R.id.tv_question_response;
      TextView tvQuestionResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionResponse == null) {
        break missingId;
      }

      // Argument order follows the constructor: root, image, the root again as
      // clStoryElementQuestion, card, edit text, end guideline, start guideline, response text.
      return new ItemStoryElementQuestionBinding(rootViewConverted,
          civQuestionElementImage, rootViewConverted, cvQuestion, etQuestion, glImageEnd,
          glImageStart, tvQuestionResponse);
    }
    // Reached only through break. id then holds the ID whose lookup returned null; e.g. it is
    // R.id.et_question if the card was found but the edit text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
