/*
 * Gives typed references to the game_selection_item layout's name text, background LinearLayout
 * and type icon, plus a bindable GameSelectionItemViewModel slot. A subclass provides the model's
 * storage through setViewModel. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate the fixed
 * layout through ViewDataBinding.inflateInternal or wrap an existing view with bind.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel;

public abstract class GameSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout gameSelectionItemBackground;

  @NonNull
  public final ImageView gameTypeIcon;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected GameSelectionItemViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding; each view is kept unchanged in its final
   * field.
   */
  protected GameSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameName, LinearLayout gameSelectionItemBackground, ImageView gameTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.gameSelectionItemBackground = gameSelectionItemBackground;
    this.gameTypeIcon = gameTypeIcon;
  }

  public abstract void setViewModel(@Nullable GameSelectionItemViewModel viewModel);

  @Nullable
  public GameSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may still be given with
   * false so its layout parameters apply.
   */
  @NonNull
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameSelectionItemBinding>inflateInternal(inflater, R.layout.game_selection_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameSelectionItemBinding>inflateInternal(inflater, R.layout.game_selection_item, null, false, component);
  }

  @NonNull
  public static GameSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (GameSelectionItemBinding)bind(component, view, R.layout.game_selection_item);
  }
}
