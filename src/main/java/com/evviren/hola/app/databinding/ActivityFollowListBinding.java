/*
 * Typed handle for the follow-list screen layout, covering the toolbar with its title and
 * subtitle, the list recycler and the empty-state image, texts and start button. Unlike the other
 * screen bindings, it declares no view model variable, so it only exposes views. The static
 * factories inflate R.layout.activity_follow_list, or wrap a view already inflated from it, and
 * each path funnels into an overload that gives ViewDataBinding a binding component, the default
 * one unless another is passed.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

public abstract class ActivityFollowListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTapToStart;

  @NonNull
  public final ImageView ivNoFollow;

  @NonNull
  public final TextView noFollowMessage;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final Toolbar toolbarFollowList;

  @NonNull
  public final TextView tvNoFollow;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Several parameters share the TextView type, so the argument order is the only thing tying each
   * field to its view. Swapping two of them would compile silently.
   */
  protected ActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTapToStart, ImageView ivNoFollow, TextView noFollowMessage,
      RecyclerView rvFollowList, Toolbar toolbarFollowList, TextView tvNoFollow,
      TextView tvToolbarSubtitle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTapToStart = buttonTapToStart;
    this.ivNoFollow = ivNoFollow;
    this.noFollowMessage = noFollowMessage;
    this.rvFollowList = rvFollowList;
    this.toolbarFollowList = toolbarFollowList;
    this.tvNoFollow = tvNoFollow;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the inflated view is not added to root, which only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller gets a detached root view.
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, null, false, component);
  }

  public static ActivityFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast holds only for
    // views from activity_follow_list.
    return (ActivityFollowListBinding)bind(component, view, R.layout.activity_follow_list);
  }
}
