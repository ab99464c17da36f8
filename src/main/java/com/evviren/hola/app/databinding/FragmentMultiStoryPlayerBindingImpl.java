/*
 * Builds the concrete binding for the multi-story player layout. A single pass of mapBindings
 * fills a 59-slot array using the id-to-slot table, the slots are cast and handed to the abstract
 * parent's constructor, and slot 0, the root, becomes spfEntireFragment. The rest mirrors the
 * parent's contract with minimal behaviour. setVariable accepts one variable id, setViewModel only
 * stores the model, no observable fields are tracked, and executeBindings just clears mDirtyFlags.
 * That flag is set by invalidateAll and read by hasPendingBindings, both under the instance lock.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class FragmentMultiStoryPlayerBindingImpl extends FragmentMultiStoryPlayerBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves every slot from this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 58. Slot 0 is absent because it always holds the root. Example:
     * spf_video_view maps to 3, so bindings[3] is cast to PlayerView and becomes spfVideoView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image_video_container, 1);
        sViewsWithIds.put(R.id.spf_photo_story_image_view, 2);
        sViewsWithIds.put(R.id.spf_video_view, 3);
        sViewsWithIds.put(R.id.spf_loading_indicator, 4);
        sViewsWithIds.put(R.id.spf_thumbnail_preview_image_view, 5);
        sViewsWithIds.put(R.id.spf_reaction_animation_container, 6);
        sViewsWithIds.put(R.id.spf_top_functional_view, 7);
        sViewsWithIds.put(R.id.spf_seek_bar, 8);
        sViewsWithIds.put(R.id.spf_seekbar_seperator, 9);
        sViewsWithIds.put(R.id.spf_exit_button, 10);
        sViewsWithIds.put(R.id.spf_more_button, 11);
        sViewsWithIds.put(R.id.spf_boost_animation_container, 12);
        sViewsWithIds.put(R.id.spf_bottom_functional_view, 13);
        sViewsWithIds.put(R.id.spf_bottom_view_container, 14);
        sViewsWithIds.put(R.id.spf_top_views, 15);
        sViewsWithIds.put(R.id.spf_top_third_view, 16);
        sViewsWithIds.put(R.id.spf_top_second_view, 17);
        sViewsWithIds.put(R.id.spf_top_first_view, 18);
        sViewsWithIds.put(R.id.spf_main_text_container, 19);
        sViewsWithIds.put(R.id.spf_profile_photo_image_view, 20);
        sViewsWithIds.put(R.id.spf_main_title_text_view, 21);
        sViewsWithIds.put(R.id.spf_main_description_text_view, 22);
        sViewsWithIds.put(R.id.spf_seperator_view, 23);
        sViewsWithIds.put(R.id.spf_reactions_view_container, 24);
        sViewsWithIds.put(R.id.spf_reactions_view, 25);
        sViewsWithIds.put(R.id.spf_user_interactions_view, 26);
        sViewsWithIds.put(R.id.spf_game_button, 27);
        sViewsWithIds.put(R.id.spf_gift_button, 28);
        sViewsWithIds.put(R.id.spf_multimedia_button, 29);
        sViewsWithIds.put(R.id.spf_game_icon_and_edit_text, 30);
        sViewsWithIds.put(R.id.spf_message_input_edit_text, 31);
        sViewsWithIds.put(R.id.iv_follow, 32);
        sViewsWithIds.put(R.id.spf_send_message_button, 33);
        sViewsWithIds.put(R.id.spf_game_selection_frameLayout, 34);
        sViewsWithIds.put(R.id.spf_game_selection_progress_bar, 35);
        sViewsWithIds.put(R.id.spf_game_selection_recyclerview, 36);
        sViewsWithIds.put(R.id.spf_gift_selection_frameLayout, 37);
        sViewsWithIds.put(R.id.spf_gift_selection_progress_bar, 38);
        sViewsWithIds.put(R.id.spf_gift_selection_recyclerview, 39);
        sViewsWithIds.put(R.id.ll_total_coin_field, 40);
        sViewsWithIds.put(R.id.tv_total_coin_amount, 41);
        sViewsWithIds.put(R.id.ll_insufficient_coin_field, 42);
        sViewsWithIds.put(R.id.highlight_and_boost_container, 43);
        sViewsWithIds.put(R.id.spf_highlight_container, 44);
        sViewsWithIds.put(R.id.spf_highlight_image, 45);
        sViewsWithIds.put(R.id.spf_highlight_text, 46);
        sViewsWithIds.put(R.id.spf_boost_container, 47);
        sViewsWithIds.put(R.id.spf_boost_image, 48);
        sViewsWithIds.put(R.id.spf_boost_progress, 49);
        sViewsWithIds.put(R.id.spf_boost_text, 50);
        sViewsWithIds.put(R.id.view_own_profile_layout, 51);
        sViewsWithIds.put(R.id.cl_boost_story_tooltip, 52);
        sViewsWithIds.put(R.id.boost_tooltip_rectangle, 53);
        sViewsWithIds.put(R.id.tv_boost_story_tooltip, 54);
        sViewsWithIds.put(R.id.cl_highlight_story_tooltip, 55);
        sViewsWithIds.put(R.id.highlight_tooltip_rectangle, 56);
        sViewsWithIds.put(R.id.tv_highlight_story_tooltip_text, 57);
        sViewsWithIds.put(R.id.spf_other_fragments_container, 58);
    }

    /**
     * Starts all-ones. The constructor's invalidateAll replaces it with 0x2 before any rebind
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 59 must be one more than the highest slot in sViewsWithIds (58). Otherwise that
     * view would not fit in the array.
     */
    public FragmentMultiStoryPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. bindings[53] comes first for
     * boostTooltipRectangle, and bindings[0] is seventeenth, for spfEntireFragment.
     */
    private FragmentMultiStoryPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[6]
            , (com.evviren.hola.app.mvvm.profile.StoryReactionsView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[51]
            );
        // spfEntireFragment is bindings[0], the root, so this is the same root tag reset that
        // other bindings do through a separate mboundView0 field. No such field exists here.
        this.spfEntireFragment.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier flags are replaced by this single
                // pending bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings. That call only resets the flag, so the rebind leaves the
        // views as they are.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see a value written by invalidateAll or executeBindings on
        // another thread.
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
        // Variable id 6 is the only one routed to setViewModel. Other ids fall through and return
        // false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.story.StoryPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.story.StoryPlayerViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so nothing is
        // redrawn when it changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered. A change is therefore never
        // reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
