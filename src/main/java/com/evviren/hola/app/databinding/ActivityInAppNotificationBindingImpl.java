/*
 * Binds the in-app notification screen by mapping the root ConstraintLayout, a toolbar, a recycler
 * view and an included no-notifications layout into fields once, at construction. A single
 * dirty-flag word records pending work. executeBindings clears it and then runs the included
 * layout's pending bindings, which is all the rebinding this screen does. Invalidation, lifecycle
 * owner and pending-binding checks are passed on to the included binding so the two stay in step.
 * The view model is stored, but no expression here reads it.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityInAppNotificationBindingImpl extends ActivityInAppNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four binding slots, matching the count passed to mapBindings; entry 0 records
        // that the root view holds the no-notifications include, whose binding is placed in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inapp_no_notifications"},
            new int[] {1},
            new int[] {R.layout.layout_inapp_no_notifications});
        // Views that have ids but no expressions get slots 2 and 3, which the private constructor
        // casts to Toolbar and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inapp_notification_toolbar, 2);
        sViewsWithIds.put(R.id.rv_notifications, 3);
    }

    public ActivityInAppNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInAppNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.evviren.hola.app.databinding.LayoutInappNoNotificationsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.activityIan.setTag(null);
        // Links the include to this binding so its changes are reported here as local field 0.
        setContainedBinding(this.layoutNoNotf);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x4 alone marks a full rebind; the include is
                // invalidated too because its state is not covered by these flags.
                mDirtyFlags = 0x4L;
        }
        layoutNoNotf.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, since executeBindings is what runs it.
        if (layoutNoNotf.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.inappnotification.InAppNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.inappnotification.InAppNotificationViewModel ViewModel) {
        // Only stores the model, setting no dirty bit and requesting no rebind, because no
        // expression in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes against the same lifecycle as this binding.
        layoutNoNotf.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoNotf((com.evviren.hola.app.databinding.LayoutInappNoNotificationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoNotf(com.evviren.hola.app.databinding.LayoutInappNoNotificationsBinding LayoutNoNotf, int fieldId) {
        // Only a whole-object change (BR._all) from the include sets bit 0x1 and returns true to
        // ask for a rebind; any other field id returns false.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because the one task is to run the include's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoNotf);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
