/*
 * Looks up each view of a story-player layout by resource id and stores it in the matching field
 * of a StoryPlayerFragment, then clears those fields again on request. The constructor runs once
 * with the fragment and the root view of its inflated layout. Each lookup must find a view of the
 * expected type, or binding stops with an exception that names the field. The fragment can use the
 * fields from construction until unbind, which may be called only once; after it, every field
 * listed here is null.
 */
package com.evviren.hola.app.mvvm.story;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.StoryReactionsView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the bound fragment so unbind can reach the same fields the constructor filled; callers
 * hold this object only as the handle for that single release call.
 */
public final class StoryPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; null here means the bindings were already
   * cleared.
   */
  private StoryPlayerFragment target;

  /**
   * source must be the root of the fragment's inflated layout, since every id below is searched
   * under it; fields are written straight onto target, so none of them can be private in
   * StoryPlayerFragment.
   */
  public StoryPlayerFragment_ViewBinding(StoryPlayerFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException carrying the quoted field description if the id
    // is absent under source or the view is not of the given class; fields assigned before the
    // failing lookup keep their values.
    target.topFunctionalView = Utils.findRequiredViewAsType(source, R.id.spf_top_functional_view, "field 'topFunctionalView'", FrameLayout.class);
    target.bottomFunctionalView = Utils.findRequiredViewAsType(source, R.id.spf_bottom_functional_view, "field 'bottomFunctionalView'", FrameLayout.class);
    target.otherFragmentsContainer = Utils.findRequiredViewAsType(source, R.id.spf_other_fragments_container, "field 'otherFragmentsContainer'", FrameLayout.class);
    target.photoStoryImageView = Utils.findRequiredViewAsType(source, R.id.spf_photo_story_image_view, "field 'photoStoryImageView'", ImageView.class);
    // The view at this id must be an ExoPlayer PlayerView or a subclass of it, or the type check
    // fails.
    target.videoStoryPlayerView = Utils.findRequiredViewAsType(source, R.id.spf_video_view, "field 'videoStoryPlayerView'", PlayerView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.spf_loading_indicator, "field 'loadingIndicator'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.spf_seek_bar, "field 'seekBar'", SeekBar.class);
    target.separatorArea = Utils.findRequiredViewAsType(source, R.id.spf_seekbar_seperator, "field 'separatorArea'", LinearLayout.class);
    target.exitButton = Utils.findRequiredViewAsType(source, R.id.spf_exit_button, "field 'exitButton'", FrameLayout.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.spf_more_button, "field 'moreButton'", FrameLayout.class);
    target.seperator = Utils.findRequiredViewAsType(source, R.id.spf_seperator_view, "field 'seperator'", ImageView.class);
    target.topViews = Utils.findRequiredViewAsType(source, R.id.spf_top_views, "field 'topViews'", FrameLayout.class);
    target.topFirstView = Utils.findRequiredViewAsType(source, R.id.spf_top_first_view, "field 'topFirstView'", CircleImageView.class);
    target.topSecondView = Utils.findRequiredViewAsType(source, R.id.spf_top_second_view, "field 'topSecondView'", CircleImageView.class);
    target.topThirdView = Utils.findRequiredViewAsType(source, R.id.spf_top_third_view, "field 'topThirdView'", CircleImageView.class);
    target.mainTextContainer = Utils.findRequiredViewAsType(source, R.id.spf_main_text_container, "field 'mainTextContainer'", LinearLayout.class);
    target.profilePhotoImageView = Utils.findRequiredViewAsType(source, R.id.spf_profile_photo_image_view, "field 'profilePhotoImageView'", CircleImageView.class);
    target.mainTitleTextView = Utils.findRequiredViewAsType(source, R.id.spf_main_title_text_view, "field 'mainTitleTextView'", TextView.class);
    target.mainDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.spf_main_description_text_view, "field 'mainDescriptionTextView'", TextView.class);
    target.reactionsContainer = Utils.findRequiredViewAsType(source, R.id.spf_reactions_view_container, "field 'reactionsContainer'", LinearLayout.class);
    // StoryReactionsView comes from the profile package, and its class is checked the same way as
    // the platform widgets.
    target.reactionsView = Utils.findRequiredViewAsType(source, R.id.spf_reactions_view, "field 'reactionsView'", StoryReactionsView.class);
    target.userInteractionsContainer = Utils.findRequiredViewAsType(source, R.id.spf_user_interactions_view, "field 'userInteractionsContainer'", LinearLayout.class);
    target.gameButton = Utils.findRequiredViewAsType(source, R.id.spf_game_button, "field 'gameButton'", ImageView.class);
    target.giftButton = Utils.findRequiredViewAsType(source, R.id.spf_gift_button, "field 'giftButton'", ImageView.class);
    target.multimediaButton = Utils.findRequiredViewAsType(source, R.id.spf_multimedia_button, "field 'multimediaButton'", ImageView.class);
    // The field name and the id differ here: editTextContainer is bound to
    // spf_game_icon_and_edit_text and must be a ConstraintLayout.
    target.editTextContainer = Utils.findRequiredViewAsType(source, R.id.spf_game_icon_and_edit_text, "field 'editTextContainer'", ConstraintLayout.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.spf_message_input_edit_text, "field 'messageEditText'", TextInputEditText.class);
    // ivFollow, like highlightAndBoostContainer and the three coin fields, uses an id without the
    // spf_ prefix; those ids must keep these exact names in the layout for the lookups to succeed.
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.sendMessageButton = Utils.findRequiredViewAsType(source, R.id.spf_send_message_button, "field 'sendMessageButton'", ImageView.class);
    // Game and gift selection each bind a container, a progress bar and a RecyclerView as three
    // separate lookups; nothing in this binding links them to each other.
    target.gameSelectionContainer = Utils.findRequiredViewAsType(source, R.id.spf_game_selection_frameLayout, "field 'gameSelectionContainer'", FrameLayout.class);
    target.gameSelectionProgressBar = Utils.findRequiredViewAsType(source, R.id.spf_game_selection_progress_bar, "field 'gameSelectionProgressBar'", ProgressBar.class);
    target.gameSelectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.spf_game_selection_recyclerview, "field 'gameSelectionRecyclerView'", RecyclerView.class);
    target.giftSelectionContainer = Utils.findRequiredViewAsType(source, R.id.spf_gift_selection_frameLayout, "field 'giftSelectionContainer'", FrameLayout.class);
    target.giftSelectionProgressBar = Utils.findRequiredViewAsType(source, R.id.spf_gift_selection_progress_bar, "field 'giftSelectionProgressBar'", ProgressBar.class);
    target.giftSelectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.spf_gift_selection_recyclerview, "field 'giftSelectionRecyclerView'", RecyclerView.class);
    target.reactionAnimationContainer = Utils.findRequiredViewAsType(source, R.id.spf_reaction_animation_container, "field 'reactionAnimationContainer'", FrameLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.spf_bottom_view_container, "field 'bottomView'", LinearLayout.class);
    target.boostContainter = Utils.findRequiredViewAsType(source, R.id.spf_boost_container, "field 'boostContainter'", LinearLayout.class);
    target.boostImage = Utils.findRequiredViewAsType(source, R.id.spf_boost_image, "field 'boostImage'", ImageView.class);
    target.boostProgress = Utils.findRequiredViewAsType(source, R.id.spf_boost_progress, "field 'boostProgress'", ProgressBar.class);
    target.boostText = Utils.findRequiredViewAsType(source, R.id.spf_boost_text, "field 'boostText'", TextView.class);
    target.boostAnimationContainer = Utils.findRequiredViewAsType(source, R.id.spf_boost_animation_container, "field 'boostAnimationContainer'", FrameLayout.class);
    target.highlightAndBoostContainer = Utils.findRequiredViewAsType(source, R.id.highlight_and_boost_container, "field 'highlightAndBoostContainer'", LinearLayout.class);
    target.highlightContainer = Utils.findRequiredViewAsType(source, R.id.spf_highlight_container, "field 'highlightContainer'", LinearLayout.class);
    target.highlightImage = Utils.findRequiredViewAsType(source, R.id.spf_highlight_image, "field 'highlightImage'", ImageView.class);
    target.highlightText = Utils.findRequiredViewAsType(source, R.id.spf_highlight_text, "field 'highlightText'", TextView.class);
    // The coin fields are the last lookups, so a layout that lacks one of them fails only after
    // every earlier field has been assigned.
    target.llInsufficientCoinField = Utils.findRequiredViewAsType(source, R.id.ll_insufficient_coin_field, "field 'llInsufficientCoinField'", LinearLayout.class);
    target.tvTotalCoinAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_coin_amount, "field 'tvTotalCoinAmount'", TextView.class);
    target.llTotalCoinField = Utils.findRequiredViewAsType(source, R.id.ll_total_coin_field, "field 'llTotalCoinField'", LinearLayout.class);
  }

  /**
   * Releases every view reference the constructor stored, so the fragment does not keep the view
   * tree alive through these fields.
   */
  @Override
  public void unbind() {
    StoryPlayerFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared before the fields are nulled, so the check above fails on any
    // later call while the local copy is still used below.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added there must also be added to
    // this list, or it keeps its view after unbind.
    target.topFunctionalView = null;
    target.bottomFunctionalView = null;
    target.otherFragmentsContainer = null;
    target.photoStoryImageView = null;
    target.videoStoryPlayerView = null;
    target.loadingIndicator = null;
    target.seekBar = null;
    target.separatorArea = null;
    target.exitButton = null;
    target.moreButton = null;
    target.seperator = null;
    target.topViews = null;
    target.topFirstView = null;
    target.topSecondView = null;
    target.topThirdView = null;
    target.mainTextContainer = null;
    target.profilePhotoImageView = null;
    target.mainTitleTextView = null;
    target.mainDescriptionTextView = null;
    target.reactionsContainer = null;
    target.reactionsView = null;
    target.userInteractionsContainer = null;
    target.gameButton = null;
    target.giftButton = null;
    target.multimediaButton = null;
    target.editTextContainer = null;
    target.messageEditText = null;
    target.ivFollow = null;
    target.sendMessageButton = null;
    target.gameSelectionContainer = null;
    target.gameSelectionProgressBar = null;
    target.gameSelectionRecyclerView = null;
    target.giftSelectionContainer = null;
    target.giftSelectionProgressBar = null;
    target.giftSelectionRecyclerView = null;
    target.reactionAnimationContainer = null;
    target.bottomView = null;
    target.boostContainter = null;
    target.boostImage = null;
    target.boostProgress = null;
    target.boostText = null;
    target.boostAnimationContainer = null;
    target.highlightAndBoostContainer = null;
    target.highlightContainer = null;
    target.highlightImage = null;
    target.highlightText = null;
    target.llInsufficientCoinField = null;
    target.tvTotalCoinAmount = null;
    target.llTotalCoinField = null;
  }
}
