/*
 * Typed handle for the challenge-list screen layout. It keeps direct references to the toolbar,
 * the two toolbar texts, the recycler and the progress container, plus the view model that the
 * layout is bound to. Every static factory either inflates R.layout.activity_challenge_list or
 * wraps a view already inflated from it, and each one passes through the deprecated overloads so
 * that the default binding component reaches ViewDataBinding. Setting the view model is abstract
 * so that the concrete subclass can mark its bindings dirty and schedule a rebind.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeListViewModel;

public abstract class ActivityChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fclProgressBar;

  @NonNull
  public final RecyclerView fclRecycler;

  @NonNull
  public final TextView fclToolbarSubtitle;

  @NonNull
  public final TextView fclToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the concrete setViewModel writes this field. It is read back by getViewModel and by the
   * subclass when it rebinds, and it may be null.
   */
  @Bindable
  protected ChallengeListViewModel mViewModel;

  /**
   * The subclass calls this after it has located each view in the inflated tree. The local field
   * count tells ViewDataBinding how many observables it must be able to track.
   */
  protected ActivityChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fclProgressBar, RecyclerView fclRecycler, TextView fclToolbarSubtitle,
      TextView fclToolbarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fclProgressBar = fclProgressBar;
    this.fclRecycler = fclRecycler;
    this.fclToolbarSubtitle = fclToolbarSubtitle;
    this.fclToolbarTitle = fclToolbarTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChallengeListViewModel viewModel);

  @Nullable
  public ChallengeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false with a non-null root resolves layout params against root but
    // does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeListBinding>inflateInternal(inflater, R.layout.activity_challenge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout attributes on the root element have nothing to resolve
    // against, so the caller has to attach the view itself.
    return ViewDataBinding.<ActivityChallengeListBinding>inflateInternal(inflater, R.layout.activity_challenge_list, null, false, component);
  }

  public static ActivityChallengeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout. The cast holds
    // only if the view came from activity_challenge_list.
    return (ActivityChallengeListBinding)bind(component, view, R.layout.activity_challenge_list);
  }
}
