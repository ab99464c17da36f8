/*
 * Holds the views of the app review dialog layout: a logo image, four text views and a plain
 * background view. inflate either creates a fresh tree, optionally under a parent, or binds an
 * existing one, and every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The component-free overloads look up DataBindingUtil's default
 * component first, so a default set elsewhere applies to every binding made here.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class DialogFragmentAppReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppReviewLogo;

  @NonNull
  public final TextView tvAppReviewChooseBelow;

  @NonNull
  public final TextView tvAppReviewHolaExperience;

  @NonNull
  public final TextView tvCanBeBetter;

  @NonNull
  public final TextView tvLikedIt;

  @NonNull
  public final View viewBgLikedIt;

  /**
   * The six views arrive in the order the caller passes them, and each is stored once in a final
   * field; the superclass keeps the root and the component.
   */
  protected DialogFragmentAppReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAppReviewLogo, TextView tvAppReviewChooseBelow,
      TextView tvAppReviewHolaExperience, TextView tvCanBeBetter, TextView tvLikedIt,
      View viewBgLikedIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppReviewLogo = ivAppReviewLogo;
    this.tvAppReviewChooseBelow = tvAppReviewChooseBelow;
    this.tvAppReviewHolaExperience = tvAppReviewHolaExperience;
    this.tvCanBeBetter = tvCanBeBetter;
    this.tvLikedIt = tvLikedIt;
    this.viewBgLikedIt = viewBgLikedIt;
  }

  @NonNull
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller decides when to
    // add the view.
    return ViewDataBinding.<DialogFragmentAppReviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_app_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always null root and false attach, so this is for callers that place the view themselves,
    // such as a dialog that sets its own content.
    return ViewDataBinding.<DialogFragmentAppReviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_app_review, null, false, component);
  }

  public static DialogFragmentAppReviewBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_fragment_app_review.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentAppReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by layout id, which is why the cast to this type holds.
    return (DialogFragmentAppReviewBinding)bind(component, view, R.layout.dialog_fragment_app_review);
  }
}
