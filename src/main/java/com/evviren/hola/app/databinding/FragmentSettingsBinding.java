/*
 * Wraps the inflated fragment_settings layout in one object that holds a typed, non-null reference
 * to each of its fifty-five named child views, plus the root ConstraintLayout. Both inflate
 * overloads build the view tree and pass its root to bind, and callers can also call bind directly
 * on a tree that already exists. bind looks up every child by resource id and builds the object
 * only when all of them are found; otherwise it throws, naming the first id it could not find.
 * Once constructed, the object's own fields never change, so every reference stays tied to the one
 * view tree it was read from.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. The only way to get an instance is through the static inflate and bind methods, because
 * the constructor is private.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so it is the top of the tree that all the public fields below were found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appSettingsLayout;

  /**
   * Found by bind under R.id.btn_userid. Like every public field here, it is assigned once in the
   * constructor and is never null, because bind throws before constructing if the lookup fails.
   */
  @NonNull
  public final Button btnUserid;

  @NonNull
  public final ConstraintLayout clGifts;

  @NonNull
  public final ConstraintLayout clStatistics;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ConstraintLayout clTeamManagement;

  @NonNull
  public final ConstraintLayout clUserid;

  @NonNull
  public final ConstraintLayout clViolationContainer;

  /**
   * Typed LinearLayout, unlike the ConstraintLayout containers around it, so the view declared
   * under R.id.coin_amount must be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout coinAmount;

  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final FrameLayout flPromo;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final Button giveFeedback;

  @NonNull
  public final ImageView holaSubscriptionIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAppSettingsArrow;

  @NonNull
  public final ImageView ivEditProfileArrow;

  @NonNull
  public final ImageView ivGifts;

  @NonNull
  public final ImageView ivGiftsArrow;

  @NonNull
  public final ImageView ivMyStoriesArrow;

  @NonNull
  public final ImageView ivProfileViewsArrow;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final ImageView ivStatisticsArrow;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivTeamArrow;

  @NonNull
  public final ImageView myStoriesImageView;

  @NonNull
  public final ConstraintLayout myStoriesLayout;

  @NonNull
  public final Button privacy;

  @NonNull
  public final ImageView privacyImageView;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final FrameLayout profilePhotoContainer;

  /**
   * Typed as the circle-cropping CircleImageView from the hdodenhof library rather than a plain
   * ImageView, so the layout must declare that class under R.id.profile_photo_image_view.
   */
  @NonNull
  public final CircleImageView profilePhotoImageView;

  @NonNull
  public final TextView profileViewCount;

  @NonNull
  public final ImageView profileViewsImage;

  @NonNull
  public final ConstraintLayout profileViewsLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button rate;

  @NonNull
  public final ConstraintLayout settingsGoToStore;

  @NonNull
  public final ImageView storyProfileAddButton;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the layout entry under
   * R.id.toolbar has to be compatible with that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCredits;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvViolations;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView version;

  /**
   * Declared only as View, so bind accepts any view class under R.id.view_follower_container; code
   * that needs methods beyond View has to cast it itself.
   */
  @NonNull
  public final View viewFollowerContainer;

  @NonNull
  public final View viewFollowingContainer;

  @NonNull
  public final TextView viewProfile;

  /**
   * Also typed as plain View, like the two container fields above, so bind does not constrain its
   * concrete class.
   */
  @NonNull
  public final View viewViolationsEmpty;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appSettingsLayout, @NonNull Button btnUserid,
      @NonNull ConstraintLayout clGifts, @NonNull ConstraintLayout clStatistics,
      @NonNull ConstraintLayout clStore, @NonNull ConstraintLayout clTeamManagement,
      @NonNull ConstraintLayout clUserid, @NonNull ConstraintLayout clViolationContainer,
      @NonNull LinearLayout coinAmount, @NonNull ConstraintLayout editProfileLayout,
      @NonNull FrameLayout flPromo, @NonNull TextView giftCount, @NonNull Button giveFeedback,
      @NonNull ImageView holaSubscriptionIcon, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView ivAppSettingsArrow,
      @NonNull ImageView ivEditProfileArrow, @NonNull ImageView ivGifts,
      @NonNull ImageView ivGiftsArrow, @NonNull ImageView ivMyStoriesArrow,
      @NonNull ImageView ivProfileViewsArrow, @NonNull ImageView ivStatistics,
      @NonNull ImageView ivStatisticsArrow, @NonNull ImageView ivStore,
      @NonNull ImageView ivStoreArrow, @NonNull ImageView ivTeam, @NonNull ImageView ivTeamArrow,
      @NonNull ImageView myStoriesImageView, @NonNull ConstraintLayout myStoriesLayout,
      @NonNull Button privacy, @NonNull ImageView privacyImageView,
      @NonNull ConstraintLayout privacyLayout, @NonNull ConstraintLayout profileLayout,
      @NonNull FrameLayout profilePhotoContainer, @NonNull CircleImageView profilePhotoImageView,
      @NonNull TextView profileViewCount, @NonNull ImageView profileViewsImage,
      @NonNull ConstraintLayout profileViewsLayout, @NonNull ProgressBar progress,
      @NonNull Button rate, @NonNull ConstraintLayout settingsGoToStore,
      @NonNull ImageView storyProfileAddButton, @NonNull Toolbar toolbar,
      @NonNull TextView totalCredits, @NonNull TextView tvFollowerCount,
      @NonNull TextView tvFollowingCount, @NonNull TextView tvUserid,
      @NonNull TextView tvViolations, @NonNull TextView username, @NonNull TextView version,
      @NonNull View viewFollowerContainer, @NonNull View viewFollowingContainer,
      @NonNull TextView viewProfile, @NonNull View viewViolationsEmpty) {
    // Each assignment copies one constructor argument into the field of the same name; nothing is
    // inflated or looked up here.
    this.rootView = rootView;
    this.appSettingsLayout = appSettingsLayout;
    this.btnUserid = btnUserid;
    this.clGifts = clGifts;
    this.clStatistics = clStatistics;
    this.clStore = clStore;
    this.clTeamManagement = clTeamManagement;
    this.clUserid = clUserid;
    this.clViolationContainer = clViolationContainer;
    this.coinAmount = coinAmount;
    this.editProfileLayout = editProfileLayout;
    this.flPromo = flPromo;
    this.giftCount = giftCount;
    this.giveFeedback = giveFeedback;
    this.holaSubscriptionIcon = holaSubscriptionIcon;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivAppSettingsArrow = ivAppSettingsArrow;
    this.ivEditProfileArrow = ivEditProfileArrow;
    this.ivGifts = ivGifts;
    this.ivGiftsArrow = ivGiftsArrow;
    this.ivMyStoriesArrow = ivMyStoriesArrow;
    this.ivProfileViewsArrow = ivProfileViewsArrow;
    this.ivStatistics = ivStatistics;
    this.ivStatisticsArrow = ivStatisticsArrow;
    this.ivStore = ivStore;
    this.ivStoreArrow = ivStoreArrow;
    this.ivTeam = ivTeam;
    this.ivTeamArrow = ivTeamArrow;
    this.myStoriesImageView = myStoriesImageView;
    this.myStoriesLayout = myStoriesLayout;
    this.privacy = privacy;
    this.privacyImageView = privacyImageView;
    this.privacyLayout = privacyLayout;
    this.profileLayout = profileLayout;
    this.profilePhotoContainer = profilePhotoContainer;
    this.profilePhotoImageView = profilePhotoImageView;
    this.profileViewCount = profileViewCount;
    this.profileViewsImage = profileViewsImage;
    this.profileViewsLayout = profileViewsLayout;
    this.progress = progress;
    this.rate = rate;
    this.settingsGoToStore = settingsGoToStore;
    this.storyProfileAddButton = storyProfileAddButton;
    this.toolbar = toolbar;
    this.totalCredits = totalCredits;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvUserid = tvUserid;
    this.tvViolations = tvViolations;
    this.username = username;
    this.version = version;
    this.viewFollowerContainer = viewFollowerContainer;
    this.viewFollowingContainer = viewFollowingContainer;
    this.viewProfile = viewProfile;
    this.viewViolationsEmpty = viewViolationsEmpty;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
   * with its layout type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root is not attached anywhere. With no parent,
   * LayoutInflater cannot build LayoutParams for the root, and the layout_ attributes on its root
   * element are not applied until the view is later added to a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies LayoutParams for the new root whether or not the root is
   * attached. Precondition: parent must be non-null whenever attachToParent is true, because
   * addView is then called on it directly.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches separately below. This way inflate
    // returns the new root view itself rather than the parent, and that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Example: inflate(inflater, container, true) inflates the layout, adds its root as the last
    // child of container, and then binds it. With false, the root gets container's LayoutParams
    // but stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound here even if it has been attached, so both paths share the same lookup and
    // the same failure behaviour.
    return bind(root);
  }

  /**
   * Works for a view tree from any source, such as a fragment's existing view, as long as rootView
   * is a ConstraintLayout and contains every required id below it. It either returns a fully
   * populated binding or throws; it never returns null or a partial result.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after the block,
    // while id still holds the id being searched. Because the success path returns from inside the
    // block, the code after it runs only on failure. The ids are checked in the order the fields
    // are declared, not in their order in the layout, so only the first missing id in that order
    // is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no view has the id. It returns its result as whatever type the assignment expects, so a
      // view that exists but has an incompatible class fails with ClassCastException here rather
      // than taking the missing-id path.
      id = R.id.app_settings_layout;
      ConstraintLayout appSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsLayout == null) {
        break missingId;
      }

      id = R.id.btn_userid;
      Button btnUserid = ViewBindings.findChildViewById(rootView, id);
      if (btnUserid == null) {
        break missingId;
      }

      id = R.id.cl_gifts;
      ConstraintLayout clGifts = ViewBindings.findChildViewById(rootView, id);
      if (clGifts == null) {
        break missingId;
      }

      id = R.id.cl_statistics;
      ConstraintLayout clStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clStatistics == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.cl_team_management;
      ConstraintLayout clTeamManagement = ViewBindings.findChildViewById(rootView, id);
      if (clTeamManagement == null) {
        break missingId;
      }

      id = R.id.cl_userid;
      ConstraintLayout clUserid = ViewBindings.findChildViewById(rootView, id);
      if (clUserid == null) {
        break missingId;
      }

      id = R.id.cl_violation_container;
      ConstraintLayout clViolationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clViolationContainer == null) {
        break missingId;
      }

      id = R.id.coin_amount;
      LinearLayout coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout;
      ConstraintLayout editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.fl_promo;
      FrameLayout flPromo = ViewBindings.findChildViewById(rootView, id);
      if (flPromo == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most ids around it, and must match the layout's
      // spelling exactly for the lookup to find it.
      id = R.id.giveFeedback;
      Button giveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedback == null) {
        break missingId;
      }

      id = R.id.hola_subscription_icon;
      ImageView holaSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (holaSubscriptionIcon == null) {
        break missingId;
      }

      // The ids imageView3 and imageView4 are looked up exactly as written, so renaming them in
      // the layout without changing these lines makes bind fail.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_app_settings_arrow;
      ImageView ivAppSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSettingsArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_arrow;
      ImageView ivEditProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfileArrow == null) {
        break missingId;
      }

      id = R.id.iv_gifts;
      ImageView ivGifts = ViewBindings.findChildViewById(rootView, id);
      if (ivGifts == null) {
        break missingId;
      }

      id = R.id.iv_gifts_arrow;
      ImageView ivGiftsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftsArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_stories_arrow;
      ImageView ivMyStoriesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStoriesArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_views_arrow;
      ImageView ivProfileViewsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileViewsArrow == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.iv_statistics_arrow;
      ImageView ivStatisticsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStatisticsArrow == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_team_arrow;
      ImageView ivTeamArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamArrow == null) {
        break missingId;
      }

      id = R.id.my_stories_imageView;
      ImageView myStoriesImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStoriesImageView == null) {
        break missingId;
      }

      id = R.id.my_stories_layout;
      ConstraintLayout myStoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myStoriesLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      Button privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_imageView;
      ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_photo_container;
      FrameLayout profilePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoContainer == null) {
        break missingId;
      }

      // If this id were present but declared as a plain ImageView in the layout, the assignment to
      // CircleImageView would throw ClassCastException instead of reaching the missing-id error.
      id = R.id.profile_photo_image_view;
      CircleImageView profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.profile_view_count;
      TextView profileViewCount = ViewBindings.findChildViewById(rootView, id);
      if (profileViewCount == null) {
        break missingId;
      }

      id = R.id.profile_views_image;
      ImageView profileViewsImage = ViewBindings.findChildViewById(rootView, id);
      if (profileViewsImage == null) {
        break missingId;
      }

      id = R.id.profile_views_layout;
      ConstraintLayout profileViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileViewsLayout == null) {
        break missingId;
      }

      // The ProgressBar is checked like every other view: bind requires it to be present in the
      // tree, even if it is hidden.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.settings_go_to_store;
      ConstraintLayout settingsGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (settingsGoToStore == null) {
        break missingId;
      }

      id = R.id.story_profile_add_button;
      ImageView storyProfileAddButton = ViewBindings.findChildViewById(rootView, id);
      if (storyProfileAddButton == null) {
        break missingId;
      }

      // The resolved view must be an androidx.appcompat Toolbar or a subclass, because the
      // assignment's type forces that cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_credits;
      TextView totalCredits = ViewBindings.findChildViewById(rootView, id);
      if (totalCredits == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_following_count;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_violations;
      TextView tvViolations = ViewBindings.findChildViewById(rootView, id);
      if (tvViolations == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Because the variable is typed View, this check is only for presence; any view class with
      // this id passes.
      id = R.id.view_follower_container;
      View viewFollowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowerContainer == null) {
        break missingId;
      }

      id = R.id.view_following_container;
      View viewFollowingContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowingContainer == null) {
        break missingId;
      }

      id = R.id.view_profile;
      TextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all fifty-five ids were found, in
      // declaration order.
      id = R.id.view_violations_empty;
      View viewViolationsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewViolationsEmpty == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with ClassCastException at this
      // point, after all child lookups have already succeeded. The arguments must follow the
      // constructor's parameter order exactly, since swapping two of the same type would compile
      // and silently bind the wrong views.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appSettingsLayout, btnUserid,
          clGifts, clStatistics, clStore, clTeamManagement, clUserid, clViolationContainer,
          coinAmount, editProfileLayout, flPromo, giftCount, giveFeedback, holaSubscriptionIcon,
          imageView3, imageView4, ivAppSettingsArrow, ivEditProfileArrow, ivGifts, ivGiftsArrow,
          ivMyStoriesArrow, ivProfileViewsArrow, ivStatistics, ivStatisticsArrow, ivStore,
          ivStoreArrow, ivTeam, ivTeamArrow, myStoriesImageView, myStoriesLayout, privacy,
          privacyImageView, privacyLayout, profileLayout, profilePhotoContainer,
          profilePhotoImageView, profileViewCount, profileViewsImage, profileViewsLayout, progress,
          rate, settingsGoToStore, storyProfileAddButton, toolbar, totalCredits, tvFollowerCount,
          tvFollowingCount, tvUserid, tvViolations, username, version, viewFollowerContainer,
          viewFollowingContainer, viewProfile, viewViolationsEmpty);
    }
    // Reached only after a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry form. For example, a missing
    // cl_store gives a name ending in id/cl_store, which makes the error readable without looking
    // up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type will also catch a layout
    // that lacks a required view. For the cl_store example the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
