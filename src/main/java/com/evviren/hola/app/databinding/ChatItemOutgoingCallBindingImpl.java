/*
 * Binds an outgoing call chat row to a CallChatItemViewModel: the title text, the content text and
 * its visibility, and an icon resource, plus a click handler that forwards to the view model.
 * Changes arrive through setViewModel, onFieldChange or invalidateAll. Each of these only sets
 * bits in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the view model fields whose bits are set, re-registers them
 * so later changes come back to onFieldChange, and then writes the values to the views.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements the click Listener so the click wrapper built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class ChatItemOutgoingCallBindingImpl extends ChatItemOutgoingCallBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // message_layout has an id but no bound expression, so it is mapped by id to slot 4;
        // mapBindings fills slots 0 to 3 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ChatItemOutgoingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into a five-slot array, and the indices used
        // below must fit this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local ids 0 to
        // 3 in onFieldChange; bindings[0], the root ConstraintLayout, becomes gameMessageLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The mapped views have their tags cleared, and setRootTag stores this binding on root so
        // it can be found from that view later.
        this.gameIcon.setTag(null);
        this.gameMessageLayout.setTag(null);
        this.messageContent.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Runs after the click wrapper is built and replaces the all-ones initial mDirtyFlags with
        // 0x20; that bit is in every mask in executeBindings, so the first pass reads every field
        // and also attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 5 alone already selects every read
                // and write in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: viewModel variable id
        if (6 == variableId) {
            // Only variable id 6 is accepted, and a value of another type fails this cast with
            // ClassCastException; any other id returns false so the caller knows this layout has
            // no such variable.
            setViewModel((com.evviren.hola.app.mvvm.chat.CallChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every field mask but not in 0x20, so a new view model re-reads and
            // re-registers all four fields while the click listener, which reads mViewModel at
            // click time, is left alone.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(6) reports the viewModel change to observers of this binding, and
        // requestRebind asks for executeBindings to run.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 content text, 2 content
        // visibility, 3 image resource; returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four change helpers reacts only to fieldId 0 and sets its own bit, 0x1 to 0x8,
     * so executeBindings re-reads only that field; any other fieldId returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // 0: any property changed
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
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during the rest of this
            // pass sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelContentTextGet = null;
        boolean viewModelContentVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        int viewModelContentVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        int viewModelImageResourceGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContentVisibility = null;
        // The view model is read once into a local so every field in this pass comes from the same
        // instance, even if setViewModel runs meanwhile.
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageResource = null;

        // 0x3f covers bits 0 to 5, and each inner mask pairs one field bit with bits 4 and 5; for
        // example, 0x31 is title (0x1) plus viewModel (0x10) plus invalidateAll (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {


            // If only the title changed, dirtyFlags is 0x1: 0x1 & 0x31 is nonzero, so the title is
            // re-read, while 0x1 & 0x32, 0x34 and 0x38 are zero and the other views keep their
            // values.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registering slot 0 even with a null field replaces whatever field an earlier
                    // view model had there, so an old view model stops feeding onFieldChange.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    updateRegistration(2, viewModelContentVisibility);


                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // messageContent becomes GONE instead of throwing.
                    if (viewModelContentVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.get())
                        viewModelContentVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibility.get());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelContentVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.get()) ? View.VISIBLE : View.GONE
                    viewModelContentVisibilityViewVISIBLEViewGONE = ((viewModelContentVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateRegistration(3, viewModelImageResource);
                // A null Integer unboxes to 0, and 0 is what setImageResource receives when there
                // is no view model.
                if (viewModelImageResource != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageResource.get())
                    viewModelImageResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResource.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Views are written only after all reads, each under the same mask as its read, so a
            // view is touched only when its value may have changed.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameIcon, viewModelImageResourceGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation (0x20) reattaches the listener, and it goes on the root
            // gameMessageLayout.
            this.gameMessageLayout.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.messageContent.setVisibility(viewModelContentVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;



        // The single local read makes the null check and the call see the same instance; a click
        // with no view model does nothing, and sourceId is not consulted because there is only one
        // click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onWrapperClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.contentText
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel.imageResource
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.contentVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.contentVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
