/*
 * Declares the binding for the chat_item_date layout: it holds the layout's ConstraintLayout and
 * TextView plus one DateChatItemViewModel. Its static factories either inflate that layout or bind
 * a view already inflated from it. A subclass supplies setViewModel and the refresh logic, so
 * callers use a factory and then call setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.DateChatItemViewModel;

public abstract class ChatItemDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatDateLayout;

  @NonNull
  public final TextView chatTextMessageTextView;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel only reads it back and
   * returns null until one is set.
   */
  @Bindable
  protected DateChatItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * views arrive already looked up, so the fields can be final and set once.
   */
  protected ChatItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatDateLayout, TextView chatTextMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDateLayout = chatDateLayout;
    this.chatTextMessageTextView = chatTextMessageTextView;
  }

  public abstract void setViewModel(@Nullable DateChatItemViewModel viewModel);

  @Nullable
  public DateChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the root view itself.
   */
  @NonNull
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemDateBinding>inflateInternal(inflater, R.layout.chat_item_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemDateBinding>inflateInternal(inflater, R.layout.chat_item_date, null, false, component);
  }

  /**
   * For a view already inflated from chat_item_date; the cast in the overload relies on the view
   * coming from that layout.
   */
  public static ChatItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemDateBinding)bind(component, view, R.layout.chat_item_date);
  }
}
