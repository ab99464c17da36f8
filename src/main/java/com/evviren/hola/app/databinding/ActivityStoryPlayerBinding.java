/*
 * Declares the story player screen's binding, with handles to the container FrameLayout and the
 * StoryViewPager plus a bindable StoryPlayerHolderViewModel slot; subclasses implement
 * setViewModel. The inflate and bind overloads all work on the activity_story_player layout. The
 * ones without a component argument pass DataBindingUtil's default component on to the deprecated
 * variants.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderViewModel;
import com.evviren.hola.app.ui.StoryViewPager;

public abstract class ActivityStoryPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout storyPlayerContainer;

  @NonNull
  public final StoryViewPager storyViewPager;

  /**
   * May be null; getViewModel returns whatever setViewModel last stored.
   */
  @Bindable
  protected StoryPlayerHolderViewModel mViewModel;

  /**
   * Stores the two views the subclass looked up, after the base class has recorded the root and
   * the observable slot count.
   */
  protected ActivityStoryPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout storyPlayerContainer, StoryViewPager storyViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyPlayerContainer = storyPlayerContainer;
    this.storyViewPager = storyViewPager;
  }

  public abstract void setViewModel(@Nullable StoryPlayerHolderViewModel viewModel);

  @Nullable
  public StoryPlayerHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStoryPlayerBinding>inflateInternal(inflater, R.layout.activity_story_player, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed to inflateInternal unchanged, together with the given
    // component.
    return ViewDataBinding.<ActivityStoryPlayerBinding>inflateInternal(inflater, R.layout.activity_story_player, root, attachToRoot, bindingComponent);
  }

  public static ActivityStoryPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryPlayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from the activity_story_player layout.
    return (ActivityStoryPlayerBinding)bind(bindingComponent, view, R.layout.activity_story_player);
  }
}
