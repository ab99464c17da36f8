/*
 * Abstract binding base for the item_chat_games layout. It holds the game name text, the type
 * icon, the row container and a bindable GameSelectionItemViewModel, while the concrete subclass
 * implements setViewModel and pushes model values into the views. The static factories either
 * inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view through
 * bind. They use DataBindingUtil's default component unless a deprecated overload supplies one.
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

public abstract class ItemChatGamesBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gameTypeIcon;

  @NonNull
  public final LinearLayout llChatGameItem;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected GameSelectionItemViewModel mViewModel;

  protected ItemChatGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameName, ImageView gameTypeIcon, LinearLayout llChatGameItem) {
    // _localFieldCount sizes the base class's table of observable registrations, one slot per
    // observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.gameTypeIcon = gameTypeIcon;
    this.llChatGameItem = llChatGameItem;
  }

  public abstract void setViewModel(@Nullable GameSelectionItemViewModel viewModel);

  @Nullable
  public GameSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID, so root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemChatGamesBinding>inflateInternal(inflater, R.layout.item_chat_games, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatGamesBinding>inflateInternal(inflater, R.layout.item_chat_games, null, false, component);
  }

  public static ItemChatGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's ID; the cast only narrows the returned binding to this type.
    return (ItemChatGamesBinding)bind(component, view, R.layout.item_chat_games);
  }
}
