/*
 * Typed handle for the credit-history screen layout. It keeps final references to the toolbar, the
 * history recycler, a progress bar, the total-credits text and two constraint layouts, plus the
 * view model bound to it. The static inflate and bind factories either create the view tree from
 * R.layout.activity_credit_history or wrap an existing one. Each route goes through an overload
 * that passes the layout ID and a binding component, by default the default component, to
 * ViewDataBinding. The abstract setViewModel leaves it to the concrete subclass whether storing a
 * view model marks anything dirty.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryViewModel;

public abstract class ActivityCreditHistoryBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once in the constructor from views the subclass
   * located. It never changes afterwards.
   */
  @NonNull
  public final ConstraintLayout creditHistoryConstraintLayout;

  @NonNull
  public final RecyclerView creditHistoryRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout remainingCreditsConstraintLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCredits;

  /**
   * Written by the concrete setViewModel and returned by getViewModel. It is null until one is
   * set.
   */
  @Bindable
  protected CreditHistoryViewModel mViewModel;

  /**
   * Views arrive in this parameter order. The two ConstraintLayout parameters share a type, so
   * swapping them compiles but wires each field to the other view.
   */
  protected ActivityCreditHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout creditHistoryConstraintLayout,
      RecyclerView creditHistoryRecyclerView, ProgressBar progress,
      ConstraintLayout remainingCreditsConstraintLayout, Toolbar toolbar, TextView totalCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditHistoryConstraintLayout = creditHistoryConstraintLayout;
    this.creditHistoryRecyclerView = creditHistoryRecyclerView;
    this.progress = progress;
    this.remainingCreditsConstraintLayout = remainingCreditsConstraintLayout;
    this.toolbar = toolbar;
    this.totalCredits = totalCredits;
  }

  public abstract void setViewModel(@Nullable CreditHistoryViewModel viewModel);

  @Nullable
  public CreditHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root. Root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditHistoryBinding>inflateInternal(inflater, R.layout.activity_credit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root view.
    return ViewDataBinding.<ActivityCreditHistoryBinding>inflateInternal(inflater, R.layout.activity_credit_history, null, false, component);
  }

  public static ActivityCreditHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast depends on the view coming from
    // activity_credit_history.
    return (ActivityCreditHistoryBinding)bind(component, view, R.layout.activity_credit_history);
  }
}
