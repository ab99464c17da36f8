package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;
import com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters;
import com.evviren.hola.app.mvvm.chat.GiftChatItemViewModel;

/**
 * An incoming gift message: like the outgoing one (highlight background, gift image, wrapper
 * click) plus the convert action, whose text, colour and diamond icon follow the gift's state and
 * whose click asks to convert the gift into diamonds. Dirty bits: 0x1 highlighted, 0x2 giftImage,
 * 0x4 buttonText, 0x8 buttonColor, 0x10 diamondsVisible changed, 0x20 the view model was replaced,
 * 0x40 a full rebind.
 */
public class ChatIncomingGiftItemBindingImpl extends ChatIncomingGiftItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 come from tags (image, convert text, diamond icon); the root is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_gift_item, 4);
    sViewsWithIds.put(R.id.gift_message, 5);
  }

  private long mDirtyFlags = -1L;

  private final ImageView mboundView1;

  private final TextView mboundView2;

  private final ImageView mboundView3;

  /**
   * Source 1 is the wrapper (root), source 2 the convert text. The view model is read at click
   * time, so replacing it needs no new listener.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  public ChatIncomingGiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChatIncomingGiftItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observed fields: highlighted, giftImage, buttonText, buttonColor, diamondsVisible.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    this.giftMessageLayout.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField reports its changes as BR._all; the local id gives the field's dirty bit.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GiftChatItemViewModel viewModel = mViewModel;
    ObservableField<Integer> viewModelHighlighted = null;
    ObservableField<Integer> viewModelGiftImage = null;
    ObservableField<String> viewModelButtonText = null;
    ObservableField<Integer> viewModelButtonColor = null;
    ObservableField<Boolean> viewModelDiamondsVisible = null;
    Integer viewModelHighlightedGet = null;
    int viewModelGiftImageGet = 0;
    String viewModelButtonTextGet = null;
    int viewModelButtonColorGet = 0;
    boolean viewModelDiamondsVisibleGet = false;

    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelHighlighted = viewModel.getHighlighted();
            }
            updateRegistration(0, viewModelHighlighted);
            if (viewModelHighlighted != null) {
                viewModelHighlightedGet = viewModelHighlighted.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                viewModelGiftImage = viewModel.getGiftImage();
            }
            updateRegistration(1, viewModelGiftImage);
            viewModelGiftImageGet = ViewDataBinding.safeUnbox(viewModelGiftImage != null ? viewModelGiftImage.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                viewModelButtonText = viewModel.getButtonText();
            }
            updateRegistration(2, viewModelButtonText);
            if (viewModelButtonText != null) {
                viewModelButtonTextGet = viewModelButtonText.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                viewModelButtonColor = viewModel.getButtonColor();
            }
            updateRegistration(3, viewModelButtonColor);
            viewModelButtonColorGet = ViewDataBinding.safeUnbox(viewModelButtonColor != null ? viewModelButtonColor.get() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                viewModelDiamondsVisible = viewModel.getDiamondsVisible();
            }
            updateRegistration(4, viewModelDiamondsVisible);
            viewModelDiamondsVisibleGet = ViewDataBinding.safeUnbox(viewModelDiamondsVisible != null ? viewModelDiamondsVisible.get() : null);
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ViewBindingAdapter.setBackground(this.giftMessageLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
    }
    // The listeners never change, so only a full rebind sets them.
    if ((dirtyFlags & 0x40L) != 0) {
      this.giftMessageLayout.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      BindingAdapters.setImageResource(this.mboundView1, viewModelGiftImageGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, viewModelButtonTextGet);
    }
    // buttonColor holds a colour resource id; 0 (no model) leaves the text colour as it is.
    if ((dirtyFlags & 0x68L) != 0 && viewModelButtonColorGet != 0) {
      this.mboundView2.setTextColor(ContextCompat.getColor(getRoot().getContext(), viewModelButtonColorGet));
    }
    if ((dirtyFlags & 0x70L) != 0) {
      BindingAdapters.setVisibility(this.mboundView3, viewModelDiamondsVisibleGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // mViewModel is read once into a local; with no view model the click does nothing.
    GiftChatItemViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch(sourceId) {
      case 1: {
        viewModel.onWrapperClick();
        break;
      }
      case 2: {
        viewModel.onGiftMessageItemClick();
        break;
      }
    }
  }
}
