/*
 * Holds typed references to the views of the story player layout and offers static factories that
 * create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_story_player, and both bind overloads end
 * in ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The class is abstract, so the
 * object returned is a subclass instance. That subclass resolves each view from the inflated
 * hierarchy and hands it to the protected constructor here. The fields are final, so callers read
 * them directly after binding and cannot swap a view out later.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.StoryReactionsView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base type that callers hold: it exposes 57 public final view fields, one per view with an id in
 * the layout plus the root, and declares no bindable variables or setters.
 */
public abstract class FragmentStoryPlayerBinding extends ViewDataBinding {
  /**
   * The NonNull contract depends on the layout containing a view with each mapped id, because
   * mapBindings leaves a slot null when no view carries that id.
   */
  @NonNull
  public final FrameLayout boostTooltipRectangle;

  @NonNull
  public final ConstraintLayout clBoostStoryTooltip;

  @NonNull
  public final ConstraintLayout clHighlightStoryTooltip;

  @NonNull
  public final LinearLayout highlightAndBoostContainer;

  @NonNull
  public final FrameLayout highlightTooltipRectangle;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llInsufficientCoinField;

  @NonNull
  public final LinearLayout llTotalCoinField;

  @NonNull
  public final FrameLayout spfBoostAnimationContainer;

  @NonNull
  public final LinearLayout spfBoostContainer;

  @NonNull
  public final ImageView spfBoostImage;

  @NonNull
  public final ProgressBar spfBoostProgress;

  @NonNull
  public final TextView spfBoostText;

  @NonNull
  public final FrameLayout spfBottomFunctionalView;

  @NonNull
  public final LinearLayout spfBottomViewContainer;

  /**
   * Root of the layout. The implementation fills it from slot 0 of its mapped array, the slot
   * mapBindings reserves for the root, rather than from the id table.
   */
  @NonNull
  public final FrameLayout spfEntireFragment;

  @NonNull
  public final FrameLayout spfExitButton;

  @NonNull
  public final ImageView spfGameButton;

  @NonNull
  public final ConstraintLayout spfGameIconAndEditText;

  @NonNull
  public final FrameLayout spfGameSelectionFrameLayout;

  @NonNull
  public final ProgressBar spfGameSelectionProgressBar;

  @NonNull
  public final RecyclerView spfGameSelectionRecyclerview;

  @NonNull
  public final ImageView spfGiftButton;

  @NonNull
  public final FrameLayout spfGiftSelectionFrameLayout;

  @NonNull
  public final ProgressBar spfGiftSelectionProgressBar;

  @NonNull
  public final RecyclerView spfGiftSelectionRecyclerview;

  @NonNull
  public final LinearLayout spfHighlightContainer;

  @NonNull
  public final ImageView spfHighlightImage;

  @NonNull
  public final TextView spfHighlightText;

  @NonNull
  public final ProgressBar spfLoadingIndicator;

  @NonNull
  public final TextView spfMainDescriptionTextView;

  @NonNull
  public final LinearLayout spfMainTextContainer;

  @NonNull
  public final TextView spfMainTitleTextView;

  @NonNull
  public final TextInputEditText spfMessageInputEditText;

  @NonNull
  public final FrameLayout spfMoreButton;

  @NonNull
  public final ImageView spfMultimediaButton;

  @NonNull
  public final FrameLayout spfOtherFragmentsContainer;

  @NonNull
  public final ImageView spfPhotoStoryImageView;

  @NonNull
  public final CircleImageView spfProfilePhotoImageView;

  @NonNull
  public final FrameLayout spfReactionAnimationContainer;

  /**
   * Custom view type from the profile package. The implementation casts its slot to this class, so
   * a different class declared under this id in the layout fails with ClassCastException at
   * construction.
   */
  @NonNull
  public final StoryReactionsView spfReactionsView;

  @NonNull
  public final LinearLayout spfReactionsViewContainer;

  @NonNull
  public final SeekBar spfSeekBar;

  @NonNull
  public final LinearLayout spfSeekbarSeperator;

  @NonNull
  public final ImageView spfSendMessageButton;

