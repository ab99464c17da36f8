/*
 * Declares the binding type for chat_outgoing_game_item, which exposes five views from that layout
 * as final fields and holds a GameChatItemViewModel. Callers get an instance through inflate, for
 * a new view tree, or bind, for a view already inflated from the layout. Both paths go through the
 * library with the same layout id, and overloads without a component argument supply
 * DataBindingUtil's default. The subclass implements setViewModel, and that is where the model
 * reaches the title and content text views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.GameChatItemViewModel;

public abstract class ChatOutgoingGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ConstraintLayout gameMessageLayout;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  /**
   * Bindable model field written by the subclass's setViewModel.
   */
  @Bindable
  protected GameChatItemViewModel mViewModel;

  /**
   * Takes the views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the subclass registers, which it passes as 2 for the two text fields.
   */
  protected ChatOutgoingGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIcon, ConstraintLayout gameMessageLayout, TextView messageContent,
      LinearLayout messageLayout, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameMessageLayout = gameMessageLayout;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable GameChatItemViewModel viewModel);

  @Nullable
  public GameChatItemViewModel getViewModel() {
    // Returns the stored model, null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build the item root's layout parameters from it even when
    // attachToRoot is false.
    return ViewDataBinding.<ChatOutgoingGameItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingGameItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_game_item, null, false, component);
  }

  @NonNull
  public static ChatOutgoingGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOutgoingGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from chat_outgoing_game_item and casts the library's general
    // result to this type.
    return (ChatOutgoingGameItemBinding)bind(component, view, R.layout.chat_outgoing_game_item);
  }
}
