/*
 * Concrete binding for item_chat_games that copies four observable values from a
 * GameSelectionItemViewModel into the views: the game name text, the type icon, and the text and
 * background of a subtitle TextView. setViewModel, the field-change callbacks and invalidateAll
 * each set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the values whose bits are set, re-registers listeners on the
 * model's observables and writes the values to the views. Each view update is guarded by a mask
 * that combines its own bit with the model bit 0x10 and the full-refresh bit 0x20.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatGamesBindingImpl extends ItemChatGamesBinding  {

    /**
     * Both are null because this layout has no included layouts and no views found by ID alone;
     * every bound view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChatGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3, which the
        // private constructor spreads into the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.gameName.setTag(null);
        this.gameTypeIcon.setTag(null);
        this.llChatGameItem.setTag(null);
        // The subtitle view is not exposed as a public field; it is kept privately from index 3 of
        // the bindings array.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views reflect the model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone falls inside every mask in executeBindings,
                // so every view is rewritten.
                mDirtyFlags = 0x20L;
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
        // Accepts only variable ID 6, the same ID setViewModel reports through
        // notifyPropertyChanged. Any other ID returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so swapping the model, even to null, re-reads all
            // four fields and moves every listener registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler marks only its
        // own bit, so one changed observable refreshes one view property.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        // Only fieldId 0, the ID used for a whole-value change, marks the flag; returning true
        // tells the base class a rebind is needed.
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
    private boolean onChangeViewModelSubtitleBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSubtitleBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameNameGet = null;
        com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel viewModel = mViewModel;
        int viewModelGameIconResourceGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSubtitleBg = null;
        java.lang.String viewModelSubtitleGet = null;
        android.graphics.drawable.Drawable viewModelSubtitleBgGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGameIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;

        // 0x3f covers all six flag bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                    // Re-registering on each pass points the listener at the model's current
                    // observable. When the model or the field is null, the slot is cleared and no
                    // further changes are heard.
                    updateRegistration(0, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameIconResource
                        viewModelGameIconResource = viewModel.getGameIconResource();
                    }
                    updateRegistration(1, viewModelGameIconResource);


                    // read viewModel.gameIconResource.get(), null becomes 0
                    viewModelGameIconResourceGet = ViewDataBinding.safeUnbox(viewModelGameIconResource != null ? viewModelGameIconResource.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleBg
                        viewModelSubtitleBg = viewModel.getSubtitleBg();
                    }
                    updateRegistration(2, viewModelSubtitleBg);


                    if (viewModelSubtitleBg != null) {
                        // read viewModel.subtitleBg.get()
                        viewModelSubtitleBgGet = viewModelSubtitleBg.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // Example: if only the subtitle changes, dirtyFlags is 0x8, so only the 0x38 block below
        // runs and the name, icon and background stay as they were.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameTypeIcon, viewModelGameIconResourceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The subtitle's background and text use separate bits, so a background change does
            // not reset the text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelSubtitleBgGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameName
        flag 1 (0x2L): viewModel.gameIconResource
        flag 2 (0x4L): viewModel.subtitleBg
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
