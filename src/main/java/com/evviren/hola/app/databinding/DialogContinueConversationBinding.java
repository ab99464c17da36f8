/*
 * Declares the data-binding holder for the dialog_continue_conversation layout: seventeen view
 * references plus a bindable view model. A concrete subclass such as
 * DialogContinueConversationBindingImpl fills the fields through the protected constructor and
 * implements setViewModel. The static inflate and bind factories pass to ViewDataBinding and
 * DataBindingUtil, which build that subclass for the layout id. The one-argument and
 * three-argument forms supply the default binding component, and the deprecated overloads accept
 * an explicit component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel;

public abstract class DialogContinueConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView continueConversation;

  @NonNull
  public final AppCompatTextView credit;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout normalUserContainer;

  @NonNull
  public final ConstraintLayout popularContainerBuyButton;

  @NonNull
  public final AppCompatImageView popularIcon;

  @NonNull
  public final ConstraintLayout popularUserContainer;

  @NonNull
  public final AppCompatImageView popularUserProfile;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView timeOutTitle;

  @NonNull
  public final TextView tvContinueConversation;

  @NonNull
  public final TextView tvContinueConversationBuyCredits;

  @NonNull
  public final TextView tvContinueConversationTimer;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewContinueConversation;

  @Bindable
  protected ContinueConversationDialogViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the implementation passes
   * 1. Each view argument is stored as given, so the subclass must pass them in exactly this
   * order.
   */
  protected DialogContinueConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView continueConversation, AppCompatTextView credit,
      AppCompatTextView message, ConstraintLayout normalUserContainer,
      ConstraintLayout popularContainerBuyButton, AppCompatImageView popularIcon,
      ConstraintLayout popularUserContainer, AppCompatImageView popularUserProfile,
      AppCompatTextView price, AppCompatImageView timeIcon, AppCompatTextView timeOutTitle,
      TextView tvContinueConversation, TextView tvContinueConversationBuyCredits,
      TextView tvContinueConversationTimer, TextView tvCredits, TextView tvPrice,
      View viewContinueConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueConversation = continueConversation;
    this.credit = credit;
    this.message = message;
    this.normalUserContainer = normalUserContainer;
    this.popularContainerBuyButton = popularContainerBuyButton;
    this.popularIcon = popularIcon;
    this.popularUserContainer = popularUserContainer;
    this.popularUserProfile = popularUserProfile;
    this.price = price;
    this.timeIcon = timeIcon;
    this.timeOutTitle = timeOutTitle;
    this.tvContinueConversation = tvContinueConversation;
    this.tvContinueConversationBuyCredits = tvContinueConversationBuyCredits;
    this.tvContinueConversationTimer = tvContinueConversationTimer;
    this.tvCredits = tvCredits;
    this.tvPrice = tvPrice;
    this.viewContinueConversation = viewContinueConversation;
  }

  /**
   * Abstract so that the subclass can, besides storing the model, mark the binding dirty and
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ContinueConversationDialogViewModel viewModel);

  @Nullable
  public ContinueConversationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogContinueConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, whatever
    // attachToRoot is. When attachToRoot is true, root must be the container that receives it.
    return ViewDataBinding.<DialogContinueConversationBinding>inflateInternal(inflater, R.layout.dialog_continue_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContinueConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument form, but leading to the detached overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogContinueConversationBinding>inflateInternal(inflater, R.layout.dialog_continue_conversation, null, false, component);
  }

  public static DialogContinueConversationBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContinueConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build over the view. The cast relies
    // on the view having been inflated from dialog_continue_conversation.
    return (DialogContinueConversationBinding)bind(component, view, R.layout.dialog_continue_conversation);
  }
}
