/*
 * Wires the photo view screen's clicks to PhotoViewViewModel. The constructor maps the view tree
 * into an array, stores the views and creates five click listeners, each numbered with the source
 * id that _internalCallbackOnClick switches on. executeBindings attaches those listeners only on a
 * full invalidation, because they read mViewModel when a click happens, not when the views are
 * bound. As a result, setViewModel only needs to store the model and set bit 0x1. Shared state is
 * mDirtyFlags, guarded by synchronized(this), and mViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only photo and transparent_field are found by id, in slots 6 and 7. Slots 1 through 5
        // are reached without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.transparent_field, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.ImageView deleteIcon;
    @NonNull
    private final android.widget.TextView makeProfilePictureText;
    @Nullable
    private final android.view.View.OnClickListener mProfilePictureCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeleteButtonBgCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeleteIconCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseButtonBgCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseIconCallback;

    public ActivityPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the five views in slots 1 to 5 and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 6 and 7 go to the public fields of the base class. Slots 2, 4 and 5 become
        // the private fields set below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags after lookup leaves the views without their binding markers.
        this.closeButtonBg.setTag(null);
        this.deleteButtonBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[4];
        this.deleteIcon.setTag(null);
        this.makeProfilePictureText = (android.widget.TextView) bindings[5];
        this.makeProfilePictureText.setTag(null);
        setRootTag(root);
        // listeners
        mProfilePictureCallback = new com.evviren.hola.app.generated.callback.OnClickListener(this, 5);
        mDeleteButtonBgCallback = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mDeleteIconCallback = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        mCloseButtonBgCallback = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCloseIconCallback = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // This runs last so that the listeners exist before the first binding pass sets them on
        // the views.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions & forces a rebind of the variables on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; bit 0x1 is the one setViewModel sets for a changed
                // model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if any of the binding expressions are invalid.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only id this binding handles. Any other id is left alone and reported as
        // false, so the caller can tell it was not used.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit under the lock, so it cannot be lost to a concurrent
            // copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change made during the pass then sets
        // new bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel viewModel = mViewModel;
        // Example: after the constructor the flags are 0x2, so the listeners are set. A later
        // setViewModel gives 0x1, and 0x1 & 0x2 is 0, so the listeners are left as they are and
        // still reach the new model through mViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButtonBg.setOnClickListener(mCloseButtonBgCallback);
            this.deleteButtonBg.setOnClickListener(mDeleteButtonBgCallback);
            this.closeIcon.setOnClickListener(mCloseIconCallback);
            this.deleteIcon.setOnClickListener(mDeleteIconCallback);
            this.makeProfilePictureText.setOnClickListener(mProfilePictureCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an id outside 1 to 5
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel viewModel1 = mViewModel;

                // mViewModel is read once into a local, so the null check and the call act on the
                // same object even if setViewModel runs meanwhile. A null model makes the click do
                // nothing.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel viewModel2 = mViewModel;

                // The same single read as case 1, so the close icon behaves exactly like the close
                // background.
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel viewModel3 = mViewModel;

                // The delete background calls deletePhoto only when a model is present.
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.deletePhoto();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel viewModel4 = mViewModel;

                // The delete icon mirrors case 3, so tapping the icon or its background deletes
                // alike.
                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel4.deletePhoto();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                // viewModel
                com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel viewModel5 = mViewModel;

                // The profile-picture text calls makeProfilePicture on the model read once here;
                // with no model the tap is ignored.
                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel5.makeProfilePicture();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
