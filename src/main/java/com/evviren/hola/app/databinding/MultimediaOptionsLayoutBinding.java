/*
 * Binds the views of the multimedia options layout to final fields so callers reach them without
 * lookups. The layout has a LinearLayout root holding category rows plus audio call, video call
 * and gift icons with their labels. The inflate overloads build the view tree and pass it to bind.
 * bind finds every child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Fields are final, so an instance never changes which views it
 * holds once made.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class MultimediaOptionsLayoutBinding implements ViewBinding {
  /**
   * The view the layout was inflated or bound from, returned by getRoot; bind casts the incoming
   * view to LinearLayout, so a root of any other type fails there rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioCategoryLayout;

  @NonNull
  public final LinearLayout cameraCategoryLayout;

  @NonNull
  public final LinearLayout gameCategoryLayout;

  @NonNull
  public final LinearLayout gifCategoryLayout;

  @NonNull
  public final LinearLayout giftCategoryLayout;

  @NonNull
  public final ImageView ivAudioCallButton;

  @NonNull
  public final ImageView ivGiftButton;

  @NonNull
  public final ImageView ivVideoCallButton;

  @NonNull
  public final LinearLayout libraryCategoryLayout;

  @NonNull
  public final TextView tvAudioCall;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final LinearLayout videoCategoryLayout;

  @NonNull
  public final LinearLayout voiceCategoryLayout;

  /**
   * Private, so instances come only from bind, which calls this after every lookup succeeded; no
   * field can therefore be null.
   */
  private MultimediaOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioCategoryLayout, @NonNull LinearLayout cameraCategoryLayout,
      @NonNull LinearLayout gameCategoryLayout, @NonNull LinearLayout gifCategoryLayout,
      @NonNull LinearLayout giftCategoryLayout, @NonNull ImageView ivAudioCallButton,
      @NonNull ImageView ivGiftButton, @NonNull ImageView ivVideoCallButton,
      @NonNull LinearLayout libraryCategoryLayout, @NonNull TextView tvAudioCall,
      @NonNull TextView tvGift, @NonNull TextView tvVideoCall,
      @NonNull LinearLayout videoCategoryLayout, @NonNull LinearLayout voiceCategoryLayout) {
    this.rootView = rootView;
    this.audioCategoryLayout = audioCategoryLayout;
    this.cameraCategoryLayout = cameraCategoryLayout;
    this.gameCategoryLayout = gameCategoryLayout;
    this.gifCategoryLayout = gifCategoryLayout;
    this.giftCategoryLayout = giftCategoryLayout;
    this.ivAudioCallButton = ivAudioCallButton;
    this.ivGiftButton = ivGiftButton;
    this.ivVideoCallButton = ivVideoCallButton;
    this.libraryCategoryLayout = libraryCategoryLayout;
    this.tvAudioCall = tvAudioCall;
    this.tvGift = tvGift;
    this.tvVideoCall = tvVideoCall;
    this.videoCategoryLayout = videoCategoryLayout;
    this.voiceCategoryLayout = voiceCategoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to that
    // parent without adding the view; attaching is then done by hand below, only when asked.
    View root = inflater.inflate(R.layout.multimedia_options_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaOptionsLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are absent the error names the
    // earliest one: with both gif_category_layout and tv_gift missing, the loop stops at
    // gif_category_layout and the message names that id.
    missingId: {
      id = R.id.audio_category_layout;
      LinearLayout audioCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCategoryLayout == null) {
        break missingId;
      }

      id = R.id.camera_category_layout;
      LinearLayout cameraCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraCategoryLayout == null) {
        break missingId;
      }

      id = R.id.game_category_layout;
      LinearLayout gameCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameCategoryLayout == null) {
        break missingId;
      }

      id = R.id.gif_category_layout;
      LinearLayout gifCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifCategoryLayout == null) {
        break missingId;
      }

      id = R.id.gift_category_layout;
      LinearLayout giftCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCategoryLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio_call_button;
      ImageView ivAudioCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCallButton == null) {
        break missingId;
      }

      id = R.id.iv_gift_button;
      ImageView ivGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftButton == null) {
        break missingId;
      }

      id = R.id.iv_video_call_button;
      ImageView ivVideoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallButton == null) {
        break missingId;
      }

      id = R.id.library_category_layout;
      LinearLayout libraryCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryCategoryLayout == null) {
        break missingId;
      }

      id = R.id.tv_audio_call;
      TextView tvAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCall == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.video_category_layout;
      LinearLayout videoCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayout == null) {
        break missingId;
      }

      id = R.id.voice_category_layout;
      LinearLayout voiceCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceCategoryLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MultimediaOptionsLayoutBinding((LinearLayout) rootView, audioCategoryLayout,
          cameraCategoryLayout, gameCategoryLayout, gifCategoryLayout, giftCategoryLayout,
          ivAudioCallButton, ivGiftButton, ivVideoCallButton, libraryCategoryLayout, tvAudioCall,
          tvGift, tvVideoCall, videoCategoryLayout, voiceCategoryLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tv_gift
    // yields a message ending in id/tv_gift; an id unknown to these resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
