/*
 * Declares the data-binding type for the fragment_match_and_play layout. It holds eight view
 * fields and a MatchAndPlayViewModel variable. The static inflate and bind methods all route
 * through ViewDataBinding with a binding component, falling back to DataBindingUtil's default
 * component when the caller gives none. The concrete instance comes back from those helpers cast
 * to this type. The constructor only stores views handed to it, and setViewModel is left abstract
 * for a subclass to implement.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayViewModel;

/**
 * Abstract, so instances only come from the static factories, which return whatever binding
 * ViewDataBinding builds for this layout.
 */
public abstract class FragmentMatchAndPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView macFilterGenderBoth;

  @NonNull
  public final TextView macFilterGenderGirls;

  @NonNull
  public final TextView macFilterGenderGuys;

  @NonNull
  public final FrameLayout macFilterGenderSelection;

  @NonNull
  public final LinearLayout mapAvailableGamesRandomGame;

  @NonNull
  public final RecyclerView mapAvailableGamesRecyclerView;

  @NonNull
  public final FrameLayout mapProgressBar;

  @NonNull
  public final RecyclerView mapWplRecycler;

  /**
   * Marked Bindable and protected so a subclass's setViewModel can assign it, while getViewModel
   * reads it back. It stays null until a view model is set.
   */
  @Bindable
  protected MatchAndPlayViewModel mViewModel;

  /**
   * The parameters arrive already resolved. _localFieldCount is passed to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected FragmentMatchAndPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView macFilterGenderBoth, TextView macFilterGenderGirls,
      TextView macFilterGenderGuys, FrameLayout macFilterGenderSelection,
      LinearLayout mapAvailableGamesRandomGame, RecyclerView mapAvailableGamesRecyclerView,
      FrameLayout mapProgressBar, RecyclerView mapWplRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macFilterGenderBoth = macFilterGenderBoth;
    this.macFilterGenderGirls = macFilterGenderGirls;
    this.macFilterGenderGuys = macFilterGenderGuys;
    this.macFilterGenderSelection = macFilterGenderSelection;
    this.mapAvailableGamesRandomGame = mapAvailableGamesRandomGame;
    this.mapAvailableGamesRecyclerView = mapAvailableGamesRecyclerView;
    this.mapProgressBar = mapProgressBar;
    this.mapWplRecycler = mapWplRecycler;
  }

  @Nullable
  public MatchAndPlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so a subclass decides how storing a new view model affects the views.
   */
  public abstract void setViewModel(@Nullable MatchAndPlayViewModel viewModel);

  @NonNull
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who never register a component take this path. It
    // delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, a
    // non-null root is needed to attach to.
    return ViewDataBinding.<FragmentMatchAndPlayBinding>inflateInternal(inflater, R.layout.fragment_match_and_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentMatchAndPlayBinding>inflateInternal(inflater, R.layout.fragment_match_and_play, null, false, component);
  }

  @NonNull
  public static FragmentMatchAndPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchAndPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind builds a binding for the given view and layout id. The cast assumes
    // that the view was inflated from fragment_match_and_play.
    return (FragmentMatchAndPlayBinding)bind(component, view, R.layout.fragment_match_and_play);
  }
}
