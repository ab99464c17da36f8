/*
 * Declares the typed view holder for fragment_multi_story_player: one public final field for each
 * view with an id, plus a bindable StoryPlayerViewModel. The static inflate and bind overloads
 * route through ViewDataBinding with that layout id and return an instance of a concrete subclass.
 * That subclass resolves the views, hands them to the protected constructor in its fixed parameter
 * order, and implements setViewModel. Callers read views straight from the fields after inflation,
 * and the view model starts as null until a subclass stores one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.StoryReactionsView;
import com.evviren.hola.app.mvvm.story.StoryPlayerViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the view lookup, dirty tracking and setViewModel live in a subclass. This class
 * only fixes which views exist and how they are typed.
 */
public abstract class FragmentMultiStoryPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout boostTooltipRectangle;

  @NonNull
  public final ConstraintLayout clBoostStoryTooltip;

  @NonNull
  public final ConstraintLayout clHighlightStoryTooltip;

  @NonNull
  public final FrameLayout flImageVideoContainer;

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
   * Receives bindings[0] in the shown subclass, which is the root of the inflated layout rather
   * than a child found by id.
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

  /**
   * The two RecyclerView fields arrive with no adapter or layout manager set here, so callers must
   * configure them before items can appear.
   */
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

  /**
   * A Material TextInputEditText rather than a plain EditText, so Material-specific APIs are
   * available on it without a cast.
   */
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

  /**
   * The four CircleImageView fields come from the de.hdodenhof library. They accept images like
   * any ImageView, but they draw them clipped to a circle.
   */
  @NonNull
  public final CircleImageView spfProfilePhotoImageView;

  @NonNull
  public final FrameLayout spfReactionAnimationContainer;

  /**
   * A custom view type from the app's profile package. Its behaviour is defined outside this
   * class.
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
  public final ImageView spfThumbnailPreviewImageView;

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
   * An ExoPlayer PlayerView. It shows nothing until a player is attached to it by other code.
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

  @Bindable
  protected StoryPlayerViewModel mViewModel;

  /**
   * The parameter order is a contract. A subclass must pass the views in exactly this order,
   * otherwise a view of a compatible type could land in the wrong field without any error.
   * _localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking.
   */
  protected FragmentMultiStoryPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout boostTooltipRectangle, ConstraintLayout clBoostStoryTooltip,
      ConstraintLayout clHighlightStoryTooltip, FrameLayout flImageVideoContainer,
      LinearLayout highlightAndBoostContainer, FrameLayout highlightTooltipRectangle,
      ImageView ivFollow, LinearLayout llInsufficientCoinField, LinearLayout llTotalCoinField,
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
      LinearLayout spfReactionsViewContainer, SeekBar spfSeekBar,
      LinearLayout spfSeekbarSeperator, ImageView spfSendMessageButton, ImageView spfSeperatorView,
      ImageView spfThumbnailPreviewImageView, CircleImageView spfTopFirstView,
      FrameLayout spfTopFunctionalView, CircleImageView spfTopSecondView,
      CircleImageView spfTopThirdView, FrameLayout spfTopViews,
      LinearLayout spfUserInteractionsView, PlayerView spfVideoView, TextView tvBoostStoryTooltip,
      TextView tvHighlightStoryTooltipText, TextView tvTotalCoinAmount,
      FrameLayout viewOwnProfileLayout) {
    // Must run first because ViewDataBinding keeps the root view and the component that the rest
    // of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.boostTooltipRectangle = boostTooltipRectangle;
    this.clBoostStoryTooltip = clBoostStoryTooltip;
    this.clHighlightStoryTooltip = clHighlightStoryTooltip;
    this.flImageVideoContainer = flImageVideoContainer;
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
    this.spfThumbnailPreviewImageView = spfThumbnailPreviewImageView;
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
   * Implemented by the subclass. Whether assigning a model triggers a rebind is decided there, not
   * here.
   */
  public abstract void setViewModel(@Nullable StoryPlayerViewModel viewModel);

  /**
   * Returns the last model stored by the subclass, or null if none was set.
   */
  @Nullable
  public StoryPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. The binding is returned in both
   * cases.
   */
  @NonNull
  public static FragmentMultiStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id. The concrete subclass is created there,
    // which is why the result can be used as this abstract type.
    return ViewDataBinding.<FragmentMultiStoryPlayerBinding>inflateInternal(inflater, R.layout.fragment_multi_story_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the view starts detached.
   */
  @NonNull
  public static FragmentMultiStoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly. A parent-less inflation must not ask to attach, because
    // there is nothing to attach to.
    return ViewDataBinding.<FragmentMultiStoryPlayerBinding>inflateInternal(inflater, R.layout.fragment_multi_story_player, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one supplied to a fragment, instead of
   * inflating a new one.
   */
  public static FragmentMultiStoryPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiStoryPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree matching fragment_multi_story_player, since the layout id
    // tells ViewDataBinding which binding to build.
    return (FragmentMultiStoryPlayerBinding)bind(component, view, R.layout.fragment_multi_story_player);
  }
}
