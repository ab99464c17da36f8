/*
 * Holds the seven views of the start-call screen as public final fields, and offers static ways to
 * get an instance: inflate a new view tree, or bind a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin asks ViewDataBinding to inflate or bind R.layout.fragment_start_call and returns
 * the result as this type. The fields are set once, in the constructor, so callers read views from
 * them instead of searching the tree.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.fragment_start_call. It has no expressions; the code reads its views.
 */
public abstract class FragmentStartCallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbStartCall;

  @NonNull
  public final ImageButton selectBoth;

  @NonNull
  public final ImageButton selectFemale;

  @NonNull
  public final ImageButton selectMale;

  @NonNull
  public final TextView switchedToBothGenders;

  @NonNull
  public final Button tapToStartButton;

  @NonNull
  public final TextView whoCallText;

  /**
   * The view parameters come in alphabetical order of their names, not in layout order. A subclass
   * must pass each view at the matching position, or a field gets the wrong view.
   */
  protected FragmentStartCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbStartCall, ImageButton selectBoth, ImageButton selectFemale,
      ImageButton selectMale, TextView switchedToBothGenders, Button tapToStartButton,
      TextView whoCallText) {
    // _localFieldCount is the number of observable fields the subclass watches.
    // FragmentStartCallBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbStartCall = pbStartCall;
    this.selectBoth = selectBoth;
    this.selectFemale = selectFemale;
    this.selectMale = selectMale;
    this.switchedToBothGenders = switchedToBothGenders;
    this.tapToStartButton = tapToStartButton;
    this.whoCallText = whoCallText;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters, and the caller attaches the view later.
   */
  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartCallBinding>inflateInternal(inflater, R.layout.fragment_start_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root of the layout are not applied until
   * the caller adds the view to a container.
   */
  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartCallBinding>inflateInternal(inflater, R.layout.fragment_start_call, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static FragmentStartCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_start_call.
    return (FragmentStartCallBinding)bind(component, view, R.layout.fragment_start_call);
  }
}
