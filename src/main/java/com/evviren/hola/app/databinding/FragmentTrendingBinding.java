/*
 * Gives typed, non-null references to the views of the fragment_trending layout, together with a
 * bindable TrendingViewModel slot. The views are four ConstraintLayouts, two LinearLayouts, four
 * RecyclerViews, a SwipeRefreshLayout and five text views. Every public factory funnels into
 * ViewDataBinding. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with the fixed layout id. bind wraps a view that already holds this layout. How the view model
 * is stored is left to a concrete subclass through setViewModel, while getViewModel reads the
 * shared protected field.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;

public abstract class FragmentTrendingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clStories;

  @NonNull
  public final ConstraintLayout clStreams;

  @NonNull
  public final ConstraintLayout clUsers;

  @NonNull
  public final LinearLayout llUserSecondSeperator;

  @NonNull
  public final LinearLayout llUserSeperator;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final RecyclerView rvStreams;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  @NonNull
  public final AppCompatTextView tvPhotoTitle;

  @NonNull
  public final AppCompatTextView tvSeeMoreUsers;

  @NonNull
  public final AppCompatTextView tvStoryTitle;

  @NonNull
  public final AppCompatTextView tvStreamTitle;

  @NonNull
  public final AppCompatTextView tvUserTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected TrendingViewModel mViewModel;

  /**
   * Only subclasses can call this. The first three arguments go to ViewDataBinding, and each view
   * argument is stored unchanged in its matching final field.
   */
  protected FragmentTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotos, ConstraintLayout clStories, ConstraintLayout clStreams,
      ConstraintLayout clUsers, LinearLayout llUserSecondSeperator, LinearLayout llUserSeperator,
      RecyclerView rvPhotos, RecyclerView rvStories, RecyclerView rvStreams, RecyclerView rvUsers,
      SwipeRefreshLayout swipeRefreshLayoutContainer, AppCompatTextView tvPhotoTitle,
      AppCompatTextView tvSeeMoreUsers, AppCompatTextView tvStoryTitle,
      AppCompatTextView tvStreamTitle, AppCompatTextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotos = clPhotos;
    this.clStories = clStories;
    this.clStreams = clStreams;
    this.clUsers = clUsers;
    this.llUserSecondSeperator = llUserSecondSeperator;
    this.llUserSeperator = llUserSeperator;
    this.rvPhotos = rvPhotos;
    this.rvStories = rvStories;
    this.rvStreams = rvStreams;
    this.rvUsers = rvUsers;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSeeMoreUsers = tvSeeMoreUsers;
    this.tvStoryTitle = tvStoryTitle;
    this.tvStreamTitle = tvStreamTitle;
    this.tvUserTitle = tvUserTitle;
  }

  /**
   * Abstract, so the subclass decides how a supplied model is kept.
   */
  public abstract void setViewModel(@Nullable TrendingViewModel viewModel);

  @Nullable
  public TrendingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root may still be
   * given so its layout parameters apply to the inflated view.
   */
  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendingBinding>inflateInternal(inflater, R.layout.fragment_trending, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component-taking overload.
   */
  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendingBinding>inflateInternal(inflater, R.layout.fragment_trending, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_trending, using the default binding component.
   */
  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentTrendingBinding)bind(component, view, R.layout.fragment_trending);
  }
}
