/*
 * Keeps an outgoing time row in sync with a TimeChatItemViewModel. Each change is recorded as a
 * bit in mDirtyFlags: setViewModel, invalidateAll and the three observable-field callbacks reached
 * through onFieldChange each set a bit and request a rebind. executeBindings later reads and
 * clears the bits and pushes only the affected values into the views. The time text goes to
 * chatTextMessageTextView, the delivered flag to both delivered views, the seen flag to
 * mboundView1 and seenIcon, and a click on the root calls the model's onWrapperClick.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatItemOutgoingTimeBindingImpl extends ChatItemOutgoingTimeBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds is null because every bound view carries a binding tag, so mapBindings needs
     * no id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Bits: 0x1 isDelivered changed, 0x2 isSeen changed, 0x4 timeText changed, 0x8 model replaced,
     * 0x10 full rebind. The field starts with all bits set; the constructor narrows it to 0x10
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatItemOutgoingTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array indexed by the views' binding tags; the private
        // constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Once a view has been mapped to its index, its binding tag is no longer needed and is
        // cleared to null.
        this.chatTextMessageTextView.setTag(null);
        this.delivered.setTag(null);
        this.deliveredIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.seenIcon.setTag(null);
        // Marks the root with this binding so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback18 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is part of every mask tested in
                // executeBindings, so this bit alone forces every view update, including attaching
                // the click listener.
                mDirtyFlags = 0x10L;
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
        if (6 == variableId) {
            // Id 6 is the view-model variable; any other id is refused with false so the caller
            // knows this layout has no such variable.
            setViewModel((com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask that reads from the model, so a new model refreshes the
            // text and both visibility pairs but does not reattach the click listener, which reads
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDelivered((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSeen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDelivered(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDelivered, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; any other id is
        // ignored and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSeen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSeen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during the view
            // updates sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeTextGet = null;
        java.lang.Boolean viewModelIsDeliveredGet = null;
        java.lang.Boolean viewModelIsSeenGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDelivered = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSeen = null;
        boolean androidxDatabindingVieModelIsDeliveredGetViewModelIsDeliveredGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        boolean androidxDatabindingVieModelIsSeenGetViewModelIsSeenGet = false;

        // 0x1f covers every bit, so the model is read only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: a set on isDelivered gives flags 0x1; 0x1 & 0x19 is nonzero while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only the delivered branch and its two views run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDelivered
                        viewModelIsDelivered = viewModel.isDelivered();
                    }
                    // Re-registering slot 0 moves the listener onto the current model's field, so
                    // after a model swap the old field no longer triggers rebinds; a null field
                    // leaves nothing registered.
                    updateRegistration(0, viewModelIsDelivered);


                    // With no model or no field the Boolean stays null, and safeUnbox turns it
                    // into false, so both delivered views receive false.
                    if (viewModelIsDelivered != null) {
                        // read viewModel.isDelivered.get()
                        viewModelIsDeliveredGet = viewModelIsDelivered.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDelivered.get())
                androidxDatabindingVieModelIsDeliveredGetViewModelIsDeliveredGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeliveredGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSeen
                        viewModelIsSeen = viewModel.isSeen();
                    }
                    updateRegistration(1, viewModelIsSeen);


                    // Same as the delivered branch: a missing model or field yields false for both
                    // seen views.
                    if (viewModelIsSeen != null) {
                        // read viewModel.isSeen.get()
                        viewModelIsSeenGet = viewModelIsSeen.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSeen.get())
                androidxDatabindingVieModelIsSeenGetViewModelIsSeenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSeenGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    updateRegistration(2, viewModelTimeText);


                    // A missing model or field leaves the text null, and that null is what setText
                    // receives.
                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.delivered, androidxDatabindingVieModelIsDeliveredGetViewModelIsDeliveredGet);
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.deliveredIcon, androidxDatabindingVieModelIsDeliveredGetViewModelIsDeliveredGet);
        }
        // Only a full rebind attaches the listener, since it depends on no model value.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView1 has no public field but is driven by the same seen flag as seenIcon.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.mboundView1, androidxDatabindingVieModelIsSeenGetViewModelIsSeenGet);
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.seenIcon, androidxDatabindingVieModelIsSeenGetViewModelIsSeenGet);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is copied to a local and checked, so a click with no model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onWrapperClick();
        }
    }
}
