/*
 * Binds the audio-call screen's layout to a fixed set of typed view references and carries no
 * bound variables or observable fields. The static id table tells mapBindings which of 17 slots
 * each view with an id fills. The private constructor passes those slots, cast by index, to the
 * parent class, with the root at slot 0. The dirty-flag field holds one bit: invalidateAll sets it
 * and executeBindings clears it, so hasPendingBindings is true only between those two calls.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityAudioCallBindingImpl extends ActivityAudioCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array, and the constructor's casts read
        // the same indices, so renumbering an entry here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_full_screen, 1);
        sViewsWithIds.put(R.id.iv_audio_bg, 2);
        sViewsWithIds.put(R.id.tv_audio_call_title, 3);
        sViewsWithIds.put(R.id.view_remote_user_photo_bg, 4);
        sViewsWithIds.put(R.id.civ_remote_user_photo, 5);
        sViewsWithIds.put(R.id.tv_remote_user_name, 6);
        sViewsWithIds.put(R.id.tv_name_separator, 7);
        sViewsWithIds.put(R.id.audio_call_timer, 8);
        sViewsWithIds.put(R.id.view_call_buttons_bg, 9);
        sViewsWithIds.put(R.id.view_call_buttons_seperator_one, 10);
        sViewsWithIds.put(R.id.view_call_buttons_seperator_two, 11);
        sViewsWithIds.put(R.id.iv_speaker, 12);
        sViewsWithIds.put(R.id.minimizeButton, 13);
        sViewsWithIds.put(R.id.iv_mute, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.pipModeRemotePhoto, 16);
    }

    public ActivityAudioCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: index 0 for the root plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAudioCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count; nothing is registered, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.clAudioMaximizeCall.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass, which has no expressions to write and only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to track; any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions the pass only resets the mask, under the same lock invalidateAll
     * uses, so a concurrent invalidation is not half-seen.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
