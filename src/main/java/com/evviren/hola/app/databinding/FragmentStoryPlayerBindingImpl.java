/*
 * Concrete binding for the story player layout. It walks the inflated view tree once, files each
 * view into an array slot by id, and passes the slots to the abstract parent as typed fields. The
 * layout has no variables or expressions, so the rebind cycle reduces to one dirty flag.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Apart from its initializer, mDirtyFlags is read
 * and written only inside synchronized(this) blocks, so a flag set on one thread is seen on
 * another.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.StoryReactionsView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentStoryPlayerBindingImpl extends FragmentStoryPlayerBinding {

    /**
     * Null because the layout embeds no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings fills in the array. Slots 1 to 56 come from
        // this table and slot 0 is the root. For example, R.id.spf_video_view maps to 2, so
        // bindings[2] becomes the PlayerView passed as spfVideoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spf_photo_story_image_view, 1);
        sViewsWithIds.put(R.id.spf_video_view, 2);
        sViewsWithIds.put(R.id.spf_loading_indicator, 3);
        sViewsWithIds.put(R.id.spf_reaction_animation_container, 4);
        sViewsWithIds.put(R.id.spf_top_functional_view, 5);
        sViewsWithIds.put(R.id.spf_seek_bar, 6);
        sViewsWithIds.put(R.id.spf_seekbar_seperator, 7);
        sViewsWithIds.put(R.id.spf_exit_button, 8);
        sViewsWithIds.put(R.id.spf_more_button, 9);
        sViewsWithIds.put(R.id.spf_boost_animation_container, 10);
        sViewsWithIds.put(R.id.spf_bottom_functional_view, 11);
        sViewsWithIds.put(R.id.spf_bottom_view_container, 12);
        sViewsWithIds.put(R.id.spf_top_views, 13);
        sViewsWithIds.put(R.id.spf_top_third_view, 14);
        sViewsWithIds.put(R.id.spf_top_second_view, 15);
        sViewsWithIds.put(R.id.spf_top_first_view, 16);
        sViewsWithIds.put(R.id.spf_main_text_container, 17);
        sViewsWithIds.put(R.id.spf_profile_photo_image_view, 18);
        sViewsWithIds.put(R.id.spf_main_title_text_view, 19);
        sViewsWithIds.put(R.id.spf_main_description_text_view, 20);
        sViewsWithIds.put(R.id.spf_seperator_view, 21);
        sViewsWithIds.put(R.id.spf_reactions_view_container, 22);
        sViewsWithIds.put(R.id.spf_reactions_view, 23);
        sViewsWithIds.put(R.id.spf_user_interactions_view, 24);
        sViewsWithIds.put(R.id.spf_game_button, 25);
        sViewsWithIds.put(R.id.spf_gift_button, 26);
        sViewsWithIds.put(R.id.spf_multimedia_button, 27);
        sViewsWithIds.put(R.id.spf_game_icon_and_edit_text, 28);
        sViewsWithIds.put(R.id.spf_message_input_edit_text, 29);
        sViewsWithIds.put(R.id.iv_follow, 30);
        sViewsWithIds.put(R.id.spf_send_message_button, 31);
        sViewsWithIds.put(R.id.spf_game_selection_frameLayout, 32);
        sViewsWithIds.put(R.id.spf_game_selection_progress_bar, 33);
        sViewsWithIds.put(R.id.spf_game_selection_recyclerview, 34);
        sViewsWithIds.put(R.id.spf_gift_selection_frameLayout, 35);
        sViewsWithIds.put(R.id.spf_gift_selection_progress_bar, 36);
        sViewsWithIds.put(R.id.spf_gift_selection_recyclerview, 37);
        sViewsWithIds.put(R.id.ll_total_coin_field, 38);
        sViewsWithIds.put(R.id.tv_total_coin_amount, 39);
        sViewsWithIds.put(R.id.ll_insufficient_coin_field, 40);
        sViewsWithIds.put(R.id.highlight_and_boost_container, 41);
        sViewsWithIds.put(R.id.spf_highlight_container, 42);
        sViewsWithIds.put(R.id.spf_highlight_image, 43);
        sViewsWithIds.put(R.id.spf_highlight_text, 44);
        sViewsWithIds.put(R.id.spf_boost_container, 45);
        sViewsWithIds.put(R.id.spf_boost_image, 46);
        sViewsWithIds.put(R.id.spf_boost_progress, 47);
        sViewsWithIds.put(R.id.spf_boost_text, 48);
        sViewsWithIds.put(R.id.view_own_profile_layout, 49);
        sViewsWithIds.put(R.id.cl_boost_story_tooltip, 50);
        sViewsWithIds.put(R.id.boost_tooltip_rectangle, 51);
        sViewsWithIds.put(R.id.tv_boost_story_tooltip, 52);
        sViewsWithIds.put(R.id.cl_highlight_story_tooltip, 53);
        sViewsWithIds.put(R.id.highlight_tooltip_rectangle, 54);
        sViewsWithIds.put(R.id.tv_highlight_story_tooltip_text, 55);
        sViewsWithIds.put(R.id.spf_other_fragments_container, 56);
    }

    public FragmentStoryPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the array size: 56 id slots plus slot 0 for the root. A new id added to the table
        // needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentStoryPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type and passed in the parent's parameter
        // order, not slot order. The local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[51]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[53]
            , (LinearLayout) bindings[41]
            , (FrameLayout) bindings[54]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[38]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[45]
            , (ImageView) bindings[46]
            , (ProgressBar) bindings[47]
            , (TextView) bindings[48]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[28]
            , (FrameLayout) bindings[32]
            , (ProgressBar) bindings[33]
            , (RecyclerView) bindings[34]
            , (ImageView) bindings[26]
            , (FrameLayout) bindings[35]
            , (ProgressBar) bindings[36]
            , (RecyclerView) bindings[37]
            , (LinearLayout) bindings[42]
            , (ImageView) bindings[43]
            , (TextView) bindings[44]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (TextInputEditText) bindings[29]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[27]
            , (FrameLayout) bindings[56]
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[18]
            , (FrameLayout) bindings[4]
            , (StoryReactionsView) bindings[23]
            , (LinearLayout) bindings[22]
            , (SeekBar) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[31]
            , (ImageView) bindings[21]
            , (CircleImageView) bindings[16]
            , (FrameLayout) bindings[5]
            , (CircleImageView) bindings[15]
            , (CircleImageView) bindings[14]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[24]
            , (PlayerView) bindings[2]
            , (TextView) bindings[52]
            , (TextView) bindings[55]
            , (TextView) bindings[39]
            , (FrameLayout) bindings[49]
            );
        // Clears the root's plain tag. setRootTag then records this binding on the root under a
        // keyed tag, so later lookups on the same view find it.
        this.spfEntireFragment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier value, including the all-ones start value; bit 0
                // is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true whatever variableId is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local field count is 0, so no change notification ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running bindings only consumes the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
