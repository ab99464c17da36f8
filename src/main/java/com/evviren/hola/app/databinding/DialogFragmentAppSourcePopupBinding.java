/*
 * Binds the app source popup layout through the view binding library, without data binding: a
 * ConstraintLayout root, two images and four text views, each found once by id. inflate builds the
 * tree and hands it to bind, which looks up every required child and either returns a new binding
 * or throws, naming the first id it could not find. There are no observers or rebinding here; the
 * fields are plain references.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogFragmentAppSourcePopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivSociable;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLaterButton;

  @NonNull
  public final AppCompatTextView tvSociableButton;

  /**
   * Private, so instances only come from bind, which has checked that every view exists.
   */
  private DialogFragmentAppSourcePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivSociable,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvLaterButton, @NonNull AppCompatTextView tvSociableButton) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivSociable = ivSociable;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvLaterButton = tvLaterButton;
    this.tvSociableButton = tvSociableButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAppSourcePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAppSourcePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout's own root rather
    // than parent; a non-null parent still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_app_source_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAppSourcePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor, so id still holds
    // the failing view; a layout without tv_body passes two checks, stops at the third, and the
    // error names tv_body.
    missingId: {
      id = R.id.iv_live;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_sociable;
      AppCompatImageView ivSociable = ViewBindings.findChildViewById(rootView, id);
      if (ivSociable == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_later_button;
      AppCompatTextView tvLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterButton == null) {
        break missingId;
      }

      id = R.id.tv_sociable_button;
      AppCompatTextView tvSociableButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSociableButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogFragmentAppSourcePopupBinding((ConstraintLayout) rootView, ivLive,
          ivSociable, tvBody, tvHeader, tvLaterButton, tvSociableButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
