/*
 * Defines the data-binding base type for the browse layout. It exposes eight views and a @Bindable
 * BrowseViewModel field. The concrete subclass implements setViewModel to store and apply the
 * model, and getViewModel returns whatever was last stored. The inflate and bind factories route
 * through ViewDataBinding using the fragment_browse layout id. Each overload without a component
 * delegates to its deprecated component overload with DataBindingUtil.getDefaultComponent().
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout noDataView;

  @NonNull
  public final AppCompatImageView noResultImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton resetFilterButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected and written by the subclass's setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected BrowseViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton filterButton, AppCompatTextView message, ConstraintLayout noDataView,
      AppCompatImageView noResultImage, RecyclerView recyclerView,
      AppCompatButton resetFilterButton, SwipeRefreshLayout swipeContainer,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.message = message;
    this.noDataView = noDataView;
    this.noResultImage = noResultImage;
    this.recyclerView = recyclerView;
    this.resetFilterButton = resetFilterButton;
    this.swipeContainer = swipeContainer;
    this.title = title;
  }

  /**
   * Implemented by the generated subclass, which decides how a null model affects the bound views.
   */
  public abstract void setViewModel(@Nullable BrowseViewModel viewModel);

  @Nullable
  public BrowseViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_browse, attaching to parent only if requested, and returns
    // the binding the mapper builds for that layout.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind selects the generated class by layout id, and the result is
    // cast to this type.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
