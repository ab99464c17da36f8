/*
 * Declares the typed handle for the profile screen's layout. It holds one final field for each
 * exposed view and a single bindable ProfileViewModel. Callers get an instance through the static
 * inflate or bind methods, which pass the fragment_profile layout id to the data binding library.
 * A concrete subclass such as FragmentProfileBindingImpl finds the views, hands them to the
 * protected constructor and implements the view-model setter. The view fields never change for the
 * binding's lifetime, while the view model can be replaced at any time through
 * setProfileViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gifts.CircularSeekBar;
import com.evviren.hola.app.mvvm.profile.HolaSliderView;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.profile.ReactionsView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the change tracking and binding logic live in the subclass; the only state kept here
 * is the view references and mProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View bgPhoto;

  @NonNull
  public final Button boostButton;

  @NonNull
  public final FrameLayout boostPhotoTooltipRectangle;

  @NonNull
  public final TextView boostYourPhotoTooltipText;

  @NonNull
  public final ImageView boostedBottom;

  @NonNull
  public final RelativeLayout boostedIcon;

  @NonNull
  public final ProgressBar boostedProgressIcon;

  /**
   * The one view that the subclass updates from the view model: its max follows duration and its
   * progress follows elapsedTime.
   */
  @NonNull
  public final CircularSeekBar boostedRemainTime;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clNoPhoto;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView conversationDetailImageView;

  @NonNull
  public final TextView conversationTitleTextView;

  /**
   * Filled from slot 0 of the subclass's view array, the layout's outermost view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView countryFlagTextField;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final ImageView detailsButton;

  @NonNull
  public final TextView editProfileFab;

  @NonNull
  public final LinearLayout fabMenu;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final RecyclerView highlightedStoriesRecyclerView;

  @NonNull
  public final WebView igWebView;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final HolaSliderView imageSlider;

  @NonNull
  public final ConstraintLayout imageSliderField;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivLiveTag;

  @NonNull
  public final AppCompatImageView ivNoPhoto;

  @NonNull
  public final AppCompatImageView ivSortIcon;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ReactionsView reactionsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHighlightedStories;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ImageView storyProfileAddButton;

  @NonNull
  public final FrameLayout storyProfileContainer;

  @NonNull
  public final CircleImageView storyProfilePreview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoPhoto;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvSortTypePhoto;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView videoCallButton;

  /**
   * Backing store for the only bindable variable; in the shown code it is written only by the
   * subclass's setter, which also sets a dirty flag, so assigning it directly would skip the
   * rebind.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backButton, View bgPhoto, Button boostButton,
      FrameLayout boostPhotoTooltipRectangle, TextView boostYourPhotoTooltipText,
      ImageView boostedBottom, RelativeLayout boostedIcon, ProgressBar boostedProgressIcon,
      CircularSeekBar boostedRemainTime, ConstraintLayout clMedia, ConstraintLayout clNoPhoto,
      ConstraintLayout clPhotos, ConstraintLayout constraintLayout, LinearLayout constraintLayout2,
      ImageView conversationDetailImageView, TextView conversationTitleTextView,
      CoordinatorLayout coordinator, TextView countryFlagTextField, TextView countryTextView,
      ImageView detailsButton, TextView editProfileFab, LinearLayout fabMenu, ImageView genderIcon,
      ImageView giftButton, RecyclerView highlightedStoriesRecyclerView, WebView igWebView,
      ProgressBar imageProgress, HolaSliderView imageSlider, ConstraintLayout imageSliderField,
      ImageView ivFollow, AppCompatImageView ivLiveTag, AppCompatImageView ivNoPhoto,
      AppCompatImageView ivSortIcon, LinearLayout llSortType, ImageView messageButton,
      NestedScrollView nestedScrollView, ConstraintLayout photoLayout, ImageView playButton,
      ReactionsView reactionsView, RecyclerView recyclerView, RelativeLayout rlHighlightedStories,
      RecyclerView rvPhotos, ImageView storyProfileAddButton, FrameLayout storyProfileContainer,
      CircleImageView storyProfilePreview, TabLayout tabLayout, Toolbar toolbar,
      AppCompatTextView tvNoPhoto, AppCompatTextView tvSeeMore, AppCompatTextView tvSortTypePhoto,
      TextView username, ImageView videoCallButton) {
    // The base class is initialised first because it keeps the root view and sizes its listener
    // slots from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bgPhoto = bgPhoto;
    this.boostButton = boostButton;
    this.boostPhotoTooltipRectangle = boostPhotoTooltipRectangle;
    this.boostYourPhotoTooltipText = boostYourPhotoTooltipText;
    this.boostedBottom = boostedBottom;
    this.boostedIcon = boostedIcon;
    this.boostedProgressIcon = boostedProgressIcon;
    this.boostedRemainTime = boostedRemainTime;
    this.clMedia = clMedia;
    this.clNoPhoto = clNoPhoto;
    this.clPhotos = clPhotos;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.conversationDetailImageView = conversationDetailImageView;
    this.conversationTitleTextView = conversationTitleTextView;
    this.coordinator = coordinator;
    this.countryFlagTextField = countryFlagTextField;
    this.countryTextView = countryTextView;
    this.detailsButton = detailsButton;
    this.editProfileFab = editProfileFab;
    this.fabMenu = fabMenu;
    this.genderIcon = genderIcon;
    this.giftButton = giftButton;
    this.highlightedStoriesRecyclerView = highlightedStoriesRecyclerView;
    this.igWebView = igWebView;
    this.imageProgress = imageProgress;
    this.imageSlider = imageSlider;
    this.imageSliderField = imageSliderField;
    this.ivFollow = ivFollow;
    this.ivLiveTag = ivLiveTag;
    this.ivNoPhoto = ivNoPhoto;
    this.ivSortIcon = ivSortIcon;
    this.llSortType = llSortType;
    this.messageButton = messageButton;
    this.nestedScrollView = nestedScrollView;
    this.photoLayout = photoLayout;
    this.playButton = playButton;
    this.reactionsView = reactionsView;
    this.recyclerView = recyclerView;
    this.rlHighlightedStories = rlHighlightedStories;
    this.rvPhotos = rvPhotos;
    this.storyProfileAddButton = storyProfileAddButton;
    this.storyProfileContainer = storyProfileContainer;
    this.storyProfilePreview = storyProfilePreview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNoPhoto = tvNoPhoto;
    this.tvSeeMore = tvSeeMore;
    this.tvSortTypePhoto = tvSortTypePhoto;
    this.username = username;
    this.videoCallButton = videoCallButton;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; passing null makes the
   * next pass set the seek bar's max and progress to 0.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  /**
   * Returns whatever was last passed to setProfileViewModel, or null before the first call;
   * reading it triggers no rebind.
   */
  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated hierarchy
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile and binds it with the given component; the type
    // argument fixes the return type, so the layout must map to this binding class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot false.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_profile instead of inflating a new one.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the fragment_profile layout id, and the cast narrows
    // that result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
