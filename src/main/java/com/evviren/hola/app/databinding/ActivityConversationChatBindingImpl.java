/*
 * Concrete binding for the conversation-chat layout, which binds no expressions. It only locates
 * the views and remembers the view model. The constructor fills a ten-slot array, clears the
 * root's tag and calls invalidateAll. The flag that call sets is cleared by the first
 * executeBindings without touching any view. Because no observables are registered, field changes
 * never cause work, and hasPendingBindings is true only between an invalidateAll and the next
 * pass.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ConversationChatViewModel;

public class ActivityConversationChatBindingImpl extends ActivityConversationChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view except the root is found by ID, using slots 1 to 9. The root occupies slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_read_receipt_tooltip, 1);
    sViewsWithIds.put(R.id.iv_read_receipt_tooltip, 2);
    sViewsWithIds.put(R.id.conversation_detail_toolbar, 3);
    sViewsWithIds.put(R.id.photo_layout, 4);
    sViewsWithIds.put(R.id.conversation_detail_image_view, 5);
    sViewsWithIds.put(R.id.conversation_title_text_view, 6);
    sViewsWithIds.put(R.id.conversation_detail_chat_container, 7);
    sViewsWithIds.put(R.id.other_fragments_container, 8);
    sViewsWithIds.put(R.id.conversation_detail_progress_bar, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1;
  @SuppressWarnings("deprecation")
  public ActivityConversationChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are ten slots: the root plus the nine ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityConversationChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is tracked, which is why onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets. It replaces the initial -1 so that
        // hasPendingBindings stays true until the first pass.
        mDirtyFlags = 0x2L;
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
    // Only variable id 6 is accepted. Other ids return false and leave the binding unchanged.
    if (6 == variableId) {
      setViewModel((ConversationChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds no expressions to the view model, so no rebind is requested.
  @Override
  public void setViewModel(@Nullable ConversationChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
      // invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
