/*
 * Holds the four views of the story views layout plus a bindable view model slot, and offers
 * static factories for R.layout.fragment_story_views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or bind. A
 * caller inflates or binds, then supplies a StoryViewsViewModel through setViewModel, which each
 * subclass must implement.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel;

public abstract class FragmentStoryViewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storyViewsRecyclerView;

  @NonNull
  public final Toolbar storyViewsToolbar;

  @NonNull
  public final TextView storyViewsToolbarSubtitle;

  @NonNull
  public final TextView storyViewsToolbarTitle;

  @Bindable
  protected StoryViewsViewModel mViewModel;

  protected FragmentStoryViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storyViewsRecyclerView, Toolbar storyViewsToolbar,
      TextView storyViewsToolbarSubtitle, TextView storyViewsToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyViewsRecyclerView = storyViewsRecyclerView;
    this.storyViewsToolbar = storyViewsToolbar;
    this.storyViewsToolbarSubtitle = storyViewsToolbarSubtitle;
    this.storyViewsToolbarTitle = storyViewsToolbarTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when bindings rerun.
   */
  public abstract void setViewModel(@Nullable StoryViewsViewModel viewModel);

  @Nullable
  public StoryViewsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as LayoutInflater.inflate for root and attachToRoot, with the default component
   * filled in.
   */
  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryViewsBinding>inflateInternal(inflater, R.layout.fragment_story_views, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryViewsBinding>inflateInternal(inflater, R.layout.fragment_story_views, null, false, component);
  }

  /**
   * For a view already inflated from fragment_story_views, such as a fragment's root view.
   */
  public static FragmentStoryViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentStoryViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryViewsBinding)bind(component, view, R.layout.fragment_story_views);
  }
}
