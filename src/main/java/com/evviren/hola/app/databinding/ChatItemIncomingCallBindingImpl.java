/*
 * Keeps the incoming-call chat row in step with a CallChatItemViewModel: six ObservableFields on
 * the model drive the title, content text and its visibility, the icon, the title color and the
 * row background, and a click on the row calls the model's onWrapperClick. Each field, the model
 * itself and a full refresh own one bit in mDirtyFlags. onFieldChange and setViewModel set bits
 * and requestRebind schedules executeBindings, which takes and clears the bits under the lock,
 * re-reads only the flagged fields and updates only their views. The constructor ends with
 * invalidateAll so the first pass binds every view and attaches the click listener.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ChatItemIncomingCallBindingImpl extends ChatItemIncomingCallBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null since no layouts are included; sViewsWithIds lets mapBindings put the two
     * id-only layouts into slots 4 and 5, after the tagged views read from slots 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_message_layout, 4);
        sViewsWithIds.put(R.id.message_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Bits: 0x1 titleText, 0x2 highlighted, 0x4 imageResource, 0x8 tintResource, 0x10 contentText,
     * 0x20 contentVisibility, 0x40 the model, 0x80 full refresh. The all-ones start value is
     * replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatItemIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 6 is the number of view slots mapBindings fills, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatItemIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observable-field slots, matching the local ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.gameIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContent.setTag(null);
        this.messageTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback83 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Sets 0x80, which every mask in executeBindings contains, so the first pass updates
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x80 already covers every branch, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a full refresh included, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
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
            // 0x40 is part of every field mask, so a new model, or null, makes each field be
            // looked up and registered again.
            mDirtyFlags |= 0x40L;
        }
        // Observers of the binding learn the model changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; a true
        // result marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTintResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; other ids leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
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
    private boolean onChangeViewModelTintResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTintResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while the views are updated
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.Integer viewModelHighlightedGet = null;
        java.lang.Integer viewModelImageResourceGet = null;
        int viewModelImageResourceGetInt0 = 0;
        java.lang.String viewModelContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContentVisibility = null;
        int viewModelContentVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelTintResourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTintResource = null;
        int viewModelTintResourceGetInt1 = 0;
        java.lang.Boolean viewModelContentVisibilityGet = null;
        boolean viewModelContentVisibilityGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // 0xff is the union of every bit a caller can set; if none is set, nothing below runs,
        // since every later mask lies inside it.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the titleText bit plus the model and refresh bits; for example, a
            // contentText change alone sets 0x10, which misses this mask, so the title is not
            // re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Observes the current field under slot 0, or drops the old registration when
                    // it is null, so a later set on that field reaches onFieldChange.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    updateRegistration(1, viewModelHighlighted);


                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateRegistration(2, viewModelImageResource);


                    // If the model, field or value is null, the Integer stays null and safeUnbox
                    // below turns it into 0, which is still passed to setImageResource.
                    if (viewModelImageResource != null) {
                        // read viewModel.imageResource.get()
                        viewModelImageResourceGet = viewModelImageResource.get();
                    }


                    // read safeUnbox(viewModel.imageResource.get())
                    viewModelImageResourceGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResourceGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tintResource
                        viewModelTintResource = viewModel.getTintResource();
                    }
                    updateRegistration(3, viewModelTintResource);


                    // The same null handling applies: a missing tint becomes 0 and goes to
                    // setTextColor as a color int, not as a resource to look up.
                    if (viewModelTintResource != null) {
                        // read viewModel.tintResource.get()
                        viewModelTintResourceGet = viewModelTintResource.get();
                    }


                    // read safeUnbox(viewModel.tintResource.get())
                    viewModelTintResourceGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTintResourceGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateRegistration(4, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            // A null or false value unboxes to false and hides the content with GONE, so it takes
            // no space; only true shows it.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    updateRegistration(5, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.get())
                    viewModelContentVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelContentVisibilityGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.get()) ? View.VISIBLE : View.GONE
                    viewModelContentVisibilityViewVISIBLEViewGONE = ((viewModelContentVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update runs only when its own mask matches; 0xc4 refreshes the icon after an
        // image, model or full change.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameIcon, viewModelImageResourceGetInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // highlighted is used as a color int and set as a ColorDrawable background; a null
            // value becomes color 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // The listener is attached only on a full refresh, because the click reads mViewModel at
        // click time and a new model needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility has its own mask apart from the text, so toggling it leaves the text as
            // it is.
            this.messageContent.setVisibility(viewModelContentVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.messageTitle.setTextColor(viewModelTintResourceGetInt1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a click with no model does nothing and a
        // concurrent setViewModel(null) cannot clear it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onWrapperClick();
        }
    }

}
