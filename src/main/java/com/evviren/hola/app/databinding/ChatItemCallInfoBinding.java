/*
 * Declares the binding type for the chat_item_call_info layout, with public fields for four of its
 * views and a CallChatInfoViewModel. The subclass constructor passes in the views, already cast,
 * and this constructor stores them. The static inflate and bind overloads create or attach an
 * instance for this layout, using the default binding component unless one is given.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.CallChatInfoViewModel;

public abstract class ChatItemCallInfoBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setViewModel and returned by getViewModel.
   */
  @Bindable
  protected CallChatInfoViewModel mViewModel;

  /**
   * The root layout, index 0 in the subclass bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gameMessageLayout;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  /**
   * Views must arrive in this order: root, content text, message layout, title.
   */
  protected ChatItemCallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout gameMessageLayout, TextView messageContent,
      LinearLayout messageLayout, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMessageLayout = gameMessageLayout;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable CallChatInfoViewModel viewModel);

  @Nullable
  public CallChatInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; root may be null, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ChatItemCallInfoBinding>inflateInternal(inflater, R.layout.chat_item_call_info, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ChatItemCallInfoBinding>inflateInternal(inflater, R.layout.chat_item_call_info, null, false, component);
  }

  @NonNull
  public static ChatItemCallInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemCallInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from this layout, found by the
    // layout id.
    return (ChatItemCallInfoBinding)bind(component, view, R.layout.chat_item_call_info);
  }
}
