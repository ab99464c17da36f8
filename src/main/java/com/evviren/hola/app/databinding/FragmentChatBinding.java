/*
 * Base binding for fragment_chat: it exposes 40 views as final fields plus one bindable
 * ChatViewModel, and offers static ways to inflate the layout or attach to a view. A subclass
 * finds the views and hands them to the constructor, which stores each one in its field without
 * checking it. The model lives in mViewModel. How it gets set is left to the subclass through the
 * abstract setViewModel, while getViewModel only reads it. Inflate overloads that take no
 * component use DataBindingUtil's default one, and all of them end in inflateInternal with
 * R.layout.fragment_chat. bind casts the binding found for a view already inflated from that
 * layout.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ChatViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.fragment_chat. The chat screen, bound to its ChatViewModel.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arrow;

  @NonNull
  public final ConstraintLayout clAudioContainer;

  @NonNull
  public final FrameLayout flChatPlaceholder;

  @NonNull
  public final ConstraintLayout fragmentCallChatEditText;

  @NonNull
  public final ImageView fragmentCallChatGameImageView;

  @NonNull
  public final FrameLayout fragmentCallChatGameSelectionFrameLayout;

  @NonNull
  public final ProgressBar fragmentCallChatGameSelectionProgressBar;

  @NonNull
  public final RecyclerView fragmentCallChatGameSelectionRecyclerview;

  @NonNull
  public final FrameLayout fragmentCallChatGiftSelectionFrameLayout;

  @NonNull
  public final ProgressBar fragmentCallChatGiftSelectionProgressBar;

  @NonNull
  public final RecyclerView fragmentCallChatGiftSelectionRecyclerview;

  @NonNull
  public final TextInputEditText fragmentCallChatMessageInputEditText;

  @NonNull
  public final ConstraintLayout fragmentCallChatMessageInputLayout;

  @NonNull
  public final ImageView fragmentCallChatMultimediaImageView;

  /**
   * A third ProgressBar, separate from the game and gift selection progress bars.
   */
  @NonNull
  public final ProgressBar fragmentCallChatProgressForGame;

  @NonNull
  public final RecyclerView fragmentCallChatRecyclerview;

  @NonNull
  public final ImageView fragmentCallChatSendImageView;

  /**
   * FadingEdgeLayout comes from the com.bosphere.fadingedgelayout library, not from the Android
   * framework.
   */
  @NonNull
  public final FadingEdgeLayout fragmentCallFadingEdgeLayout;

  @NonNull
  public final FrameLayout fragmentChatChatFrameLayout;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final ImageView giftIconView;

  @NonNull
  public final ImageView ivAudioRecordSend;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Typed as a SeekBar, not an ImageView.
   */
  @NonNull
  public final SeekBar ivSeekBar;

  @NonNull
  public final LinearLayout llMessageInputWrapper;

  @NonNull
  public final LinearLayout llRecordLeft;

  @NonNull
  public final RelativeLayout rlChatBanner;

  @NonNull
  public final RelativeLayout rlRecordMain;

  /**
   * This one is a ConstraintLayout, while rlChatBanner and rlRecordMain are RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout rlRecordPlay;

  @NonNull
  public final ConstraintLayout sendGiftTooltip;

  @NonNull
  public final TextView sendGiftTooltipText;

  @NonNull
  public final SwipeRefreshLayout swipeToLoadMore;

  @NonNull
  public final FrameLayout tooltipRectangle;

  @NonNull
  public final LinearLayout totalCoinField;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvRecordMain;

  @NonNull
  public final TextView tvRecordTime;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Parameters follow the field order, which is alphabetical by name: arrow comes first and
   * tvRecordTime last. Many parameters share a type, so a subclass that swapped two would still
   * compile but wire the wrong view.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arrow, ConstraintLayout clAudioContainer, FrameLayout flChatPlaceholder,
      ConstraintLayout fragmentCallChatEditText, ImageView fragmentCallChatGameImageView,
      FrameLayout fragmentCallChatGameSelectionFrameLayout,
      ProgressBar fragmentCallChatGameSelectionProgressBar,
      RecyclerView fragmentCallChatGameSelectionRecyclerview,
      FrameLayout fragmentCallChatGiftSelectionFrameLayout,
      ProgressBar fragmentCallChatGiftSelectionProgressBar,
      RecyclerView fragmentCallChatGiftSelectionRecyclerview,
      TextInputEditText fragmentCallChatMessageInputEditText,
      ConstraintLayout fragmentCallChatMessageInputLayout,
      ImageView fragmentCallChatMultimediaImageView, ProgressBar fragmentCallChatProgressForGame,
      RecyclerView fragmentCallChatRecyclerview, ImageView fragmentCallChatSendImageView,
      FadingEdgeLayout fragmentCallFadingEdgeLayout, FrameLayout fragmentChatChatFrameLayout,
      ImageView gameIconView, ImageView giftIconView, ImageView ivAudioRecordSend,
      ImageView ivCancel, ImageView ivFollow, ImageView ivMic, ImageView ivPlayPause,
      SeekBar ivSeekBar, LinearLayout llMessageInputWrapper, LinearLayout llRecordLeft,
      RelativeLayout rlChatBanner, RelativeLayout rlRecordMain, ConstraintLayout rlRecordPlay,
      ConstraintLayout sendGiftTooltip, TextView sendGiftTooltipText,
      SwipeRefreshLayout swipeToLoadMore, FrameLayout tooltipRectangle, LinearLayout totalCoinField,
      TextView tvPlayTime, TextView tvRecordMain, TextView tvRecordTime) {
    // The local field count passes to ViewDataBinding unchanged; the subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in parameter order. No view is checked or changed here.
    this.arrow = arrow;
    this.clAudioContainer = clAudioContainer;
    this.flChatPlaceholder = flChatPlaceholder;
    this.fragmentCallChatEditText = fragmentCallChatEditText;
    this.fragmentCallChatGameImageView = fragmentCallChatGameImageView;
    this.fragmentCallChatGameSelectionFrameLayout = fragmentCallChatGameSelectionFrameLayout;
    this.fragmentCallChatGameSelectionProgressBar = fragmentCallChatGameSelectionProgressBar;
    this.fragmentCallChatGameSelectionRecyclerview = fragmentCallChatGameSelectionRecyclerview;
    this.fragmentCallChatGiftSelectionFrameLayout = fragmentCallChatGiftSelectionFrameLayout;
    this.fragmentCallChatGiftSelectionProgressBar = fragmentCallChatGiftSelectionProgressBar;
    this.fragmentCallChatGiftSelectionRecyclerview = fragmentCallChatGiftSelectionRecyclerview;
    this.fragmentCallChatMessageInputEditText = fragmentCallChatMessageInputEditText;
    this.fragmentCallChatMessageInputLayout = fragmentCallChatMessageInputLayout;
    this.fragmentCallChatMultimediaImageView = fragmentCallChatMultimediaImageView;
    this.fragmentCallChatProgressForGame = fragmentCallChatProgressForGame;
    this.fragmentCallChatRecyclerview = fragmentCallChatRecyclerview;
    this.fragmentCallChatSendImageView = fragmentCallChatSendImageView;
    this.fragmentCallFadingEdgeLayout = fragmentCallFadingEdgeLayout;
    this.fragmentChatChatFrameLayout = fragmentChatChatFrameLayout;
    this.gameIconView = gameIconView;
    this.giftIconView = giftIconView;
    this.ivAudioRecordSend = ivAudioRecordSend;
    this.ivCancel = ivCancel;
    this.ivFollow = ivFollow;
    this.ivMic = ivMic;
    this.ivPlayPause = ivPlayPause;
    this.ivSeekBar = ivSeekBar;
    this.llMessageInputWrapper = llMessageInputWrapper;
    this.llRecordLeft = llRecordLeft;
    this.rlChatBanner = rlChatBanner;
    this.rlRecordMain = rlRecordMain;
    this.rlRecordPlay = rlRecordPlay;
    this.sendGiftTooltip = sendGiftTooltip;
    this.sendGiftTooltipText = sendGiftTooltipText;
    this.swipeToLoadMore = swipeToLoadMore;
    this.tooltipRectangle = tooltipRectangle;
    this.totalCoinField = totalCoinField;
    this.tvPlayTime = tvPlayTime;
    this.tvRecordMain = tvRecordMain;
    this.tvRecordTime = tvRecordTime;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and what rebinding it requests.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null until assigned.
   */
  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, it is returned without a
    // parent.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, then the overload that passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the view comes back with no parent.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    // Uses the default component; the result is the binding tied to the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component overloads. The component is passed through as a plain
   * Object.
   */
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_chat.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
