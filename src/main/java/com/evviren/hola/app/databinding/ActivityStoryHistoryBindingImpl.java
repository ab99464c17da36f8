/*
 * Keeps the story history screen in step with its StoryHistoryViewModel. Four observable fields of
 * the model are watched: progress bar visibility, list visibility, listing count text and subtitle
 * visibility. Each has its own bit in mDirtyFlags, while bit 0x10 marks a new model and 0x20 a
 * full invalidation. Field changes and setViewModel set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock, reads only the fields whose bits are set,
 * re-registers them and updates just the views that depend on them. The two click callbacks route
 * back through _internalCallbackOnClick to the model.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;
import com.evviren.hola.app.mvvm.story.history.StoryHistoryViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityStoryHistoryBindingImpl extends ActivityStoryHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.story_views_toolbar, 7);
        sViewsWithIds.put(R.id.story_views_toolbar_title, 8);
        sViewsWithIds.put(R.id.story_history_add_story_profile_image_view, 9);
        sViewsWithIds.put(R.id.story_profile_add_button, 10);
    }
    /**
     * The root FrameLayout, used here only so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * This layout is shown when the list is hidden and hidden when the list is shown, as set in
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Its visibility is taken directly from the integer in the model's progress bar field.
     */
    @NonNull
    private final ProgressBar mboundView5;
    /**
     * Carries source id 1 and is attached to the add-story profile button.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    /**
     * Carries source id 2 and is attached to the add-story button.
     */
    @Nullable
    private final View.OnClickListener mCallback50;

    public ActivityStoryHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStoryHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. It matches registrations 0 to 3 in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (CircleImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.storyHistoryAddStoryButton.setTag(null);
        this.storyHistoryAddStoryProfileButton.setTag(null);
        this.storyViewsRecyclerView.setTag(null);
        this.storyViewsToolbarSubtitle.setTag(null);
        setRootTag(root);
        // The listeners only hand their source id back to _internalCallbackOnClick, so they need
        // no model when they are created. The model is read at click time.
        mCallback49 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings includes. The next pass
                // therefore rereads all four fields and also attaches the click listeners.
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
        // Only variable id 6 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (6 == variableId) {
            setViewModel((StoryHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StoryHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each field mask, so a new model, or null, makes the next pass reread
            // every field and move the registrations onto that model's observables. The click
            // listeners are not reattached because they read the model when clicked.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about the model change before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so these cases must stay
        // in step with executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibilityObservableField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelListVisibilityObservableField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListingCountObservableField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleVisibilityObservableField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibilityObservableField(ObservableField<Integer> ViewModelProgressBarVisibilityObservableField, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Any other id
        // is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibilityObservableField(ObservableField<Boolean> ViewModelListVisibilityObservableField, int fieldId) {
        // Bit 0x2 reaches the RecyclerView and the slot 3 layout through mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelListingCountObservableField(ObservableField<String> ViewModelListingCountObservableField, int fieldId) {
        // Bit 0x4 leads only to the subtitle text update under mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibilityObservableField(ObservableField<Integer> ViewModelSubtitleVisibilityObservableField, int fieldId) {
        // Bit 0x8 leads only to the subtitle visibility update under mask 0x38.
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
        // The flags are copied and zeroed under the lock, so any change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults, so a null model or field leaves each visibility at 0, the
        // list flag false and the text null.
        int viewModelIsGoneViewGONEViewVISIBLE = 0;
        int viewModelProgressBarVisibilitySafeUnboxViewModelProgressBarVisibilityObservableField = 0;
        String viewModelListingCountObservableFieldGet = null;
        int viewModelSubtitleVisibilitySafeUnboxViewModelSubtitleVisibilityObservableField = 0;
        StoryHistoryViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelProgressBarVisibilityObservableField = null;
        ObservableField<Integer> viewModelSubtitleVisibilityObservableField = null;
        Integer viewModelSubtitleVisibilityObservableFieldGet = null;
        ObservableField<String> viewModelListingCountObservableField = null;
        Integer viewModelProgressBarVisibilityObservableFieldGet = null;
        boolean viewModelListVisibilitySafeUnboxViewModelListVisibilityObservableField = false;
        Boolean viewModelListVisibilityObservableFieldGet = null;
        boolean viewModelIsGone = false;
        ObservableField<Boolean> viewModelListVisibilityObservableField = null;
        int viewModelListVisibilityViewVISIBLEViewGONE = 0;

        // Example: if only the listing count field changes, dirtyFlags is 0x4. Only the 0x34 block
        // runs here, and only the subtitle text is set below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibilityObservableField
                    viewModelProgressBarVisibilityObservableField = viewModel.getProgressBarVisibilityObservableField();
                }
                // Registering the value just read moves slot 0's listener onto this field. With a
                // null model the field is null and the slot stops listening.
                updateRegistration(0, viewModelProgressBarVisibilityObservableField);


                // A null field or null value unboxes to 0, which is View.VISIBLE, so the progress
                // bar shows when no value is available.
                if (viewModelProgressBarVisibilityObservableField != null) {
                    // read viewModel.progressBarVisibilityObservableField.get()
                    viewModelProgressBarVisibilityObservableFieldGet = viewModelProgressBarVisibilityObservableField.get();
                }


                // read safeUnbox(viewModel.progressBarVisibilityObservableField.get())
                viewModelProgressBarVisibilitySafeUnboxViewModelProgressBarVisibilityObservableField = ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityObservableFieldGet);
            }

            // A true value shows the RecyclerView and hides the slot 3 layout, and false does the
            // reverse. A null value unboxes to false, so the list is hidden and the other layout
            // shown.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listVisibilityObservableField
                    viewModelListVisibilityObservableField = viewModel.getListVisibilityObservableField();
                }
                updateRegistration(1, viewModelListVisibilityObservableField);


                if (viewModelListVisibilityObservableField != null) {
                    // read viewModel.listVisibilityObservableField.get()
                    viewModelListVisibilityObservableFieldGet = viewModelListVisibilityObservableField.get();
                }


                // read safeUnbox(viewModel.listVisibilityObservableField.get())
                viewModelListVisibilitySafeUnboxViewModelListVisibilityObservableField = ViewDataBinding.safeUnbox(viewModelListVisibilityObservableFieldGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelListVisibilitySafeUnboxViewModelListVisibilityObservableField) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (viewModel.listVisibilityObservableField.get()) ? (View.GONE) : (View.VISIBLE)
                viewModelIsGoneViewGONEViewVISIBLE = ((viewModelListVisibilitySafeUnboxViewModelListVisibilityObservableField) ? (View.GONE) : (View.VISIBLE));
                // read !(viewModel.listVisibilityObservableField.get())
                viewModelIsGone = !viewModelListVisibilitySafeUnboxViewModelListVisibilityObservableField;
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (viewModel.listVisibilityObservableField.get()) ? (View.VISIBLE) : (View.GONE)
                viewModelListVisibilityViewVISIBLEViewGONE = ((viewModelListVisibilitySafeUnboxViewModelListVisibilityObservableField) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listingCountObservableField
                    viewModelListingCountObservableField = viewModel.getListingCountObservableField();
                }
                // With a null model or field the text stays null and is passed to setText as null.
                updateRegistration(2, viewModelListingCountObservableField);


                if (viewModelListingCountObservableField != null) {
                    // read viewModel.listingCountObservableField.get()
                    viewModelListingCountObservableFieldGet = viewModelListingCountObservableField.get();
                }
            }

            // This uses the same null handling as the progress bar: a missing value gives 0, so
            // the subtitle stays visible.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleVisibilityObservableField
                    viewModelSubtitleVisibilityObservableField = viewModel.getSubtitleVisibilityObservableField();
                }
                updateRegistration(3, viewModelSubtitleVisibilityObservableField);


                if (viewModelSubtitleVisibilityObservableField != null) {
                    // read viewModel.subtitleVisibilityObservableField.get()
                    viewModelSubtitleVisibilityObservableFieldGet = viewModelSubtitleVisibilityObservableField.get();
                }


                // read safeUnbox(viewModel.subtitleVisibilityObservableField.get())
                viewModelSubtitleVisibilitySafeUnboxViewModelSubtitleVisibilityObservableField = ViewDataBinding.safeUnbox(viewModelSubtitleVisibilityObservableFieldGet);
            }
        }
        // Both views are set from the same boolean, so in each pass one becomes VISIBLE and the
        // other GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewModelIsGoneViewGONEViewVISIBLE);
            this.storyViewsRecyclerView.setVisibility(viewModelListVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(viewModelProgressBarVisibilitySafeUnboxViewModelProgressBarVisibilityObservableField);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers,
        // because they do not depend on the current model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.storyHistoryAddStoryButton.setOnClickListener(mCallback50);
            this.storyHistoryAddStoryProfileButton.setOnClickListener(mCallback49);
        }
        // Visibility and text of the same subtitle view hang on separate bits, so a count change
        // does not reapply visibility and a visibility change does not reset the text.
        if ((dirtyFlags & 0x38L) != 0) {

            this.storyViewsToolbarSubtitle.setVisibility(viewModelSubtitleVisibilitySafeUnboxViewModelSubtitleVisibilityObservableField);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.storyViewsToolbarSubtitle, viewModelListingCountObservableFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        StoryHistoryViewModel viewModel = mViewModel;


        // Source ids 1 and 2 both call onAddStoryClick, so the two buttons behave alike. A click
        // while no model is set does nothing.
        if (sourceId == 1) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onAddStoryClick();
            }
        }
        else if (sourceId == 2) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onAddStoryClick();
            }
        }
    }
    /**
     * Starts with every bit set. Instance initialisers run before the constructor body, where
     * invalidateAll replaces this value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
