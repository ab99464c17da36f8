/*
 * Exposes the views of the add-to-story bottom sheet layout: two ConstraintLayout containers, two
 * images and five text views. A caller gets an instance either by inflating the layout through one
 * of the inflate overloads or by binding a view tree that was inflated earlier. Every path passes
 * the same layout id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component. Once constructed, the nine fields are final and cannot be
 * swapped for other views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class DialogFragmentBottomsheetAddToStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocationElement;

  @NonNull
  public final ConstraintLayout clQuestionElement;

  @NonNull
  public final ImageView ivAddLocation;

  @NonNull
  public final ImageView ivAddQuestion;

  @NonNull
  public final TextView tvAddOrEditLocation;

  @NonNull
  public final TextView tvAddOrEditQuestion;

  @NonNull
  public final TextView tvAddToStory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The nine views are stored in the order the caller lists them, so the argument order must match
   * the parameter order or views land in the wrong fields, a mismatch that only shows if their
   * types differ.
   */
  protected DialogFragmentBottomsheetAddToStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocationElement, ConstraintLayout clQuestionElement,
      ImageView ivAddLocation, ImageView ivAddQuestion, TextView tvAddOrEditLocation,
      TextView tvAddOrEditQuestion, TextView tvAddToStory, TextView tvLocation,
      TextView tvQuestion) {
    // The superclass must be set up first; it records the root and the component and sizes the
    // observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationElement = clLocationElement;
    this.clQuestionElement = clQuestionElement;
    this.ivAddLocation = ivAddLocation;
    this.ivAddQuestion = ivAddQuestion;
    this.tvAddOrEditLocation = tvAddOrEditLocation;
    this.tvAddOrEditQuestion = tvAddOrEditQuestion;
    this.tvAddToStory = tvAddToStory;
    this.tvLocation = tvLocation;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component now, so a default set later does not affect this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<DialogFragmentBottomsheetAddToStoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_bottomsheet_add_to_story, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload below with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: null parent and false attach are fixed here.
    return ViewDataBinding.<DialogFragmentBottomsheetAddToStoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_bottomsheet_add_to_story, null, false, component);
  }

  public static DialogFragmentBottomsheetAddToStoryBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from dialog_fragment_bottomsheet_add_to_story rather than
    // building one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentBottomsheetAddToStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is the class the library maps to this layout id, which makes the cast
    // hold.
    return (DialogFragmentBottomsheetAddToStoryBinding)bind(component, view, R.layout.dialog_fragment_bottomsheet_add_to_story);
  }
}
