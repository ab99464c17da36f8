/*
 * Keeps ivSeen's visibility in step with the bound notification. setItemInAppNotification stores
 * the item, raises dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2 instead. Either
 * way, executeBindings later takes and clears the flags, reads seen from the item, and hides or
 * shows ivSeen. mDirtyFlags is the state shared by these calls, and every access to it
 * synchronizes on this. The other three views are found by id and are never touched here.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.data.network.response.InAppNotifications;

/**
 * Binds ivSeen's visibility to the item: the unseen dot shows until itemInAppNotification is
 * seen. Dirty bits: 0x1 the item was replaced, 0x2 a full rebind. The other views are filled by
 * InAppNotificationAdapter.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ivSeen carries an expression and is found by its tag (slot 1); the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Indices here must match the casts in the private constructor. The array size 5 in the
        // public constructor covers the highest slot, 4.
        sViewsWithIds.put(R.id.civ_notification, 2);
        sViewsWithIds.put(R.id.tv_notification_explanation, 3);
        sViewsWithIds.put(R.id.tv_notification_time, 4);
    }

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so civNotification (slot 2)
        // comes first and the root (slot 0) second, as clItem.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Both views carried the tags that mapBindings used to find them. Clearing them leaves the
        // tags free, and setRootTag then marks the root as belonging to this binding.
        this.clItem.setTag(null);
        this.ivSeen.setTag(null);
        setRootTag(root);
        // Raises 0x2, so the first pass sets ivSeen even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1. executeBindings treats both
                // bits alike, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True before the first executeBindings, because the field starts with every bit
                // set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is itemInAppNotification.
        if (1 == variableId) {
            setItemInAppNotification((InAppNotifications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInAppNotification(@Nullable InAppNotifications ItemInAppNotification) {
        // The item is stored before the flag is raised, and executeBindings reads this field only
        // after taking the flags.
        this.mItemInAppNotification = ItemInAppNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 1 changed. This is separate from the rebind requested
        // next.
        notifyPropertyChanged(1);
        // Schedules executeBindings. Several setter calls before it runs merge into one pass,
        // since each only ORs in 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass raises a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InAppNotifications itemInAppNotification = mItemInAppNotification;
        boolean itemInAppNotificationSeen = false;
        int itemInAppNotificationSeenViewGONEViewVISIBLE = 0;

        // The mask 0x3 covers both bits, so a new item (0x1) and invalidateAll (0x2) lead to the
        // same work.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: an item with seen true gives View.GONE and hides the dot; seen false
                // gives View.VISIBLE.
                if (itemInAppNotification != null) {
                    // read itemInAppNotification.seen
                    itemInAppNotificationSeen = itemInAppNotification.getSeen();
                }
                // With no item the dot shows, as for an unseen one.
                itemInAppNotificationSeenViewGONEViewVISIBLE = itemInAppNotificationSeen ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when a flag was raised. With flags 0, ivSeen keeps its current visibility.
            this.ivSeen.setVisibility(itemInAppNotificationSeenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInAppNotification
        flag 1 (0x2L): null
    flag mapping end*/
}
