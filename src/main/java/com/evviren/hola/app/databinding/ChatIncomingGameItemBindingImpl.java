/*
 * Shows an incoming game chat message by copying a GameChatItemViewModel's observable title and
 * content strings into two TextViews. A call to setViewModel, or a change in either observed
 * field, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads and re-registers only the fields those bits touch, and writes the
 * texts. The bits are 0x1 for a title change, 0x2 for a content change, 0x4 for a replaced view
 * model and 0x8 for a full rebind.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.GameChatItemViewModel;

public class ChatIncomingGameItemBindingImpl extends ChatIncomingGameItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views with no expressions are found by id; the root and the title and content
    // views fill slots 0 to 2.
    sViewsWithIds.put(R.id.game_icon, 3);
    sViewsWithIds.put(R.id.message_layout, 4);
  }

  private long mDirtyFlags = -1L;

  public ChatIncomingGameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChatIncomingGameItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two observed fields: local id 0 is titleText and 1 is contentText, matching the
    // updateRegistration calls and the onFieldChange switch.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[1]
        );
    this.gameMessageLayout.setTag(null);
    this.messageContent.setTag(null);
    this.messageTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 6 is the view model's id, the same number setViewModel reports; any other id stores nothing
    // and returns false.
    if (6 == variableId) {
      setViewModel((GameChatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameChatItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both the 0xd and the 0xe masks, so a new model makes both texts be read and
      // written again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelContentText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText,
      int fieldId) {
    // Only a BR._all change marks the title dirty; any other field id returns false and requests
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContentText(ObservableField<String> ViewModelContentText,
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleTextGet = null;
    String viewModelContentTextGet = null;
    ObservableField<String> viewModelTitleText = null;
    ObservableField<String> viewModelContentText = null;
    GameChatItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers a title change, a replaced model or a full rebind. A content-only change sets
        // 0x2, and 0x2 & 0xd is 0, so the title is not read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Moves the watcher at local id 0 to the current field, so a replaced model's old
                // field no longer marks this binding dirty.
                updateRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                }
                updateRegistration(1, viewModelContentText);
                if (viewModelContentText != null) {
                    viewModelContentTextGet = viewModelContentText.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no field the value stays null, and the text is set to null.
            TextViewBindingAdapter.setText(this.messageContent, viewModelContentTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.messageTitle, viewModelTitleTextGet);
    }
  }
}
