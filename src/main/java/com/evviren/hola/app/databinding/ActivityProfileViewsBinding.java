/*
 * Declares the view references and the view-model slot for the activity_profile_views layout, and
 * offers static factories that either inflate that layout or wrap a view that already holds it.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding, which picks the concrete
 * binding for it. The constructor only stores views that the concrete subclass has already
 * located. The subclass also supplies setViewModel, while this class only exposes the stored
 * model.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel;

public abstract class ActivityProfileViewsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout flSelectedTab;

  @NonNull
  public final Group groupProfileViewsEmpty;

  @NonNull
  public final ImageView ivProfileViewsEmpty;

  @NonNull
  public final RecyclerView profileViewsRecyclerView;

  @NonNull
  public final Toolbar profileViewsToolbar;

  @NonNull
  public final TextView profileViewsToolbarSubtitle;

  @NonNull
  public final TextView profileViewsToolbarTitle;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvProfileViewsEmptyBody;

  @NonNull
  public final TextView tvProfileViewsEmptyHeader;

  @NonNull
  public final TextView tvRecent;

  @Bindable
  protected ProfileViewsViewModel mViewModel;

  /**
   * Receives the views already located in the inflated layout, in this parameter order, together
   * with the number of observable fields the subclass watches, and passes that count to the base
   * class.
   */
  protected ActivityProfileViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted, ConstraintLayout clTab, FrameLayout flSelectedTab,
      Group groupProfileViewsEmpty, ImageView ivProfileViewsEmpty,
      RecyclerView profileViewsRecyclerView, Toolbar profileViewsToolbar,
      TextView profileViewsToolbarSubtitle, TextView profileViewsToolbarTitle, TextView tvMost,
      TextView tvProfileViewsEmptyBody, TextView tvProfileViewsEmptyHeader, TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.clTab = clTab;
    this.flSelectedTab = flSelectedTab;
    this.groupProfileViewsEmpty = groupProfileViewsEmpty;
    this.ivProfileViewsEmpty = ivProfileViewsEmpty;
    this.profileViewsRecyclerView = profileViewsRecyclerView;
    this.profileViewsToolbar = profileViewsToolbar;
    this.profileViewsToolbarSubtitle = profileViewsToolbarSubtitle;
    this.profileViewsToolbarTitle = profileViewsToolbarTitle;
    this.tvMost = tvMost;
    this.tvProfileViewsEmptyBody = tvProfileViewsEmptyBody;
    this.tvProfileViewsEmptyHeader = tvProfileViewsEmptyHeader;
    this.tvRecent = tvRecent;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(@Nullable ProfileViewsViewModel viewModel);

  @Nullable
  public ProfileViewsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileViewsBinding>inflateInternal(inflater, R.layout.activity_profile_views, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached to anything.
   */
  @NonNull
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileViewsBinding>inflateInternal(inflater, R.layout.activity_profile_views, null, false, component);
  }

  /**
   * Expects the root view of activity_profile_views, because the layout id passed on tells the
   * library which binding to build.
   */
  public static ActivityProfileViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileViewsBinding)bind(component, view, R.layout.activity_profile_views);
  }
}
