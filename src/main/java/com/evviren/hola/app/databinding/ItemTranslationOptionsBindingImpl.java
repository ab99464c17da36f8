/*
 * Implements the translation-option item binding. The constructor maps the layout's views into an
 * array by index, hands the spinner and text view to the parent class and schedules a first
 * rebind. Setting the holder, directly or through setVariable with ID 5, stores it, raises bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings later clears the flags. If the holder bit
 * or the full-refresh bit 0x2 was set, it writes the holder's language display name into
 * tvTranslation. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

@SuppressWarnings("unchecked")
public class ItemTranslationOptionsBindingImpl extends ItemTranslationOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner is registered by ID, at slot 2. bindings[0] and bindings[1] are read
        // below as the root layout and the text view.
        sViewsWithIds.put(R.id.spinner_option, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTranslationOptionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots, matching the indices 0 to 2 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTranslationOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared, and setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.tvTranslation.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit, so the first executeBindings writes the text
        // view even if no holder was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning instead of OR-ing drops a pending 0x1,
                // and the 0x3 mask in executeBindings still covers that case.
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
        // 5 is the only variable ID handled. Any other ID returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setTranslationOptionHolder((com.evviren.hola.app.mvvm.translations.TranslationOptionHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslationOptionHolder(@Nullable com.evviren.hola.app.mvvm.translations.TranslationOptionHolder TranslationOptionHolder) {
        this.mTranslationOptionHolder = TranslationOptionHolder;
        synchronized(this) {
            // Bit 0x1 marks the holder as changed. notifyPropertyChanged(5) then signals the
            // bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // raises a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationOptionHolderLanguageDisplayName = null;
        com.evviren.hola.app.mvvm.translations.TranslationOptionHolder translationOptionHolder = mTranslationOptionHolder;

        // Mask 0x3 matches either the holder bit or the full-refresh bit. With a null holder, the
        // display name stays null and null is passed to setText. For example, after invalidateAll
        // with no holder the flags are 0x2 and the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (translationOptionHolder != null) {
                    // read translationOptionHolder.languageDisplayName
                    translationOptionHolderLanguageDisplayName = translationOptionHolder.getLanguageDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslation, translationOptionHolderLanguageDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
