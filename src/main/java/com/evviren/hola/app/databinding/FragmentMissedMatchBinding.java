/*
 * Declares the data-binding type for the fragment_missed_match layout. It holds eight view fields,
 * including a button, a circular user photo, a story pager and several text views, plus a
 * MissedMatchViewModel variable. The inflate and bind overloads resolve a binding component, or
 * use DataBindingUtil's default component, and then delegate to ViewDataBinding. ViewDataBinding
 * inflates or binds the layout and returns the concrete subclass cast to this type. setViewModel
 * is abstract, so the subclass decides how a new view model is stored and applied.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.random.MissedMatchViewModel;
import com.evviren.hola.app.ui.StoryViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers obtain instances only through the static factories below.
 */
public abstract class FragmentMissedMatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartConversation;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final FrameLayout flStoryPlayerContainer;

  /**
   * Declared with the app's own StoryViewPager class, so the layout must use that class under this
   * id for the binding's cast to succeed.
   */
  @NonNull
  public final StoryViewPager storyViewPager;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvSkipToNext;

  @NonNull
  public final TextView tvUsername;

  /**
   * Protected and Bindable so the subclass's setter can assign it. getViewModel returns null until
   * a view model is set.
   */
  @Bindable
  protected MissedMatchViewModel mViewModel;

  /**
   * Stores views that were already resolved from the layout and hands the component, root and
   * field count to ViewDataBinding.
   */
  protected FragmentMissedMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartConversation, CircleImageView civUserPhoto, FrameLayout flStoryPlayerContainer,
      StoryViewPager storyViewPager, TextView tvCountdown, TextView tvCredits,
      TextView tvSkipToNext, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartConversation = btnStartConversation;
    this.civUserPhoto = civUserPhoto;
    this.flStoryPlayerContainer = flStoryPlayerContainer;
    this.storyViewPager = storyViewPager;
    this.tvCountdown = tvCountdown;
    this.tvCredits = tvCredits;
    this.tvSkipToNext = tvSkipToNext;
    this.tvUsername = tvUsername;
  }

  @Nullable
  public MissedMatchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the subclass chooses whether setting a view model refreshes the views.
   */
  public abstract void setViewModel(@Nullable MissedMatchViewModel viewModel);

  @NonNull
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_missed_match and returns its binding. When attachToRoot is
    // true, root must be a non-null parent.
    return ViewDataBinding.<FragmentMissedMatchBinding>inflateInternal(inflater, R.layout.fragment_missed_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller is responsible for placing the
    // root view.
    return ViewDataBinding.<FragmentMissedMatchBinding>inflateInternal(inflater, R.layout.fragment_missed_match, null, false, component);
  }

  @NonNull
  public static FragmentMissedMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissedMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view as this binding. The cast assumes the view came from
    // fragment_missed_match.
    return (FragmentMissedMatchBinding)bind(component, view, R.layout.fragment_missed_match);
  }
}
