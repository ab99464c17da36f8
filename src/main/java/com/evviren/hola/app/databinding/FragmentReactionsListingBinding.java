/*
 * Declares the reactions listing binding, which exposes one RecyclerView plus a
 * ReactionsListingViewModel slot. Subclasses fill that slot through the abstract setViewModel. The
 * static inflate and bind overloads target R.layout.fragment_reactions_listing. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.reactions.ReactionsListingViewModel;

public abstract class FragmentReactionsListingBinding extends ViewDataBinding {
  /**
   * Only the list is exposed; other views in the layout stay private to the subclass.
   */
  @NonNull
  public final RecyclerView reactionListingRecyclerView;

  /**
   * Backs getViewModel; only subclasses write it.
   */
  @Bindable
  protected ReactionsListingViewModel mViewModel;

  protected FragmentReactionsListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reactionListingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionListingRecyclerView = reactionListingRecyclerView;
  }

  /**
   * The subclass also marks the binding dirty here, so the progress bar state is recomputed on the
   * next rebind.
   */
  public abstract void setViewModel(@Nullable ReactionsListingViewModel viewModel);

  @Nullable
  public ReactionsListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentReactionsListingBinding>inflateInternal(inflater, R.layout.fragment_reactions_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentReactionsListingBinding>inflateInternal(inflater, R.layout.fragment_reactions_listing, null, false, component);
  }

  public static FragmentReactionsListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactionsListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view came from another layout.
    return (FragmentReactionsListingBinding)bind(component, view, R.layout.fragment_reactions_listing);
  }
}
