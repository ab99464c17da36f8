/*
 * Keeps three model values on screen: the diamond-count text in diamondValue, and the seek-bar
 * point count, which sets both progressBar's visibility and seekbarPoint's points. The constructor
 * maps the layout into an array of 51 views, passes them to the parent constructor and marks
 * everything dirty. setViewModel, invalidateAll and the two ObservableField listeners each set a
 * bit in mDirtyFlags and cause a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views they cover. Each pass re-registers the listeners on the current model's
 * two fields, so after the model is replaced only the new fields are watched.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityGiftsBindingImpl extends ActivityGiftsBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and each slot must match the index the
        // private constructor reads. Slots 0 to 3 are absent because they hold the root and the
        // three bound views, which are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foreground_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.you_have, 6);
        sViewsWithIds.put(R.id.diamond_writing, 7);
        sViewsWithIds.put(R.id.gifts_progress, 8);
        sViewsWithIds.put(R.id.unprogress_bar, 9);
        sViewsWithIds.put(R.id.excess_bar, 10);
        sViewsWithIds.put(R.id.constant_bar, 11);
        sViewsWithIds.put(R.id.constant_circle, 12);
        sViewsWithIds.put(R.id.progress_background, 13);
        sViewsWithIds.put(R.id.cash_out, 14);
        sViewsWithIds.put(R.id.cash_out_action, 15);
        sViewsWithIds.put(R.id.pending_transfer, 16);
        sViewsWithIds.put(R.id.transfer_desc, 17);
        sViewsWithIds.put(R.id.cash_out_desc, 18);
        sViewsWithIds.put(R.id.cash_out_convert, 19);
        sViewsWithIds.put(R.id.cash_out_diamond_amount, 20);
        sViewsWithIds.put(R.id.cash_out_diamond_unit, 21);
        sViewsWithIds.put(R.id.no_gifts, 22);
        sViewsWithIds.put(R.id.shock_icon_circle, 23);
        sViewsWithIds.put(R.id.no_gifts_desc, 24);
        sViewsWithIds.put(R.id.no_gifts_learn_more, 25);
        sViewsWithIds.put(R.id.gifts_list, 26);
        sViewsWithIds.put(R.id.gift_info_popup, 27);
        sViewsWithIds.put(R.id.cancel_gift_info, 28);
        sViewsWithIds.put(R.id.circular_images, 29);
        sViewsWithIds.put(R.id.user_photo, 30);
        sViewsWithIds.put(R.id.image_circle, 31);
        sViewsWithIds.put(R.id.gift_detail_image, 32);
        sViewsWithIds.put(R.id.sending_user, 33);
        sViewsWithIds.put(R.id.date_headers, 34);
        sViewsWithIds.put(R.id.date_sent, 35);
        sViewsWithIds.put(R.id.expires_at, 36);
        sViewsWithIds.put(R.id.date_info, 37);
        sViewsWithIds.put(R.id.date_sent_date, 38);
        sViewsWithIds.put(R.id.expires_at_date, 39);
        sViewsWithIds.put(R.id.gift_actions, 40);
        sViewsWithIds.put(R.id.info_icon_left_bg, 41);
        sViewsWithIds.put(R.id.delete_gift, 42);
        sViewsWithIds.put(R.id.convert_diamonds, 43);
        sViewsWithIds.put(R.id.gift_action_text, 44);
        sViewsWithIds.put(R.id.action_name, 45);
        sViewsWithIds.put(R.id.diamond_amount, 46);
        sViewsWithIds.put(R.id.icon_circle, 47);
        sViewsWithIds.put(R.id.icon_image, 48);
        sViewsWithIds.put(R.id.icon_image2, 49);
        sViewsWithIds.put(R.id.cash_out_web_view, 50);
    }

    /**
     * Bits: 0x1 diamond-count field changed, 0x2 seek-bar point field changed, 0x4 new model, 0x8
     * full refresh. It starts with all bits set until the constructor's invalidateAll replaces
     * them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size, one slot for each index from 0 to 50 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 and 1 used by updateRegistration and onFieldChange; each
        // argument casts the view in its slot, e.g. slot 1 becomes diamondValue and slot 3
        // progressBar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.webkit.WebView) bindings[50]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.evviren.hola.app.mvvm.gifts.CircularSeekBar) bindings[11]
            , (com.evviren.hola.app.mvvm.gifts.CircularSeekBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (com.evviren.hola.app.mvvm.gifts.CircularSeekBar) bindings[3]
            , (com.evviren.hola.app.mvvm.gifts.SwagPoints) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (android.widget.TextView) bindings[6]
            );
        // These four views were found by their layout tags, which are cleared now that the views
        // are held; setRootTag then links this binding to the root view.
        this.activityGifts.setTag(null);
        this.diamondValue.setTag(null);
        this.progressBar.setTag(null);
        this.seekbarPoint.setTag(null);
        setRootTag(root);
        // The first pass therefore writes all three bound views, even when no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x8 lies in both masks, 0xd and 0xe, so
                // on its own it refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every write, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6, the viewModel, is taken; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.gifts.GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.gifts.GiftsViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind reads the new model; bit
        // 0x4 is in both masks, so the text and the points refresh together.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the first argument of updateRegistration: 0 is the diamond-count field and 1
        // the point field. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiamondCountObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekBarPointObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiamondCountObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelDiamondCountObservableField, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0xd tests bit 0x1, so only diamondValue's text is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarPointObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSeekBarPointObservableField, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0xe tests bit 0x2, so only progressBar and seekbarPoint are
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // this pass sets a new bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass; if it is null, both fields stay null, the text becomes
        // null and the point count becomes 0.
        com.evviren.hola.app.mvvm.gifts.GiftsViewModel viewModel = mViewModel;
        java.lang.String viewModelDiamondCountObservableFieldAndroidStringGet = null;
        int viewModelSeekBarPointObservableFieldAndroidIntegerGetBoolean = 0;
        java.lang.Integer viewModelSeekBarPointObservableFieldAndroidIntegerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiamondCountObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSeekBarPointObservableField = null;
        boolean viewModelSeekBarPointObservableFieldAndroidIntegerGetJavaLangObjectNull = false;
        int viewModelSeekBarPointObservableFieldAndroidIntegerGetIntegerValueOf0 = 0;
        boolean viewModelSeekBarPointObservableFieldAndroidIntegerGetInt0 = false;

        // Example: after setViewModel alone the flags are 0x4, which passes 0xf, 0xd and 0xe, so
        // both blocks run.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDiamondCountObservableField()
                        viewModelDiamondCountObservableField = viewModel.getDiamondCountObservableField();
                    }
                    // This runs on every pass, with the current field or null, so slot 0 listens
                    // only to the field of the model set now.
                    updateRegistration(0, viewModelDiamondCountObservableField);


                    if (viewModelDiamondCountObservableField != null) {
                        // read viewModel.getDiamondCountObservableField().get()
                        viewModelDiamondCountObservableFieldAndroidStringGet = viewModelDiamondCountObservableField.get();
                    }
            }
            // Example: a point change alone gives 0x2; 0x2 & 0xd is 0, so the diamond block is
            // skipped, while 0x2 & 0xe is 2, so this block runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSeekBarPointObservableField()
                        viewModelSeekBarPointObservableField = viewModel.getSeekBarPointObservableField();
                    }
                    updateRegistration(1, viewModelSeekBarPointObservableField);


                    if (viewModelSeekBarPointObservableField != null) {
                        // read viewModel.getSeekBarPointObservableField().get()
                        viewModelSeekBarPointObservableFieldAndroidIntegerGet = viewModelSeekBarPointObservableField.get();
                    }


                    // read viewModel.getSeekBarPointObservableField().get()
                    viewModelSeekBarPointObservableFieldAndroidIntegerGetJavaLangObjectNull = (viewModelSeekBarPointObservableFieldAndroidIntegerGet) == (null);


                    // read viewModel.getSeekBarPointObservableField().get()
                    viewModelSeekBarPointObservableFieldAndroidIntegerGetIntegerValueOf0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarPointObservableFieldAndroidIntegerGet);
                    // safeUnbox already gives 0 for null, and this check does the same, so a
                    // missing value counts as 0 points.
                    if(viewModelSeekBarPointObservableFieldAndroidIntegerGetJavaLangObjectNull) {
                        viewModelSeekBarPointObservableFieldAndroidIntegerGetIntegerValueOf0 = 0;
                    }
                    // Example: 5 gives true and VISIBLE; 0 or a negative count gives false and
                    // GONE.
                    viewModelSeekBarPointObservableFieldAndroidIntegerGetInt0 = (viewModelSeekBarPointObservableFieldAndroidIntegerGetIntegerValueOf0) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSeekBarPointObservableFieldAndroidIntegerGetInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the progress bar is shown only while there are points
                    if (viewModelSeekBarPointObservableFieldAndroidIntegerGetInt0) {
                        viewModelSeekBarPointObservableFieldAndroidIntegerGetBoolean = View.VISIBLE;
                    }
                    else {
                        viewModelSeekBarPointObservableFieldAndroidIntegerGetBoolean = View.GONE;
                    }
            }
        }
        // Uses the same mask as the read above, so a value read is always applied, even when it is
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondValue, viewModelDiamondCountObservableFieldAndroidStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(viewModelSeekBarPointObservableFieldAndroidIntegerGetBoolean);
            // The count, with null read as 0, goes to seekbarPoint whether or not progressBar is
            // shown.
            this.seekbarPoint.setPoints(viewModelSeekBarPointObservableFieldAndroidIntegerGetIntegerValueOf0);
        }
    }
}
