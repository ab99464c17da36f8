/*
 * Typed handle for the fragment_question_element_respond layout. It exposes the container, a
 * horizontal guideline, three text views and a nested binding for the question layout. It declares
 * no bindable variables, so once created through the static inflate or bind methods it serves only
 * as fixed view references. The library inflates or wraps the layout by its id, and a concrete
 * subclass fills the fields through the protected constructor.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class FragmentQuestionElementRespondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestionResponseContainer;

  @NonNull
  public final Guideline guidelineHorizontal;

  /**
   * A child binding rather than a plain view; its own fields give access to the views of the
   * nested question layout.
   */
  @NonNull
  public final ItemStoryElementQuestionWithResponseBinding layoutQuestion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQeInfo;

  @NonNull
  public final TextView tvSend;

  protected FragmentQuestionElementRespondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQuestionResponseContainer,
      Guideline guidelineHorizontal,
      ItemStoryElementQuestionWithResponseBinding layoutQuestion, TextView tvCancel,
      TextView tvQeInfo, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestionResponseContainer = clQuestionResponseContainer;
    this.guidelineHorizontal = guidelineHorizontal;
    this.layoutQuestion = layoutQuestion;
    this.tvCancel = tvCancel;
    this.tvQeInfo = tvQeInfo;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the inflated
    // view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionElementRespondBinding>inflateInternal(inflater, R.layout.fragment_question_element_respond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false, so the view is returned
    // unattached.
    return ViewDataBinding.<FragmentQuestionElementRespondBinding>inflateInternal(inflater, R.layout.fragment_question_element_respond, null, false, component);
  }

  public static FragmentQuestionElementRespondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentQuestionElementRespondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from fragment_question_element_respond; the cast narrows the
    // base bind result to this type.
    return (FragmentQuestionElementRespondBinding)bind(component, view, R.layout.fragment_question_element_respond);
  }
}
