/*
 * Keeps the outgoing video upload row in step with its VideoUploadChatItemViewModel. It observes
 * three ObservableField<Integer> values, progress, container width and container height, and
 * writes them into the progress bar, the photo and the photo frame. setViewModel, invalidateAll
 * and onFieldChange only OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the values whose bits are set,
 * re-registers the observed fields by slot index and applies the results. The slot indexes 0 to 2
 * used in updateRegistration must match the cases in onFieldChange.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;

public class ChatItemOutgoingVideoInProgressBindingImpl extends ChatItemOutgoingVideoInProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // error_button is found by its id and stored in slot 4 of the array that mapBindings builds.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.error_button, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView3;

  public ChatItemOutgoingVideoInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 5 slots. Each view's index in that array decides which field
    // it is cast into below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChatItemOutgoingVideoInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots this binding registers: progress, width and height.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate these views are cleared afterwards. errorButton was found by id, so
    // its tag is left alone.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.photo.setTag(null);
    this.photoField.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass writes every view, even when the
    // view model is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x10 alone is inside every mask tested in
        // executeBindings (0x1f, 0x19, 0x1e, 0x1c, 0x1a).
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
    // 6 is the id of the viewModel variable
    if (6 == variableId) {
      // A value of another type fails the cast with ClassCastException. Any other id leaves the
      // binding unchanged and returns false.
      setViewModel((com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is inside every read mask, so all values are re-read from the new object and
      // updateRegistration moves slots 0 to 2 onto its fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration. An unknown slot returns
    // false, which schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelContainerWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelContainerHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
    // Only a whole-field change id marks progress dirty. Returning true is what makes the base
    // class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContainerWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth, int fieldId) {
    // Same pattern for slot 1, setting the width bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContainerHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight, int fieldId) {
    // Same pattern for slot 2, setting the height bit 0x4.
    if (fieldId == BR._all) {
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
      // Because the flags are copied and zeroed under the lock, a change that lands while the
      // views are being written sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel viewModel = mViewModel;
    java.lang.Integer viewModelProgressGet = null;
    android.graphics.Bitmap viewModelThumbnail = null;
    int viewModelContainerWidthGet = 0;
    java.lang.Integer viewModelContainerHeightGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
    int viewModelProgressGetInt = 0;
    java.lang.Integer viewModelContainerWidthGet1 = null;
    int viewModelContainerHeightGetInt = 0;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerWidth = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerHeight = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 covers progress, viewModel and full refresh. With a null view model the field stays
        // null, updateRegistration releases slot 0, and safeUnbox turns the missing Integer into
        // 0.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
            viewModelProgressGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
        }
        // 0x1e covers width, height, viewModel and full refresh, and both sizes are read together
        // because loadImage takes both. Example: only the height changes, so the flags are 0x4.
        // This block runs, 0x19 skips progress, 0x1c applies the height, 0x1a skips the width, and
        // 0x1e reloads the image with the current width.
        if ((dirtyFlags & 0x1eL) != 0) {

                // The thumbnail is a plain Bitmap with no observer, so a new thumbnail is picked
                // up only when one of the 0x1e bits is set.
                if (viewModel != null) {
                    // read viewModel.containerWidth
                    viewModelContainerWidth = viewModel.getContainerWidth();
                    // read viewModel.thumbnail
                    viewModelThumbnail = viewModel.getThumbnail();
                    // read viewModel.containerHeight
                    viewModelContainerHeight = viewModel.getContainerHeight();
                }
                updateRegistration(1, viewModelContainerWidth);
                updateRegistration(2, viewModelContainerHeight);


                if (viewModelContainerWidth != null) {
                    // read viewModel.containerWidth.get()
                    viewModelContainerWidthGet1 = viewModelContainerWidth.get();
                }
                if (viewModelContainerHeight != null) {
                    // read viewModel.containerHeight.get()
                    viewModelContainerHeightGet = viewModelContainerHeight.get();
                }
            viewModelContainerWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerWidthGet1);
            viewModelContainerHeightGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerHeightGet);
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.mboundView3.setProgress(viewModelProgressGetInt);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The same height goes to both the photo and its frame, so the two stay the same size.
        com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setHeight(this.photo, viewModelContainerHeightGetInt);
        com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setHeight(this.photoField, viewModelContainerHeightGetInt);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setWidth(this.photo, viewModelContainerWidthGet);
        com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel.setWidth(this.photoField, viewModelContainerWidthGet);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel.loadImage(this.photo, viewModelThumbnail, viewModelContainerHeightGetInt, viewModelContainerWidthGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): viewModel.containerWidth
      flag 2 (0x4L): viewModel.containerHeight
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
