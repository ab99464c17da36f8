/*
 * Keeps the read receipt tooltip in step with its ReadReceiptTooltipViewModel and forwards its two
 * clicks to that view model. It observes three ObservableFields in slots 0 to 2: readReceiptCost,
 * userName and isPaidReceipt. photoUrl is read only when the view model changes. setViewModel,
 * invalidateAll and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads isPaidReceipt, adds local branch bits for the paid
 * or unpaid path, and computes only the texts and states whose bits are set. Clicks come back
 * through _internalCallbackOnClick carrying the source id each listener was built with.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;

public class ChatItemReadReceiptTooltipBindingImpl extends ChatItemReadReceiptTooltipBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // iv_background is found by id into slot 8. It has no expression, so it keeps its tag and gets
    // no updates in executeBindings.
    sViewsWithIds.put(R.id.iv_background, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;

  public ChatItemReadReceiptTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the tagged views fill 0 to 7 and iv_background fills 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ChatItemReadReceiptTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots. Each positional cast takes the view mapBindings placed
    // at that index.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // The binding tags on these views are cleared once the views have been located.
    this.buyButtonBackground.setTag(null);
    this.civUserPhoto.setTag(null);
    this.ivCredits.setTag(null);
    this.maybeLater.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReadReceiptsDialogTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
    // These source ids are what _internalCallbackOnClick switches on: 1 for mCallback16 and 2 for
    // mCallback17.
    mCallback16 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
    // The first pass writes every view, including the maybeLater listener, which is bound only
    // when 0x10 is present.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is inside every mask tested in executeBindings, so assigning it forces a full
        // pass.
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
      // A value of another type throws ClassCastException at the cast. Any other id returns false
      // without touching state.
      setViewModel((com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every data mask, so a new view model makes every value be re-read and each
      // observed field be re-registered on the path that reads it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots match the updateRegistration calls: 0 is cost, 1 is userName, 2 is isPaidReceipt.
    // A true return schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelReadReceiptCost((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsPaidReceipt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelReadReceiptCost(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReadReceiptCost, int fieldId) {
    // Only a whole-field change id counts. Any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPaidReceipt(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPaidReceipt, int fieldId) {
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
      // Changes arriving during this pass set new bits for a later pass. The local copy also gains
      // the branch bits 0x20 to 0x400, which are never written back to mDirtyFlags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelReadReceiptCost = null;
    java.lang.Integer viewModelReadReceiptCostGet = null;
    java.lang.String viewModelUserNameGetViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet = null;
    java.lang.String javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPaidReceipt = null;
    java.lang.Boolean viewModelIsPaidReceiptGet = null;
    java.lang.String javaLangStringFormatViewsTvSubtitleGetResourcesGetStringReadReceiptsActiveSubtitleViewModelUserNameGet = null;
    java.lang.String viewsTvTitleGetResourcesGetStringViewModelIsPaidReceiptGetTextViewAndroidGetStringReadReceiptsActiveReadReceiptsInactive = null;
    java.lang.String javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet1 = null;
    java.lang.String viewModelPhotoUrl = null;
    int viewModelIsPaidReceiptViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt = false;
    java.lang.String javaLangStringFormatViewsTvSubtitleGetResourcesGetStringReadReceiptsActiveSubtitleViewModelUserNameGet1 = null;
    java.lang.String viewModelReadReceiptCostGetToString = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt1 = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1a (userName, viewModel, full refresh) rebuilds the dialog title by formatting
        // read_receipts_dialog_text with the user name. A null view model or a null field passes
        // null as the format argument.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGetViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet = viewModelUserName.get();
                }


                // read @string/read_receipts_dialog_text
                javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet = java.lang.String.format(tvReadReceiptsDialogTitle.getResources().getString(R.string.read_receipts_dialog_text), viewModelUserNameGetViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet);
                // read String.format(@string/read_receipts_dialog_text, viewModel.userName)
                javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet1 = javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet;
        }
        // photoUrl has no observer, so it is re-read only on a new view model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
        }

                // isPaidReceipt is read whenever the outer block runs, because the subtitle
                // depends on it whichever bit started the pass. A null view model or value unboxes
                // to false.
                if (viewModel != null) {
                    // read viewModel.isPaidReceipt
                    viewModelIsPaidReceipt = viewModel.isPaidReceipt();
                }
                updateRegistration(2, viewModelIsPaidReceipt);


                if (viewModelIsPaidReceipt != null) {
                    // read viewModel.isPaidReceipt.get()
                    viewModelIsPaidReceiptGet = viewModelIsPaidReceipt.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaidReceipt.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaidReceiptGet);
            // mark which subtitle source has to be read
            if((dirtyFlags & 0x1fL) != 0) {
                // Inside this block exactly one branch bit is added: 0x40 picks the subtitle
                // formatted with the name, 0x20 picks the cost text. So only one of the two source
                // reads below runs.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        // 0x1c (isPaidReceipt, viewModel, full refresh) derives three outputs. Paid gives GONE for
        // ivCredits, the read_receipts_active title and false for the buy button's focusable and
        // clickable state. Unpaid gives VISIBLE, read_receipts_inactive and true.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaidReceipt.get()) ? View.GONE : View.VISIBLE
            viewModelIsPaidReceiptViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isPaidReceipt.get() ? @string/read_receipts_active : @string/read_receipts_inactive
            viewsTvTitleGetResourcesGetStringViewModelIsPaidReceiptGetTextViewAndroidGetStringReadReceiptsActiveReadReceiptsInactive = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt) ? (tvTitle.getResources().getString(R.string.read_receipts_active)) : (tvTitle.getResources().getString(R.string.read_receipts_inactive)));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaidReceipt.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt);
        }
        // Unpaid path: the subtitle is the cost as text. Example: a cost of 3 gives "3", while a
        // null field or value leaves the text null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readReceiptCost
                    viewModelReadReceiptCost = viewModel.getReadReceiptCost();
                }
                updateRegistration(0, viewModelReadReceiptCost);


                if (viewModelReadReceiptCost != null) {
                    // read viewModel.readReceiptCost.get()
                    viewModelReadReceiptCostGet = viewModelReadReceiptCost.get();
                }


                if (viewModelReadReceiptCostGet != null) {
                    // read viewModel.readReceiptCost.get().toString()
                    viewModelReadReceiptCostGetToString = viewModelReadReceiptCostGet.toString();
                }
        }
        // Paid path: userName is read and registered in slot 1 again here, so the subtitle has the
        // name even on passes where 0x1a did not run.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGetViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet = viewModelUserName.get();
                }


                // read @string/read_receipts_active_subtitle
                javaLangStringFormatViewsTvSubtitleGetResourcesGetStringReadReceiptsActiveSubtitleViewModelUserNameGet = java.lang.String.format(tvSubtitle.getResources().getString(R.string.read_receipts_active_subtitle), viewModelUserNameGetViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet);
                // read String.format(@string/read_receipts_active_subtitle, viewModel.userName)
                javaLangStringFormatViewsTvSubtitleGetResourcesGetStringReadReceiptsActiveSubtitleViewModelUserNameGet1 = javaLangStringFormatViewsTvSubtitleGetResourcesGetStringReadReceiptsActiveSubtitleViewModelUserNameGet;
        }
        // This reuses the unsuffixed dialog-title variable to hold the subtitle. That is why the
        // dialog title was first copied into its Get1 variable, which is what the title setter
        // reads.
        if ((dirtyFlags & 0x1fL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaidReceipt.get()) ? String.format(@string/read_receipts_active_subtitle, viewModel.userName) : viewModel.readReceiptCost.get().toString()
            javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt) ? (javaLangStringFormatViewsTvSubtitleGetResourcesGetStringReadReceiptsActiveSubtitleViewModelUserNameGet1) : (viewModelReadReceiptCostGetToString));
        }
    }
    // Example: isPaidReceipt turns true on an unchanged view model, so the flags are 0x4. 0x1a and
    // 0x18 skip, the flag reads true and 0x40 is added. The credits icon becomes GONE, the title
    // becomes active, the buy button loses focusable, and the subtitle becomes the formatted
    // active text.
    if ((dirtyFlags & 0x1cL) != 0) {

        this.buyButtonBackground.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt1);
        // The listener is bound with clickable set to the negated paid flag, so the purchase click
        // follows the unpaid state.
        ViewBindingAdapter.setOnClick(this.buyButtonBackground, mCallback16, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaidReceipt1);
        this.ivCredits.setVisibility(viewModelIsPaidReceiptViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewsTvTitleGetResourcesGetStringViewModelIsPaidReceiptGetTextViewAndroidGetStringReadReceiptsActiveReadReceiptsInactive);
    }
    // The photo is rebound only when photoUrl could have changed, that is on a new view model or a
    // full refresh.
    if ((dirtyFlags & 0x18L) != 0) {

        com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel.setImageUrl(this.civUserPhoto, viewModelPhotoUrl);
    }
    // mCallback17 never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0) {

        this.maybeLater.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadReceiptsDialogTitle, javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet1);
    }
    // The subtitle is set on any pass, since even a cost-only change (0x1) must reach it through
    // the unpaid branch.
    if ((dirtyFlags & 0x1fL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, javaLangStringFormatViewsTvReadReceiptsDialogTitleGetResourcesGetStringReadReceiptsDialogTextViewModelUserNameGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Dispatches on the source id given to each listener in the constructor. Unknown ids do
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the purchase click from buyButtonBackground is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.purchaseReceipt();
        }
        break;
      }
      // Source id 2, from mCallback17 on maybeLater, calls onClickDismiss under the same null
      // check.
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickDismiss();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.readReceiptCost
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel.isPaidReceipt
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.isPaidReceipt.get() is false (subtitle from readReceiptCost)
      flag 6 (0x40L): viewModel.isPaidReceipt.get() is true (subtitle from read_receipts_active_subtitle)
      flag 7 (0x80L): viewModel.isPaidReceipt.get() is false
      flag 8 (0x100L): viewModel.isPaidReceipt.get() is true
      flag 9 (0x200L): viewModel.isPaidReceipt.get() is false
      flag 10 (0x400L): viewModel.isPaidReceipt.get() is true
    flag mapping end*/
}
