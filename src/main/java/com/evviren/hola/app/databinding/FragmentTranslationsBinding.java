/*
 * Declares typed fields for a translations layout: a progress bar, a RecyclerView and a toolbar. A
 * subclass sets them through the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind takes an already inflated view, hands it and the
 * layout id to ViewDataBinding.bind, and casts the result to this type.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

public abstract class FragmentTranslationsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbTranslations;

  @NonNull
  public final RecyclerView rvTranslations;

  @NonNull
  public final Toolbar toolbarTranslations;

  protected FragmentTranslationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbTranslations, RecyclerView rvTranslations, Toolbar toolbarTranslations) {
    // _localFieldCount is passed to the base class as its observable-slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbTranslations = pbTranslations;
    this.rvTranslations = rvTranslations;
    this.toolbarTranslations = toolbarTranslations;
  }

  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag unchanged with this layout's id.
    return ViewDataBinding.<FragmentTranslationsBinding>inflateInternal(inflater, R.layout.fragment_translations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, giving a detached tree.
    return ViewDataBinding.<FragmentTranslationsBinding>inflateInternal(inflater, R.layout.fragment_translations, null, false, component);
  }

  public static FragmentTranslationsBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and this layout's id to the base bind, then casts the result.
    return (FragmentTranslationsBinding)bind(component, view, R.layout.fragment_translations);
  }
}
