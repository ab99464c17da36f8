/*
 * Binds the item_story_element_question_with_response layout to typed fields for its image, card,
 * response input and title text, with a plain ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up four children by ID in order and throws on the first one
 * missing. The root view is stored twice: as the private field returned by getRoot and as
 * clStoryElementQuestionWithResponse.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ItemStoryElementQuestionWithResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView civQeImage;

  @NonNull
  public final ConstraintLayout clStoryElementQuestionWithResponse;

  @NonNull
  public final CardView cvQuestionWithResponse;

  @NonNull
  public final AppCompatEditText etQuestionResponse;

  @NonNull
  public final TextView tvQeTitle;

  private ItemStoryElementQuestionWithResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView civQeImage,
      @NonNull ConstraintLayout clStoryElementQuestionWithResponse,
      @NonNull CardView cvQuestionWithResponse, @NonNull AppCompatEditText etQuestionResponse,
      @NonNull TextView tvQeTitle) {
    this.rootView = rootView;
    this.civQeImage = civQeImage;
    this.clStoryElementQuestionWithResponse = clStoryElementQuestionWithResponse;
    this.cvQuestionWithResponse = cvQuestionWithResponse;
    this.etQuestionResponse = etQuestionResponse;
    this.tvQeTitle = tvQeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryElementQuestionWithResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryElementQuestionWithResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens just below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_story_element_question_with_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryElementQuestionWithResponseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, card, response input, title. The first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.civ_qe_image;
      ShapeableImageView civQeImage = ViewBindings.findChildViewById(rootView, id);
      if (civQeImage == null) {
        break missingId;
      }

      // The cast runs after the image lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootViewConverted = (ConstraintLayout) rootView;
      id = R.id.cv_question_with_response;
      CardView cvQuestionWithResponse = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionWithResponse == null) {
        break missingId;
      }

      id = R.id.et_question_response;
      AppCompatEditText etQuestionResponse = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionResponse == null) {
        break missingId;
      }

      id = R.id.tv_qe_title;
      TextView tvQeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQeTitle == null) {
        break missingId;
      }

      // rootViewConverted is passed both as the root and as clStoryElementQuestionWithResponse, so
      // the two fields are the same view.
      return new ItemStoryElementQuestionWithResponseBinding(rootViewConverted,
          civQeImage, rootViewConverted, cvQuestionWithResponse,
          etQuestionResponse, tvQeTitle);
    }
    // id is the last ID assigned before the break, e.g. R.id.tv_qe_title when every other child
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
