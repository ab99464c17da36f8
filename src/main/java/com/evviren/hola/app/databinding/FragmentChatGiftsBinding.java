/*
 * Declares the typed binding for the chat gifts layout. It holds ten views, including the
 * totalCredits TextView and the totalCoinFieldLayout ConstraintLayout, plus a ChatGiftsViewModel
 * slot that subclasses fill through the abstract setViewModel. Every static factory ends in
 * ViewDataBinding with R.layout.fragment_chat_gifts, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ChatGiftsViewModel;

public abstract class FragmentChatGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ShapeableImageView ivUserPhoto;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbarChatGifts;

  @NonNull
  public final ConstraintLayout totalCoinFieldLayout;

  @NonNull
  public final TextView totalCredits;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChatGiftsViewModel mViewModel;

  /**
   * Assigns the views in the order the subclass passes them. Swapping two arguments of the same
   * type, such as two TextViews, would still compile but would wire the fields to the wrong views.
   */
  protected FragmentChatGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon, ShapeableImageView ivUserPhoto, RecyclerView rvGifts, TextView textView4,
      TextView textView5, Toolbar toolbarChatGifts, ConstraintLayout totalCoinFieldLayout,
      TextView totalCredits, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.ivUserPhoto = ivUserPhoto;
    this.rvGifts = rvGifts;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbarChatGifts = toolbarChatGifts;
    this.totalCoinFieldLayout = totalCoinFieldLayout;
    this.totalCredits = totalCredits;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChatGiftsViewModel viewModel);

  /**
   * Returns the model last stored by a subclass, or null if none was set.
   */
  @Nullable
  public ChatGiftsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated root is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGiftsBinding>inflateInternal(inflater, R.layout.fragment_chat_gifts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters of the XML root are not resolved against any
   * container and the caller must attach the view.
   */
  @NonNull
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGiftsBinding>inflateInternal(inflater, R.layout.fragment_chat_gifts, null, false, component);
  }

  @NonNull
  public static FragmentChatGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view coming from fragment_chat_gifts, because ViewDataBinding chooses the
   * binding class from that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentChatGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatGiftsBinding)bind(component, view, R.layout.fragment_chat_gifts);
  }
}
