/*
 * Connects a profile-views screen layout to a ProfileViewsViewModel, so that the toolbar subtitle
 * shows the model's view-count text and is shown or hidden by its boolean visibility field.
 * Setting the model, or a change in either of its two observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * subtitle properties whose inputs changed. Bit 0x1 follows the visibility field, 0x2 the count
 * field, 0x4 the model and 0x8 a full invalidation. The constructor resolves 14 view slots once
 * and then forces a first full bind.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;

public class ActivityProfileViewsBindingImpl extends ActivityProfileViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed: the root and the subtitle fill them, and both have their tags cleared once
        // found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_views_toolbar, 2);
        sViewsWithIds.put(R.id.profile_views_toolbar_title, 3);
        sViewsWithIds.put(R.id.cl_tab, 4);
        sViewsWithIds.put(R.id.fl_selected_tab, 5);
        sViewsWithIds.put(R.id.tv_most, 6);
        sViewsWithIds.put(R.id.tv_recent, 7);
        sViewsWithIds.put(R.id.profile_views_recycler_view, 8);
        sViewsWithIds.put(R.id.group_profile_views_empty, 9);
        sViewsWithIds.put(R.id.iv_profile_views_empty, 10);
        sViewsWithIds.put(R.id.tv_profile_views_empty_header, 11);
        sViewsWithIds.put(R.id.tv_profile_views_empty_body, 12);
        sViewsWithIds.put(R.id.btn_get_started, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 14-element array, indices 0 through
     * 13, which the private constructor then hands out.
     */
    public ActivityProfileViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched, matching local field ids 0 and 1 in
        // onFieldChange. Each view argument is cast from a fixed slot, so these slot numbers must
        // agree with sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileViewsToolbarSubtitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, so the first executeBindings fills both subtitle properties even
        // before any view model is set.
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
        // Only variable id 6, the same id setViewModel reports, is accepted. Any other id leaves
        // state untouched and returns false, telling the caller it was not consumed.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind sees the new model. Bit
        // 0x4 is in both masks, so text and visibility are recomputed and the listeners move to
        // the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration: 0 for the visibility field
        // and 1 for the count field. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileViewCountObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubtitleVisibilityObservableField, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks bit 0x1. Any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileViewCountObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileViewCountObservableField, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileViewCountObservableFieldGet = null;
        int viewModelSubtitleVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelSubtitleVisibilityObservableFieldGet = false;
        java.lang.Boolean viewModelSubtitleVisibilityObservableFieldGet1 = null;
        com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubtitleVisibilityObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileViewCountObservableField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the visibility field changed, the model changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleVisibilityObservableField
                        viewModelSubtitleVisibilityObservableField = viewModel.getSubtitleVisibilityObservableField();
                    }
                    // Registering slot 0 even with a null field drops the listener on any previous
                    // model's field.
                    updateRegistration(0, viewModelSubtitleVisibilityObservableField);


                    // A null model or a null field leaves the Boolean null, which safeUnbox turns
                    // into false, so the subtitle becomes GONE.
                    if (viewModelSubtitleVisibilityObservableField != null) {
                        // read viewModel.subtitleVisibilityObservableField.get()
                        viewModelSubtitleVisibilityObservableFieldGet1 = viewModelSubtitleVisibilityObservableField.get();
                    }


                    // read safeUnbox(viewModel.subtitleVisibilityObservableField.get())
                    viewModelSubtitleVisibilityObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleVisibilityObservableFieldGet1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSubtitleVisibilityObservableFieldGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelSubtitleVisibilityObservableFieldGet ? View.VISIBLE : View.GONE
                    viewModelSubtitleVisibilityViewVISIBLEViewGONE = ((viewModelSubtitleVisibilityObservableFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2|0x4|0x8. For example, if only the count field changed, dirtyFlags is 0x2:
            // 0x2 & 0xd is 0, so visibility is skipped, while 0x2 & 0xe is 0x2, so only the text
            // is read and set.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileViewCountObservableField
                        viewModelProfileViewCountObservableField = viewModel.getProfileViewCountObservableField();
                    }
                    updateRegistration(1, viewModelProfileViewCountObservableField);


                    if (viewModelProfileViewCountObservableField != null) {
                        // read viewModel.profileViewCountObservableField.get()
                        viewModelProfileViewCountObservableFieldGet = viewModelProfileViewCountObservableField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no field, the text value stays null and is passed to the adapter as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileViewsToolbarSubtitle, viewModelProfileViewCountObservableFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.profileViewsToolbarSubtitle.setVisibility(viewModelSubtitleVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
