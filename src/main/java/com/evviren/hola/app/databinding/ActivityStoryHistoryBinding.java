/*
 * Declares the story history screen's binding: public handles to the views the code works with and
 * a bindable StoryHistoryViewModel slot, with subclasses supplying setViewModel. The static
 * inflate overloads all inflate the activity_story_history layout through inflateInternal, and
 * bind attaches to a view already inflated from that layout. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.history.StoryHistoryViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStoryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout storyHistoryAddStoryButton;

  @NonNull
  public final FrameLayout storyHistoryAddStoryProfileButton;

  @NonNull
  public final CircleImageView storyHistoryAddStoryProfileImageView;

  @NonNull
  public final ImageView storyProfileAddButton;

  @NonNull
  public final RecyclerView storyViewsRecyclerView;

  @NonNull
  public final Toolbar storyViewsToolbar;

  @NonNull
  public final TextView storyViewsToolbarSubtitle;

  @NonNull
  public final TextView storyViewsToolbarTitle;

  /**
   * Holds whatever setViewModel last stored, which may be null; getViewModel returns it unchanged.
   */
  @Bindable
  protected StoryHistoryViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and stores them. _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected ActivityStoryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout storyHistoryAddStoryButton, FrameLayout storyHistoryAddStoryProfileButton,
      CircleImageView storyHistoryAddStoryProfileImageView, ImageView storyProfileAddButton,
      RecyclerView storyViewsRecyclerView, Toolbar storyViewsToolbar,
      TextView storyViewsToolbarSubtitle, TextView storyViewsToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyHistoryAddStoryButton = storyHistoryAddStoryButton;
    this.storyHistoryAddStoryProfileButton = storyHistoryAddStoryProfileButton;
    this.storyHistoryAddStoryProfileImageView = storyHistoryAddStoryProfileImageView;
    this.storyProfileAddButton = storyProfileAddButton;
    this.storyViewsRecyclerView = storyViewsRecyclerView;
    this.storyViewsToolbar = storyViewsToolbar;
    this.storyViewsToolbarSubtitle = storyViewsToolbarSubtitle;
    this.storyViewsToolbarTitle = storyViewsToolbarTitle;
  }

  public abstract void setViewModel(@Nullable StoryHistoryViewModel viewModel);

  @Nullable
  public StoryHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied and the new root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStoryHistoryBinding>inflateInternal(inflater, R.layout.activity_story_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent and whether to attach, while the binding component defaults to
    // DataBindingUtil's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is also added to root. With root null,
    // attachToRoot has no effect.
    return ViewDataBinding.<ActivityStoryHistoryBinding>inflateInternal(inflater, R.layout.activity_story_history, root, attachToRoot, bindingComponent);
  }

  public static ActivityStoryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found for the view, so the view must have been inflated from the
    // activity_story_history layout for the cast to hold.
    return (ActivityStoryHistoryBinding)bind(bindingComponent, view, R.layout.activity_story_history);
  }
}
