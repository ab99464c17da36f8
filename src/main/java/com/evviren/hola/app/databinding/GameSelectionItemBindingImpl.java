/*
 * Binds a GameSelectionItemViewModel to one list item: a name text, a type icon, a subtitle text
 * and a clickable background. Each of the view model's three observable fields is tracked under a
 * local id (0 name, 1 icon, 2 subtitle). A change to one of those fields, or a new view model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bits were set. Clicks on the
 * background go through mCallback1 to _internalCallbackOnClick, which forwards to the current view
 * model's onGameClick.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameSelectionItemBindingImpl extends GameSelectionItemBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GameSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array by index, which the private
        // constructor then unpacks; both static tables are null, so no included layouts or extra
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register, matching local ids 0 to 2
        // in onFieldChange; array slots 2, 0 and 1 supply the name text, the background and the
        // icon.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.gameName.setTag(null);
        this.gameSelectionItemBackground.setTag(null);
        this.gameTypeIcon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned, so the first scheduled pass finds them all in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask tested in executeBindings includes 0x10, so
                // the next pass re-reads all three fields and also attaches the click listener,
                // which no other bit does.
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
        // 6: viewModel variable id
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller knows the
            // variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model makes the next
            // pass fetch and re-register all three of its fields; the listener is not reattached
            // because the click handler reads mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for the observable that changed;
        // returning true asks the base class for a rebind, false schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids are
        // ignored and cause no rebind. The icon and subtitle handlers below follow the same rule
        // with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameNameGet = null;
        com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel viewModel = mViewModel;
        int viewModelGameIconResourceGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGameIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.Integer viewModelGameIconResourceGetJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers name (0x1), view model (0x8) and full invalidation (0x10). For example,
            // a name change alone gives flags 0x1, and 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only the name is read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                    // This registration is what routes later changes of this field to
                    // onFieldChange case 0; it runs even when the field is null.
                    updateRegistration(0, viewModelGameName);

                if (viewModelGameName != null) {
                    // read viewModel.gameName.get()
                    viewModelGameNameGet = viewModelGameName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameIconResource
                        viewModelGameIconResource = viewModel.getGameIconResource();
                    }
                    updateRegistration(1, viewModelGameIconResource);

                if (viewModelGameIconResource != null) {
                    // read viewModel.gameIconResource.get()
                    viewModelGameIconResourceGetJavaLangObjectNull = viewModelGameIconResource.get();
                }


                    // read safeUnbox(viewModel.gameIconResource.get())
                    viewModelGameIconResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameIconResourceGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
        }
        // Only full invalidation sets 0x10, so the listener is attached on the first pass and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.gameSelectionItemBackground.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameTypeIcon, viewModelGameIconResourceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read into a local once, so a concurrent setViewModel cannot null it
        // between this check and the call; with no view model the click does nothing, and sourceId
        // is never checked because there is only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onGameClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameName
        flag 1 (0x2L): viewModel.gameIconResource
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
