/*
 * Declares the typed binding for the game-holder layout, whose one named view is the flGame frame,
 * together with the static ways to create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_game_holder, and bind goes through
 * ViewDataBinding.bind with the same layout id. The concrete subclass then fills flGame through
 * the protected constructor.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.activity_game_holder. It has no expressions; the code reads its views.
 */
public abstract class ActivityGameHolderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so it stays valid for the binding's whole
   * life.
   */
  @NonNull
  public final FrameLayout flGame;

  protected ActivityGameHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGame = flGame;
  }

  @NonNull
  public static ActivityGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If a root is given but attachToRoot
    // is false, root only supplies layout params.
    return ViewDataBinding.<ActivityGameHolderBinding>inflateInternal(inflater, R.layout.activity_game_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no layout params from any parent.
    return ViewDataBinding.<ActivityGameHolderBinding>inflateInternal(inflater, R.layout.activity_game_holder, null, false, component);
  }

  public static ActivityGameHolderBinding bind(@NonNull View view) {
    // Creates the binding over a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_game_holder.
    return (ActivityGameHolderBinding)bind(component, view, R.layout.activity_game_holder);
  }
}
