/*
 * Binds a GiftChatItemViewModel to the outgoing gift item. The highlighted color becomes the
 * background of the outer message layout, the giftImage resource is shown in a privately held
 * image view, and clicks on the message layout reach the model's onWrapperClick. Changes set bits
 * in mDirtyFlags: 0x1 highlighted, 0x2 giftImage, 0x4 new model, 0x8 full invalidate.
 * executeBindings applies only the parts whose bits are set, while clicks pass through an
 * OnClickListener object into _internalCallbackOnClick, which reads the model at click time.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;
import com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters;
import com.evviren.hola.app.mvvm.chat.GiftChatItemViewModel;

public class ChatOutgoingGiftItemBindingImpl extends ChatOutgoingGiftItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are mapped by id to array slots 2 and 3; slot 0 is the
    // root and slot 1 the image view.
    sViewsWithIds.put(R.id.cl_gift_item, 2);
    sViewsWithIds.put(R.id.gift_message, 3);
  }

  private long mDirtyFlags = -1L;

  /**
   * Image view from slot 1, kept here because it is not among the public fields.
   */
  private final ImageView mboundView1;

  /**
   * A single listener object for the binding's lifetime; it passes source id 1 back to
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback66;

  public ChatOutgoingGiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChatOutgoingGiftItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // The tags used to find the root and the image view are cleared after mapping.
    this.giftMessageLayout.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback66 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls in every mask of executeBindings, including the one that installs the click
      // listener.
      mDirtyFlags = 0x8L;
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
      setViewModel((GiftChatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GiftChatItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so a new model redoes the background and the image, but not
      // the click listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is highlighted and slot 1 giftImage, matching the updateRegistration calls.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHighlighted((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelGiftImage((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHighlighted(ObservableField<Integer> ViewModelHighlighted,
      int fieldId) {
    // Only BR._all, the id that ObservableField.set reports, marks the value dirty; returning true
    // makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelGiftImage(ObservableField<Integer> ViewModelGiftImage,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change during this pass sets fresh bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GiftChatItemViewModel viewModel = mViewModel;
    ObservableField<Integer> viewModelHighlighted = null;
    ObservableField<Integer> viewModelGiftImage = null;
    Integer viewModelHighlightedGet = null;
    Integer viewModelGiftImageGet = null;
    int viewModelGiftImageGetUnboxed = 0;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.highlighted
                    viewModelHighlighted = viewModel.getHighlighted();
                }
                // Moves the slot 0 listener to the current model's field, or leaves the slot empty
                // when the model or field is null.
                updateRegistration(0, viewModelHighlighted);
                if (viewModelHighlighted != null) {
                    viewModelHighlightedGet = viewModelHighlighted.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.giftImage
                    viewModelGiftImage = viewModel.getGiftImage();
                }
                updateRegistration(1, viewModelGiftImage);
                if (viewModelGiftImage != null) {
                    viewModelGiftImageGet = viewModelGiftImage.get();
                }

                // a missing image resource falls back to 0
                viewModelGiftImageGetUnboxed = ViewDataBinding.safeUnbox(viewModelGiftImageGet);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
            // A null highlighted value unboxes to 0, which as an ARGB color gives a transparent
            // ColorDrawable. Example: flags 0x1 after a highlighted change match 0xd but not 0xe,
            // so only the background is redone and the image is left as is.
            ViewBindingAdapter.setBackground(this.giftMessageLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
    }
    if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate because the callback object never changes.
            this.giftMessageLayout.setOnClickListener(mCallback66);
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // Runs for any of 0x2, 0x4 or 0x8, the bits in mask 0xe.
            BindingAdapters.setImageResource(this.mboundView1, viewModelGiftImageGetUnboxed);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    GiftChatItemViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The model is read when the click happens, so a click after setViewModel(null) does nothing
    // and a click after a model swap reaches the new model. sourceId is not checked because this
    // binding has one callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onWrapperClick();
    }
  }
}
