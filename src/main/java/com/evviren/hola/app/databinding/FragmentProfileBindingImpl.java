/*
 * Concrete binding for fragment_profile that finds the layout's views, hands them to
 * FragmentProfileBinding and keeps the circular seek bar in step with the profile view model.
 * Views are found once, in the constructor, through a table that maps view IDs to slots in a
 * 53-entry array. Two kinds of change reach the class: a new view model being set, and new values
 * in that model's elapsedTime and duration fields, which are watched through listener slots 0 and
 * 1. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under the same lock and pushes only the affected values to the seek bar.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  /**
   * This layout has no include entries for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its index in the array built by mapBindings. Indices 0 and 1 are absent:
   * they belong to the root and the seek bar, which are found by their tags rather than by ID, and
   * those tags are cleared in the constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.constraintLayout2, 3);
    sViewsWithIds.put(R.id.story_profile_container, 4);
    sViewsWithIds.put(R.id.story_profile_preview, 5);
    sViewsWithIds.put(R.id.story_profile_add_button, 6);
    sViewsWithIds.put(R.id.iv_live_tag, 7);
    sViewsWithIds.put(R.id.username, 8);
    sViewsWithIds.put(R.id.gender_icon, 9);
    sViewsWithIds.put(R.id.country_flag_text_field, 10);
    sViewsWithIds.put(R.id.country_text_view, 11);
    sViewsWithIds.put(R.id.iv_follow, 12);
    sViewsWithIds.put(R.id.image_slider_field, 13);
    sViewsWithIds.put(R.id.boost_photo_tooltip_rectangle, 14);
    sViewsWithIds.put(R.id.boost_your_photo_tooltip_text, 15);
    sViewsWithIds.put(R.id.boost_button, 16);
    sViewsWithIds.put(R.id.boosted_icon, 17);
    sViewsWithIds.put(R.id.boosted_progress_icon, 18);
    sViewsWithIds.put(R.id.boosted_bottom, 19);
    sViewsWithIds.put(R.id.image_slider, 20);
    sViewsWithIds.put(R.id.reactions_view, 21);
    sViewsWithIds.put(R.id.image_progress, 22);
    sViewsWithIds.put(R.id.toolbar, 23);
    sViewsWithIds.put(R.id.details_button, 24);
    sViewsWithIds.put(R.id.back_button, 25);
    sViewsWithIds.put(R.id.photo_layout, 26);
    sViewsWithIds.put(R.id.conversation_detail_image_view, 27);
    sViewsWithIds.put(R.id.conversation_title_text_view, 28);
    sViewsWithIds.put(R.id.nested_scroll_view, 29);
    sViewsWithIds.put(R.id.rl_highlighted_stories, 30);
    sViewsWithIds.put(R.id.highlightedStoriesRecyclerView, 31);
    sViewsWithIds.put(R.id.tabLayout, 32);
    sViewsWithIds.put(R.id.recyclerView, 33);
    sViewsWithIds.put(R.id.cl_media, 34);
    sViewsWithIds.put(R.id.cl_photos, 35);
    sViewsWithIds.put(R.id.bg_photo, 36);
    sViewsWithIds.put(R.id.ll_sort_type, 37);
    sViewsWithIds.put(R.id.tv_sort_type_photo, 38);
    sViewsWithIds.put(R.id.iv_sort_icon, 39);
    sViewsWithIds.put(R.id.rv_photos, 40);
    sViewsWithIds.put(R.id.tv_see_more, 41);
    sViewsWithIds.put(R.id.cl_no_photo, 42);
    sViewsWithIds.put(R.id.iv_no_photo, 43);
    sViewsWithIds.put(R.id.tv_no_photo, 44);
    sViewsWithIds.put(R.id.constraintLayout, 45);
    sViewsWithIds.put(R.id.fab_menu, 46);
    sViewsWithIds.put(R.id.gift_button, 47);
    sViewsWithIds.put(R.id.play_button, 48);
    sViewsWithIds.put(R.id.video_call_button, 49);
    sViewsWithIds.put(R.id.message_button, 50);
    sViewsWithIds.put(R.id.edit_profile_fab, 51);
    sViewsWithIds.put(R.id.ig_web_view, 52);
  }

  /**
   * Starts with every bit set, so any check made before the constructor's invalidateAll sees
   * pending work; the bit meanings are listed at the end of the class.
   */
  private long mDirtyFlags = -1L;

  /**
   * 53 is one more than the highest index in sViewsWithIds (52), so every slot fits in the array.
   */
  public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the resolved array and passes each view to the parent in its parameter order; 2 is
   * the number of observable fields this binding listens to.
   */
  private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[25]
        , (android.view.View) bindings[36]
        , (android.widget.Button) bindings[16]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ProgressBar) bindings[18]
        , (com.evviren.hola.app.mvvm.gifts.CircularSeekBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[51]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (android.webkit.WebView) bindings[52]
        , (android.widget.ProgressBar) bindings[22]
        , (com.evviren.hola.app.mvvm.profile.HolaSliderView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.ImageView) bindings[50]
        , (androidx.core.widget.NestedScrollView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.ImageView) bindings[48]
        , (com.evviren.hola.app.mvvm.profile.ReactionsView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (android.widget.RelativeLayout) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[32]
        , (androidx.appcompat.widget.Toolbar) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[49]
        );
    // These two views were located by their tags, which are cleared once the views are stored in
    // their fields.
    this.boostedRemainTime.setTag(null);
    this.coordinator.setTag(null);
    // Stores this binding on the root view, so later lookups from the root return the same
    // instance.
    setRootTag(root);
    // Queues the first full bind, so the seek bar gets values (0 with no model) even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them, leaving only flag 3; 0x8 is included in
        // each of the masks 0xf, 0xd and 0xe, so both seek bar values are refreshed.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a flag set on another thread is seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the variable id that setProfileViewModel passes to notifyPropertyChanged; any other id
    // returns false, telling the caller the variable was not handled.
    if (4 == variableId) {
      setProfileViewModel((com.evviren.hola.app.mvvm.profile.ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileViewModel(@Nullable com.evviren.hola.app.mvvm.profile.ProfileViewModel ProfileViewModel) {
    // The field is assigned before the dirty bit is set, so a rebind started by another change
    // already sees the new model.
    this.mProfileViewModel = ProfileViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    // Listeners are moved to the new model's fields during executeBindings, not here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration slots in executeBindings: 0 is elapsedTime and
    // 1 is duration; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeProfileViewModelElapsedTime((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
      case 1 :
        return onChangeProfileViewModelDuration((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileViewModelElapsedTime(androidx.databinding.ObservableField<java.lang.Float> ProfileViewModelElapsedTime, int fieldId) {
    // Field id 0 is what an ObservableField reports when its value is set, so a whole-value change
    // marks flag 0, which only the progress mask 0xd includes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileViewModelDuration(androidx.databinding.ObservableField<java.lang.Float> ProfileViewModelDuration, int fieldId) {
    // Same rule as for elapsed time, but this sets flag 1, which only the max mask 0xe includes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step, so a change arriving during this pass
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Float> profileViewModelElapsedTime = null;
    androidx.databinding.ObservableField<java.lang.Float> profileViewModelDuration = null;
    java.lang.Float profileViewModelElapsedTimeGet = null;
    java.lang.Float profileViewModelDurationGet = null;
    com.evviren.hola.app.mvvm.profile.ProfileViewModel profileViewModel = mProfileViewModel;
    float profileViewModelDurationGetFloat = 0f;
    float profileViewModelElapsedTimeGetFloat = 0f;

    // 0xf covers all four flags; if none is set, nothing needs to be read.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is elapsedTime, view model and invalidate-all. For example, setProfileViewModel sets
        // 0x4, and 0x4 & 0xd is nonzero, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.elapsedTime
                    profileViewModelElapsedTime = profileViewModel.getElapsedTime();
                }
                // Points listener slot 0 at the current field; when the model or its field is
                // null, the null argument drops any listener left on an earlier model's field.
                updateRegistration(0, profileViewModelElapsedTime);


                if (profileViewModelElapsedTime != null) {
                    // read profileViewModel.elapsedTime.get()
                    profileViewModelElapsedTimeGet = profileViewModelElapsedTime.get();
                }
                // safeUnbox turns a null Float into 0f, so a missing model, field or value gives
                // progress 0.
                profileViewModelElapsedTimeGetFloat = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelElapsedTimeGet);
        }
        // 0xe is duration, view model and invalidate-all. A change to elapsed time alone (0x1)
        // skips this block because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.duration
                    profileViewModelDuration = profileViewModel.getDuration();
                }
                updateRegistration(1, profileViewModelDuration);


                if (profileViewModelDuration != null) {
                    // read profileViewModel.duration.get()
                    profileViewModelDurationGet = profileViewModelDuration.get();
                }
                profileViewModelDurationGetFloat = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelDurationGet);
        }
    }
    // Max and progress are checked separately, so an elapsed-time change touches only progress;
    // when both apply, max is set before progress.
    if ((dirtyFlags & 0xeL) != 0) {

        com.evviren.hola.app.mvvm.gifts.CircularSeekBar.setMax(this.boostedRemainTime, profileViewModelDurationGetFloat);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.evviren.hola.app.mvvm.gifts.CircularSeekBar.setProgress(this.boostedRemainTime, profileViewModelElapsedTimeGetFloat);
    }
  }

  /* flag mapping
      flag 0 (0x1L): profileViewModel.elapsedTime
      flag 1 (0x2L): profileViewModel.duration
      flag 2 (0x4L): profileViewModel
      flag 3 (0x8L): invalidate all
  */
}
