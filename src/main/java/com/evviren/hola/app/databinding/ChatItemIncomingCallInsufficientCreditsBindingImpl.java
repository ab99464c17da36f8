/*
 * Fills the insufficient-credits call row from a CallChatItemViewModel and forwards taps on its
 * text view to the model. Each change sets a bit in mDirtyFlags: the model's title, content and
 * image observables use 0x1, 0x2 and 0x4, a new model uses 0x8, and 0x10 marks a full rebuild.
 * requestRebind later runs executeBindings, which takes and clears the flags under the lock,
 * re-registers the observables it reads and writes only the views whose bits are set. Clicks come
 * back through _internalCallbackOnClick, which reads mViewModel at the moment of the tap.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

public class ChatItemIncomingCallInsufficientCreditsBindingImpl extends ChatItemIncomingCallInsufficientCreditsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are looked up by id but no expression writes to them; their indices 5 and 6
        // follow the bound views 0 to 4 in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_message_layout, 5);
        sViewsWithIds.put(R.id.message_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ChatItemIncomingCallInsufficientCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns an array of 7 views, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingCallInsufficientCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: title text, content text and image resource, at
        // local field ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed to find the bound views during mapBindings; clearing them
        // leaves the views untagged.
        this.gameIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageTitle.setTag(null);
        this.tvCouldNotReach.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback80 = new OnClickListener(this, 1);
        // Starts with only the 0x10 bit set. Because 0x10 is inside every mask, the first
        // executeBindings reads every model value and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone passes every check in executeBindings, so
                // other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.CallChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the title, content and image masks (0x19, 0x1a, 0x1c), so a new model
            // refreshes all three values and moves the observable registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        // This schedules executeBindings instead of running it now, so several changes in a row
        // cost a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other property id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageResource, int fieldId) {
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
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being set raises a fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelContentTextGet = null;
        java.lang.Integer viewModelImageResourceGet = null;
        // safeUnbox turns a null Integer into 0, so a missing model or image value still passes 0
        // to setImageResource.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImageResourceGet = 0;
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageResource = null;

        // 0x1f is the union of all five bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the title bit 0x1, the model bit 0x8 or the full bit 0x10. For example, if
            // only the content changed (0x2), this block is skipped and messageTitle keeps its
            // text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Moves slot 0's listener to the current title observable, or drops it when
                    // that is null, so later set() calls reach onChangeViewModelTitleText.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateRegistration(1, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            // 0x1c covers the image bit 0x4 plus the model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateRegistration(2, viewModelImageResource);


                    if (viewModelImageResource != null) {
                        // read viewModel.imageResource.get()
                        viewModelImageResourceGet = viewModelImageResource.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageResource.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImageResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResourceGet);
            }
        }
        // The same masks gate the view writes, so each view is updated only when its value was
        // re-read above.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelImageResourceGet);
        }
        // Only the full-rebuild bit attaches the listener. The callback reads mViewModel at click
        // time, so a new model never needs a new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouldNotReach, viewModelContentTextGet);
        }
    }
    /**
     * Runs for taps on mboundView4. sourceId is not checked because this layout has a single
     * callback, and a null model makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.contentText
        flag 2 (0x4L): viewModel.imageResource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
