/*
 * Declares the typed binding for the chat games layout. It holds five views from that layout and a
 * ChatGamesViewModel slot that subclasses fill through setViewModel. Every static inflate and bind
 * method reaches ViewDataBinding with R.layout.fragment_chat_games, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ChatGamesViewModel;

public abstract class FragmentChatGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final Toolbar toolbarChatGames;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChatGamesViewModel mViewModel;

  /**
   * Stores the views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected FragmentChatGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserPhoto, RecyclerView rvGames, Toolbar toolbarChatGames, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPhoto = ivUserPhoto;
    this.rvGames = rvGames;
    this.toolbarChatGames = toolbarChatGames;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChatGamesViewModel viewModel);

  /**
   * Returns the model last stored, or null before any was set.
   */
  @Nullable
  public ChatGamesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGamesBinding>inflateInternal(inflater, R.layout.fragment_chat_games, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGamesBinding>inflateInternal(inflater, R.layout.fragment_chat_games, null, false, component);
  }

  @NonNull
  public static FragmentChatGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_chat_games, since ViewDataBinding picks the
    // binding class from that layout id.
    return (FragmentChatGamesBinding)bind(component, view, R.layout.fragment_chat_games);
  }
}