  @NonNull
  public final ImageView spfSeperatorView;

  @NonNull
  public final CircleImageView spfTopFirstView;

  @NonNull
  public final FrameLayout spfTopFunctionalView;

  @NonNull
  public final CircleImageView spfTopSecondView;

  @NonNull
  public final CircleImageView spfTopThirdView;

  @NonNull
  public final FrameLayout spfTopViews;

  @NonNull
  public final LinearLayout spfUserInteractionsView;

  /**
   * PlayerView from ExoPlayer's UI module; the binding only holds the reference, and attaching a
   * player to it is up to the caller.
   */
  @NonNull
  public final PlayerView spfVideoView;

  @NonNull
  public final TextView tvBoostStoryTooltip;

  @NonNull
  public final TextView tvHighlightStoryTooltipText;

  @NonNull
  public final TextView tvTotalCoinAmount;

  @NonNull
  public final FrameLayout viewOwnProfileLayout;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and each is stored as is. The
   * implementation casts its slots to these exact types in this same order, so adding or removing
   * a view means changing both lists together. _localFieldCount sizes ViewDataBinding's table of
   * observed fields; the implementation passes 0.
   */
  protected FragmentStoryPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boostTooltipRectangle, ConstraintLayout clBoostStoryTooltip,
      ConstraintLayout clHighlightStoryTooltip, LinearLayout highlightAndBoostContainer,
      FrameLayout highlightTooltipRectangle, ImageView ivFollow,
      LinearLayout llInsufficientCoinField, LinearLayout llTotalCoinField,
      FrameLayout spfBoostAnimationContainer, LinearLayout spfBoostContainer,
      ImageView spfBoostImage, ProgressBar spfBoostProgress, TextView spfBoostText,
      FrameLayout spfBottomFunctionalView, LinearLayout spfBottomViewContainer,
      FrameLayout spfEntireFragment, FrameLayout spfExitButton, ImageView spfGameButton,
      ConstraintLayout spfGameIconAndEditText, FrameLayout spfGameSelectionFrameLayout,
      ProgressBar spfGameSelectionProgressBar, RecyclerView spfGameSelectionRecyclerview,
      ImageView spfGiftButton, FrameLayout spfGiftSelectionFrameLayout,
      ProgressBar spfGiftSelectionProgressBar, RecyclerView spfGiftSelectionRecyclerview,
      LinearLayout spfHighlightContainer, ImageView spfHighlightImage, TextView spfHighlightText,
      ProgressBar spfLoadingIndicator, TextView spfMainDescriptionTextView,
      LinearLayout spfMainTextContainer, TextView spfMainTitleTextView,
      TextInputEditText spfMessageInputEditText, FrameLayout spfMoreButton,
      ImageView spfMultimediaButton, FrameLayout spfOtherFragmentsContainer,
      ImageView spfPhotoStoryImageView, CircleImageView spfProfilePhotoImageView,
      FrameLayout spfReactionAnimationContainer, StoryReactionsView spfReactionsView,
      LinearLayout spfReactionsViewContainer, SeekBar spfSeekBar, LinearLayout spfSeekbarSeperator,
      ImageView spfSendMessageButton, ImageView spfSeperatorView, CircleImageView spfTopFirstView,
      FrameLayout spfTopFunctionalView, CircleImageView spfTopSecondView,
      CircleImageView spfTopThirdView, FrameLayout spfTopViews, LinearLayout spfUserInteractionsView,
      PlayerView spfVideoView, TextView tvBoostStoryTooltip, TextView tvHighlightStoryTooltipText,
      TextView tvTotalCoinAmount, FrameLayout viewOwnProfileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostTooltipRectangle = boostTooltipRectangle;
    this.clBoostStoryTooltip = clBoostStoryTooltip;
    this.clHighlightStoryTooltip = clHighlightStoryTooltip;
    this.highlightAndBoostContainer = highlightAndBoostContainer;
    this.highlightTooltipRectangle = highlightTooltipRectangle;
    this.ivFollow = ivFollow;
    this.llInsufficientCoinField = llInsufficientCoinField;
    this.llTotalCoinField = llTotalCoinField;
    this.spfBoostAnimationContainer = spfBoostAnimationContainer;
    this.spfBoostContainer = spfBoostContainer;
    this.spfBoostImage = spfBoostImage;
    this.spfBoostProgress = spfBoostProgress;
    this.spfBoostText = spfBoostText;
    this.spfBottomFunctionalView = spfBottomFunctionalView;
    this.spfBottomViewContainer = spfBottomViewContainer;
    this.spfEntireFragment = spfEntireFragment;
    this.spfExitButton = spfExitButton;
    this.spfGameButton = spfGameButton;
    this.spfGameIconAndEditText = spfGameIconAndEditText;
    this.spfGameSelectionFrameLayout = spfGameSelectionFrameLayout;
    this.spfGameSelectionProgressBar = spfGameSelectionProgressBar;
    this.spfGameSelectionRecyclerview = spfGameSelectionRecyclerview;
    this.spfGiftButton = spfGiftButton;
    this.spfGiftSelectionFrameLayout = spfGiftSelectionFrameLayout;
    this.spfGiftSelectionProgressBar = spfGiftSelectionProgressBar;
    this.spfGiftSelectionRecyclerview = spfGiftSelectionRecyclerview;
    this.spfHighlightContainer = spfHighlightContainer;
    this.spfHighlightImage = spfHighlightImage;
    this.spfHighlightText = spfHighlightText;
    this.spfLoadingIndicator = spfLoadingIndicator;
    this.spfMainDescriptionTextView = spfMainDescriptionTextView;
    this.spfMainTextContainer = spfMainTextContainer;
    this.spfMainTitleTextView = spfMainTitleTextView;
    this.spfMessageInputEditText = spfMessageInputEditText;
    this.spfMoreButton = spfMoreButton;
    this.spfMultimediaButton = spfMultimediaButton;
    this.spfOtherFragmentsContainer = spfOtherFragmentsContainer;
    this.spfPhotoStoryImageView = spfPhotoStoryImageView;
    this.spfProfilePhotoImageView = spfProfilePhotoImageView;
    this.spfReactionAnimationContainer = spfReactionAnimationContainer;
    this.spfReactionsView = spfReactionsView;
    this.spfReactionsViewContainer = spfReactionsViewContainer;
    this.spfSeekBar = spfSeekBar;
    this.spfSeekbarSeperator = spfSeekbarSeperator;
    this.spfSendMessageButton = spfSendMessageButton;
    this.spfSeperatorView = spfSeperatorView;
    this.spfTopFirstView = spfTopFirstView;
    this.spfTopFunctionalView = spfTopFunctionalView;
    this.spfTopSecondView = spfTopSecondView;
    this.spfTopThirdView = spfTopThirdView;
    this.spfTopViews = spfTopViews;
    this.spfUserInteractionsView = spfUserInteractionsView;
    this.spfVideoView = spfVideoView;
    this.tvBoostStoryTooltip = tvBoostStoryTooltip;
    this.tvHighlightStoryTooltipText = tvHighlightStoryTooltipText;
    this.tvTotalCoinAmount = tvTotalCoinAmount;
    this.viewOwnProfileLayout = viewOwnProfileLayout;
  }

  /**
   * Inflates a fresh hierarchy. As with LayoutInflater.inflate, root supplies layout params and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_story_player and returns the binding created for
    // it, typed by the explicit type argument without a cast here.
    return ViewDataBinding.<FragmentStoryPlayerBinding>inflateInternal(inflater, R.layout.fragment_story_player, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent, so the returned root is detached and gets no layout params from a
   * container; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false is what leaves the returned root unattached.
    return ViewDataBinding.<FragmentStoryPlayerBinding>inflateInternal(inflater, R.layout.fragment_story_player, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one handed to a fragment after its view is
   * created. The view must be the root of fragment_story_player.
   */
  public static FragmentStoryPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentStoryPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding class registered for
    // R.layout.fragment_story_player.
    return (FragmentStoryPlayerBinding)bind(component, view, R.layout.fragment_story_player);
  }
}
