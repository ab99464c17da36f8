/*
 * Keeps a subscription dialog's views in step with a view model that holds a progress flag and
 * three item view models (left, middle, right). Each item exposes observable price, month,
 * duration, focus and special header and footer texts. A change to an observed field, or a new
 * view model, sets one bit in mDirtyFlags under a lock and schedules a rebind. executeBindings
 * later takes and clears those bits, reads only the groups their masks hit, re-registers listeners
 * on the fields it read, and writes only the affected views. Focus decides each item's backgrounds
 * and whether its special texts show, and the progress flag shows or hides an overlay frame.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Pending work is kept as bits of a long. Bits 0 to 18 each stand for one observed field, numbered
 * as the local field ids in onFieldChange; bit 19 (0x80000) stands for a new view model and bit 20
 * (0x100000) for a full refresh. Every mask in executeBindings carries 0x180000, so either high
 * bit rebinds every group. Bits from 21 upward are set only on the local copy inside
 * executeBindings, to record which way a focus or presence test went.
 */
public class SubscriptionsDialogFragmentBindingImpl extends SubscriptionsDialogFragmentBinding {

    /**
     * Null, as no included layouts need bindings of their own here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id rather than by binding tag, each id mapped to its slot
     * in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 22 are taken by views found through binding tags, so the id-found views start
        // at slot 23, and the last one, 30, fits the array of 31 asked for in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_get_hola, 23);
        sViewsWithIds.put(R.id.iv_mambo_plus, 24);
        sViewsWithIds.put(R.id.cancel_image_view, 25);
        sViewsWithIds.put(R.id.view_pager, 26);
        sViewsWithIds.put(R.id.tabs, 27);
        sViewsWithIds.put(R.id.linearLayout2, 28);
        sViewsWithIds.put(R.id.continueButton, 29);
        sViewsWithIds.put(R.id.tv_billing_info, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner frame of the middle item; it gets the plain middle item drawable only while that item
     * has focus, and a null background otherwise.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Shows the middle item's special footer; when hidden it becomes INVISIBLE rather than GONE,
     * so it keeps its space in the layout.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the right item's special header, visible only while the right item has focus and the
     * header text is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Inner frame of the right item, given a background only while the right item has focus.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Shows the left item's special header, visible only while the left item has focus and the
     * header text is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the right item's special footer, under the same focus and non-null rule as its header.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Overlay frame whose visibility follows the view model's progress flag; its click listener is
     * reset on each full refresh.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    /**
     * Inner frame of the left item, given a background only while the left item has focus.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Shows the left item's special footer, under the same focus and non-null rule as the header.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the middle item's special header; besides text and visibility it gets a solid color
     * background picked by whether the header is shown.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * full-refresh bit. Every read and write of it happens inside synchronized(this), so a bit set
     * while a rebind is taking its snapshot is never lost between the read and the reset.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an array of 31 views, placing tagged
     * views by their tag index and the ids from sViewsWithIds at the slots given there; the
     * private constructor then takes every view from that array.
     */
    public SubscriptionsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type it must have; if the layout put a different view type at a
     * slot, the cast throws ClassCastException here.
     */
    private SubscriptionsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots this binding can listen on, matching local
        // field ids 0 to 18 used by updateRegistration and onFieldChange. The views that follow
        // are handed to the base class in its parameter order.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (com.evviren.hola.app.ui.AutoScrollViewPager) bindings[26]
            );
        // The three item holders keep a non-null string tag naming their position, while the other
        // bound views have their tags cleared, so code that reads getTag on a holder sees left,
        // middle or right.
        this.leftMainHolder.setTag("left");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the view's tag free after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Same positional tag scheme as the left holder, for the middle and right holders.
        this.middleMainHolder.setTag("middle");
        this.rightMainHolder.setTag("right");
        // The nine price, month and duration text views also lose their mapping tags.
        this.textDurationLeft.setTag(null);
        this.textDurationMiddle.setTag(null);
        this.textDurationRight.setTag(null);
        this.textMonthLeft.setTag(null);
        this.textMonthMiddle.setTag(null);
        this.textMonthRight.setTag(null);
        this.textPriceLeft.setTag(null);
        this.textPriceMiddle.setTag(null);
        this.textPriceRight.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // Forces the first full bind, so every view gets its initial value and every observed
        // field gets a listener.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the pending bits; bit 20 is in every mask in executeBindings, so
     * it already covers any field bits it replaces. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting, including bits set by field listeners since the last
     * executeBindings; with no included layouts there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the view model; any other id is ignored and reported by returning false, so
     * a caller can tell the variable does not belong to this layout. A value of another type makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 19 and notifies observers of property 6 before scheduling a
     * rebind. Listeners on the old model's fields are not dropped here: the next executeBindings
     * calls updateRegistration for all 19 slots, since every group mask holds bit 19, and that
     * moves each slot to the new model's field, or to nothing when the model or an item is null.
     */
    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes; localFieldId is the slot it was registered under with
     * updateRegistration, and each slot maps to a handler that marks the matching dirty bit.
     * Returning true asks for a rebind; ids outside 0 to 18 return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionItemRightMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubscriptionItemLeftSpecialTextFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubscriptionItemRightSpecialTextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscriptionItemLeftMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubscriptionItemRightHasFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSubscriptionItemMiddleSpecialTextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubscriptionItemRightSpecialTextFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubscriptionItemRightPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubscriptionItemLeftSpecialTextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubscriptionItemMiddleSpecialTextFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSubscriptionItemLeftPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSubscriptionItemMiddleMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSubscriptionItemMiddleHasFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSubscriptionItemLeftHasFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelSubscriptionItemLeftDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSubscriptionItemMiddlePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSubscriptionItemMiddleDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelSubscriptionItemRightDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when its whole value is set; any
     * other id returns false. Bit 0 reruns only the right month text, as only the mask 0x180001
     * tests it.
     */
    private boolean onChangeViewModelSubscriptionItemRightMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightMonthText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1 reruns the left footer text and, through the left focus mask 0x184202, the left
     * footer's visibility.
     */
    private boolean onChangeViewModelSubscriptionItemLeftSpecialTextFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftSpecialTextFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 reruns the right header text and, through 0x180014, the right header's visibility.
     */
    private boolean onChangeViewModelSubscriptionItemRightSpecialTextHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightSpecialTextHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3 reruns only the left month text.
     */
    private boolean onChangeViewModelSubscriptionItemLeftMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftMonthText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 reruns every focus-driven right view: both right backgrounds and the visibility of the
     * right header and footer.
     */
    private boolean onChangeViewModelSubscriptionItemRightHasFocus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubscriptionItemRightHasFocus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 5 reruns only the progress overlay's visibility.
     */
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6 reruns the middle header text and, through 0x182040, its visibility and color
     * background.
     */
    private boolean onChangeViewModelSubscriptionItemMiddleSpecialTextHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleSpecialTextHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 7 reruns the right footer text and its visibility.
     */
    private boolean onChangeViewModelSubscriptionItemRightSpecialTextFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightSpecialTextFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 8 reruns only the right price text.
     */
    private boolean onChangeViewModelSubscriptionItemRightPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightPriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 9 reruns the left header text and its visibility.
     */
    private boolean onChangeViewModelSubscriptionItemLeftSpecialTextHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftSpecialTextHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 10 reruns the middle footer text and its visibility.
     */
    private boolean onChangeViewModelSubscriptionItemMiddleSpecialTextFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleSpecialTextFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 11 reruns only the left price text.
     */
    private boolean onChangeViewModelSubscriptionItemLeftPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftPriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 12 reruns only the middle month text.
     */
    private boolean onChangeViewModelSubscriptionItemMiddleMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleMonthText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 13 reruns both middle backgrounds, the visibility of the middle header and footer, and
     * the header's color.
     */
    private boolean onChangeViewModelSubscriptionItemMiddleHasFocus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubscriptionItemMiddleHasFocus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 14 reruns both left backgrounds and the visibility of the left header and footer.
     */
    private boolean onChangeViewModelSubscriptionItemLeftHasFocus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubscriptionItemLeftHasFocus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 15 reruns only the left duration text.
     */
    private boolean onChangeViewModelSubscriptionItemLeftDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftDurationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 16 reruns only the middle price text.
     */
    private boolean onChangeViewModelSubscriptionItemMiddlePriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddlePriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 17 reruns only the middle duration text.
     */
    private boolean onChangeViewModelSubscriptionItemMiddleDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleDurationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 18 reruns only the right duration text, through the mask 0x1c0000.
     */
    private boolean onChangeViewModelSubscriptionItemRightDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightDurationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in three passes: read the view model for every group whose mask meets the pending
     * bits, derive presence, visibility, colors and drawables from those values, then write to
     * views under the same masks, so a view is touched only when something it depends on changed.
     * Each mask holds bits 19 and 20 plus the field bits its result depends on; for example
     * 0x180008 fires on bit 3, the left month text, and on nothing else but the two high bits.
     */
    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears the shared copy in one locked step, so a field change
        // arriving during the rest of the method sets a fresh bit and triggers another rebind
        // instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model; with a null model every item stays
        // null, every text stays null and every focus reads false.
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel viewModel = this.mViewModel;
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionItemViewModel viewModelSubscriptionItemLeft = null;
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionItemViewModel viewModelSubscriptionItemMiddle = null;
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionItemViewModel viewModelSubscriptionItemRight = null;
        androidx.databinding.ObservableField<java.lang.String> leftSpecialTextHeader = null;
        androidx.databinding.ObservableField<java.lang.String> leftSpecialTextFooter = null;
        androidx.databinding.ObservableField<java.lang.String> middleSpecialTextHeader = null;
        androidx.databinding.ObservableField<java.lang.String> middleSpecialTextFooter = null;
        androidx.databinding.ObservableField<java.lang.String> rightSpecialTextHeader = null;
        androidx.databinding.ObservableField<java.lang.String> rightSpecialTextFooter = null;
        java.lang.String leftSpecialTextHeaderText = null;
        java.lang.String leftSpecialTextFooterText = null;
        java.lang.String middleSpecialTextHeaderText = null;
        java.lang.String middleSpecialTextFooterText = null;
        java.lang.String rightSpecialTextHeaderText = null;
        java.lang.String rightSpecialTextFooterText = null;
        java.lang.String leftMonthText = null;
        java.lang.String middleMonthText = null;
        java.lang.String rightMonthText = null;
        java.lang.String leftPriceText = null;
        java.lang.String middlePriceText = null;
        java.lang.String rightPriceText = null;
        java.lang.String leftDurationText = null;
        java.lang.String middleDurationText = null;
        java.lang.String rightDurationText = null;
        boolean leftHasFocus = false;
        boolean middleHasFocus = false;
        boolean rightHasFocus = false;
        // Null drawables are written as they are, which clears the background of the view they go
        // to.
        android.graphics.drawable.Drawable leftMainBackground = null;
        android.graphics.drawable.Drawable leftFrameBackground = null;
        android.graphics.drawable.Drawable middleMainBackground = null;
        android.graphics.drawable.Drawable middleFrameBackground = null;
        android.graphics.drawable.Drawable rightMainBackground = null;
        android.graphics.drawable.Drawable rightFrameBackground = null;
        // 0 equals View.VISIBLE, but this value reaches the overlay only under the mask that also
        // recomputes it.
        int progressVisibility = 0;

        // 0x1fffff covers bits 0 to 20, so this holds whenever anything at all is pending.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Bits 5, 19 and 20: the progress field, a new model or a full refresh.
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                // Puts slot 5 on the current progress field, replacing whatever field held it
                // before; a null field just drops the listener.
                updateRegistration(5, viewModelProgressVisible);
                // safeUnbox turns a missing field or a null value into false, so the overlay is
                // then GONE.
                boolean progressVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.get() : null);
                // Records the branch on the local copy only, bit 32 when shown and bit 31 when
                // hidden.
                if ((dirtyFlags & 0x180020L) != 0) {
                    if (progressVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                progressVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }

            // Bits 1, 3, 9, 11, 14 and 15 are the left item's fields, so the left item is fetched
            // only when one of them, the model or a full refresh is pending.
            if ((dirtyFlags & 0x18ca0aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subscriptionItemLeft
                    viewModelSubscriptionItemLeft = viewModel.getSubscriptionItemLeft();
                }

                // A null item leaves the field, and so the footer text, null.
                if ((dirtyFlags & 0x180002L) != 0) {
                    if (viewModelSubscriptionItemLeft != null) {
                        // read viewModel.subscriptionItemLeft.specialTextFooter
                        leftSpecialTextFooter = viewModelSubscriptionItemLeft.getSpecialTextFooter();
                    }
                    // Slot 1 must follow the field just read, so that a later set on it marks bit
                    // 1.
                    updateRegistration(1, leftSpecialTextFooter);
                    if (leftSpecialTextFooter != null) {
                        leftSpecialTextFooterText = leftSpecialTextFooter.get();
                    }
                }

                // The field stays local to this block; only its value is needed afterwards.
                if ((dirtyFlags & 0x180008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> monthText = null;
                    if (viewModelSubscriptionItemLeft != null) {
                        // read viewModel.subscriptionItemLeft.monthText
                        monthText = viewModelSubscriptionItemLeft.getMonthText();
                    }
                    updateRegistration(3, monthText);
                    if (monthText != null) {
                        leftMonthText = monthText.get();
                    }
                }

                // Reads the header only for its text; whether it shows is decided later from
                // focus.
                if ((dirtyFlags & 0x180200L) != 0) {
                    if (viewModelSubscriptionItemLeft != null) {
                        // read viewModel.subscriptionItemLeft.specialTextHeader
                        leftSpecialTextHeader = viewModelSubscriptionItemLeft.getSpecialTextHeader();
                    }
                    updateRegistration(9, leftSpecialTextHeader);
                    if (leftSpecialTextHeader != null) {
                        leftSpecialTextHeaderText = leftSpecialTextHeader.get();
                    }
                }

                // Same pattern for the left price, on slot 11.
                if ((dirtyFlags & 0x180800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> priceText = null;
                    if (viewModelSubscriptionItemLeft != null) {
                        // read viewModel.subscriptionItemLeft.priceText
                        priceText = viewModelSubscriptionItemLeft.getPriceText();
                    }
                    updateRegistration(11, priceText);
                    if (priceText != null) {
                        leftPriceText = priceText.get();
                    }
                }

                // Also runs for bits 1 and 9, because the footer and header visibility depend on
                // leftHasFocus and would otherwise see its default false.
                if ((dirtyFlags & 0x184202L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> hasFocus = null;
                    if (viewModelSubscriptionItemLeft != null) {
                        // read viewModel.subscriptionItemLeft.hasFocus
                        hasFocus = viewModelSubscriptionItemLeft.getHasFocus();
                    }
                    updateRegistration(14, hasFocus);
                    leftHasFocus = androidx.databinding.ViewDataBinding.safeUnbox(hasFocus != null ? hasFocus.get() : null);
                    // On a focused left item bit 22 lets the header presence block re-read the
                    // header; bit 21 marks the unfocused case, where that block is skipped and
                    // presence stays false.
                    if ((dirtyFlags & 0x184200L) != 0) {
                        if (leftHasFocus) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // Bit 30 lets the left footer presence block run, and is set only when the
                    // left item is focused.
                    if ((dirtyFlags & 0x184002L) != 0) {
                        if (leftHasFocus) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x184000L) != 0) {
                        if (leftHasFocus) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                    }

                    // With focus the holder gets the active drawable and the inner frame the plain
                    // one; without focus the holder gets the plain one and the frame gets null.
                    // Each drawable is loaded with the context of the view it goes to.
                    if ((dirtyFlags & 0x184000L) != 0) {
                        leftMainBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftMainHolder.getContext(),
                                leftHasFocus ? R.drawable.subscription_left_item_active_bg : R.drawable.subscription_left_item_bg);
                        // the inner frame only gets a background while the item is focused
                        leftFrameBackground = leftHasFocus
                                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.subscription_left_item_bg) : null;
                    }
                }

                // Same pattern for the left duration, on slot 15.
                if ((dirtyFlags & 0x188000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> durationText = null;
                    if (viewModelSubscriptionItemLeft != null) {
                        // read viewModel.subscriptionItemLeft.durationText
                        durationText = viewModelSubscriptionItemLeft.getDurationText();
                    }
                    updateRegistration(15, durationText);
                    if (durationText != null) {
                        leftDurationText = durationText.get();
                    }
                }
            }

            // Bits 6, 10, 12, 13, 16 and 17 are the middle item's fields, so the middle item is
            // fetched only when one of them, the model or a full refresh is pending.
            if ((dirtyFlags & 0x1b3440L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subscriptionItemMiddle
                    viewModelSubscriptionItemMiddle = viewModel.getSubscriptionItemMiddle();
                }

                // Header text for the middle item, on slot 6; its visibility is decided later from
                // focus.
                if ((dirtyFlags & 0x180040L) != 0) {
                    if (viewModelSubscriptionItemMiddle != null) {
                        // read viewModel.subscriptionItemMiddle.specialTextHeader
                        middleSpecialTextHeader = viewModelSubscriptionItemMiddle.getSpecialTextHeader();
                    }
                    updateRegistration(6, middleSpecialTextHeader);
                    if (middleSpecialTextHeader != null) {
                        middleSpecialTextHeaderText = middleSpecialTextHeader.get();
                    }
                }

                // Footer text for the middle item, on slot 10.
                if ((dirtyFlags & 0x180400L) != 0) {
                    if (viewModelSubscriptionItemMiddle != null) {
                        // read viewModel.subscriptionItemMiddle.specialTextFooter
                        middleSpecialTextFooter = viewModelSubscriptionItemMiddle.getSpecialTextFooter();
                    }
                    updateRegistration(10, middleSpecialTextFooter);
                    if (middleSpecialTextFooter != null) {
                        middleSpecialTextFooterText = middleSpecialTextFooter.get();
                    }
                }

                // Same pattern for the middle month, on slot 12.
                if ((dirtyFlags & 0x181000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> monthText = null;
                    if (viewModelSubscriptionItemMiddle != null) {
                        // read viewModel.subscriptionItemMiddle.monthText
                        monthText = viewModelSubscriptionItemMiddle.getMonthText();
                    }
                    updateRegistration(12, monthText);
                    if (monthText != null) {
                        middleMonthText = monthText.get();
                    }
                }

                // Bits 6, 10 and 13, since the middle header and footer visibility both depend on
                // middle focus.
                if ((dirtyFlags & 0x182440L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> hasFocus = null;
                    if (viewModelSubscriptionItemMiddle != null) {
                        // read viewModel.subscriptionItemMiddle.hasFocus
                        hasFocus = viewModelSubscriptionItemMiddle.getHasFocus();
                    }
                    updateRegistration(13, hasFocus);
                    middleHasFocus = androidx.databinding.ViewDataBinding.safeUnbox(hasFocus != null ? hasFocus.get() : null);
                    if ((dirtyFlags & 0x182000L) != 0) {
                        if (middleHasFocus) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // Bit 36 lets the middle footer presence block run, only when the middle item
                    // is focused.
                    if ((dirtyFlags & 0x182400L) != 0) {
                        if (middleHasFocus) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // Bit 54 lets the middle header presence block run, only when the middle item
                    // is focused.
                    if ((dirtyFlags & 0x182040L) != 0) {
                        if (middleHasFocus) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }

                    // Same drawable pairing as the left item, with the middle drawables and
                    // mboundView10 as the inner frame.
                    if ((dirtyFlags & 0x182000L) != 0) {
                        middleMainBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.middleMainHolder.getContext(),
                                middleHasFocus ? R.drawable.subscription_middle_item_active_bg : R.drawable.subscription_middle_item_bg);
                        middleFrameBackground = middleHasFocus
                                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.subscription_middle_item_bg) : null;
                    }
                }

                // Same pattern for the middle price, on slot 16.
                if ((dirtyFlags & 0x190000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> priceText = null;
                    if (viewModelSubscriptionItemMiddle != null) {
                        // read viewModel.subscriptionItemMiddle.priceText
                        priceText = viewModelSubscriptionItemMiddle.getPriceText();
                    }
                    updateRegistration(16, priceText);
                    if (priceText != null) {
                        middlePriceText = priceText.get();
                    }
                }

                // Same pattern for the middle duration, on slot 17.
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> durationText = null;
                    if (viewModelSubscriptionItemMiddle != null) {
                        // read viewModel.subscriptionItemMiddle.durationText
                        durationText = viewModelSubscriptionItemMiddle.getDurationText();
                    }
                    updateRegistration(17, durationText);
                    if (durationText != null) {
                        middleDurationText = durationText.get();
                    }
                }
            }

            // Bits 0, 2, 4, 7, 8 and 18 are the right item's fields, so the right item is fetched
            // only when one of them, the model or a full refresh is pending.
            if ((dirtyFlags & 0x1c0195L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subscriptionItemRight
                    viewModelSubscriptionItemRight = viewModel.getSubscriptionItemRight();
                }

                // Same pattern for the right month, on slot 0.
                if ((dirtyFlags & 0x180001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> monthText = null;
                    if (viewModelSubscriptionItemRight != null) {
                        // read viewModel.subscriptionItemRight.monthText
                        monthText = viewModelSubscriptionItemRight.getMonthText();
                    }
                    updateRegistration(0, monthText);
                    if (monthText != null) {
                        rightMonthText = monthText.get();
                    }
                }

                // Header text for the right item, on slot 2; its visibility is decided later from
                // focus.
                if ((dirtyFlags & 0x180004L) != 0) {
                    if (viewModelSubscriptionItemRight != null) {
                        // read viewModel.subscriptionItemRight.specialTextHeader
                        rightSpecialTextHeader = viewModelSubscriptionItemRight.getSpecialTextHeader();
                    }
                    updateRegistration(2, rightSpecialTextHeader);
                    if (rightSpecialTextHeader != null) {
                        rightSpecialTextHeaderText = rightSpecialTextHeader.get();
                    }
                }

                // Bits 2, 4 and 7, since the right header and footer visibility both depend on
                // right focus.
                if ((dirtyFlags & 0x180094L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> hasFocus = null;
                    if (viewModelSubscriptionItemRight != null) {
                        // read viewModel.subscriptionItemRight.hasFocus
                        hasFocus = viewModelSubscriptionItemRight.getHasFocus();
                    }
                    updateRegistration(4, hasFocus);
                    rightHasFocus = androidx.databinding.ViewDataBinding.safeUnbox(hasFocus != null ? hasFocus.get() : null);
                    // Bit 38 lets the right header presence block run, only when the right item is
                    // focused.
                    if ((dirtyFlags & 0x180014L) != 0) {
                        if (rightHasFocus) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180010L) != 0) {
                        if (rightHasFocus) {
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    // Bit 46 lets the right footer presence block run, only when the right item is
                    // focused.
                    if ((dirtyFlags & 0x180090L) != 0) {
                        if (rightHasFocus) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }

                    // Same drawable pairing as the left item, with the right drawables and
                    // mboundView17 as the inner frame.
                    if ((dirtyFlags & 0x180010L) != 0) {
                        rightMainBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightMainHolder.getContext(),
                                rightHasFocus ? R.drawable.subscription_right_item_active_bg : R.drawable.subscription_right_item_bg);
                        rightFrameBackground = rightHasFocus
                                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView17.getContext(), R.drawable.subscription_right_item_bg) : null;
                    }
                }

                // Footer text for the right item, on slot 7.
                if ((dirtyFlags & 0x180080L) != 0) {
                    if (viewModelSubscriptionItemRight != null) {
                        // read viewModel.subscriptionItemRight.specialTextFooter
                        rightSpecialTextFooter = viewModelSubscriptionItemRight.getSpecialTextFooter();
                    }
                    updateRegistration(7, rightSpecialTextFooter);
                    if (rightSpecialTextFooter != null) {
                        rightSpecialTextFooterText = rightSpecialTextFooter.get();
                    }
                }

                // Same pattern for the right price, on slot 8.
                if ((dirtyFlags & 0x180100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> priceText = null;
                    if (viewModelSubscriptionItemRight != null) {
                        // read viewModel.subscriptionItemRight.priceText
                        priceText = viewModelSubscriptionItemRight.getPriceText();
                    }
                    updateRegistration(8, priceText);
                    if (priceText != null) {
                        rightPriceText = priceText.get();
                    }
                }

                // 0x1c0000 is bit 18 plus the two high bits, so only the right duration field, a
                // new model or a full refresh reaches here.
                if ((dirtyFlags & 0x1c0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> durationText = null;
                    if (viewModelSubscriptionItemRight != null) {
                        // read viewModel.subscriptionItemRight.durationText
                        durationText = viewModelSubscriptionItemRight.getDurationText();
                    }
                    updateRegistration(18, durationText);
                    if (durationText != null) {
                        rightDurationText = durationText.get();
                    }
                }
            }
        }

        // the special texts below are only read while their item has focus
        boolean leftFooterPresent = false;
        // Runs only on a focused left item. The getter is called again on the item; with a null
        // item it falls back to the local field, which is also null then, so presence ends false.
        // Any non-null text, even an empty string, counts as present.
        if ((dirtyFlags & 0x40000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = viewModelSubscriptionItemLeft != null ? viewModelSubscriptionItemLeft.getSpecialTextFooter() : leftSpecialTextFooter;
            updateRegistration(1, field);
            if (field != null) {
                leftSpecialTextFooterText = field.get();
            }
            leftFooterPresent = leftSpecialTextFooterText != null;
        }

        boolean rightHeaderPresent = false;
        // Runs only on a focused right item, through bit 38, and re-registers slot 2 on the header
        // it reads.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = viewModelSubscriptionItemRight != null ? viewModelSubscriptionItemRight.getSpecialTextHeader() : rightSpecialTextHeader;
            updateRegistration(2, field);
            if (field != null) {
                rightSpecialTextHeaderText = field.get();
            }
            rightHeaderPresent = rightSpecialTextHeaderText != null;
        }

        boolean middleHeaderPresent = false;
        // Runs only on a focused middle item, through bit 54, and re-registers slot 6.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = viewModelSubscriptionItemMiddle != null ? viewModelSubscriptionItemMiddle.getSpecialTextHeader() : middleSpecialTextHeader;
            updateRegistration(6, field);
            if (field != null) {
                middleSpecialTextHeaderText = field.get();
            }
            middleHeaderPresent = middleSpecialTextHeaderText != null;
        }

        boolean rightFooterPresent = false;
        // Runs only on a focused right item, through bit 46, and re-registers slot 7.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = viewModelSubscriptionItemRight != null ? viewModelSubscriptionItemRight.getSpecialTextFooter() : rightSpecialTextFooter;
            updateRegistration(7, field);
            if (field != null) {
                rightSpecialTextFooterText = field.get();
            }
            rightFooterPresent = rightSpecialTextFooterText != null;
        }

        boolean leftHeaderPresent = false;
        // Runs only on a focused left item, through bit 22, and re-registers slot 9.
        if ((dirtyFlags & 0x400000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = viewModelSubscriptionItemLeft != null ? viewModelSubscriptionItemLeft.getSpecialTextHeader() : leftSpecialTextHeader;
            updateRegistration(9, field);
            if (field != null) {
                leftSpecialTextHeaderText = field.get();
            }
            leftHeaderPresent = leftSpecialTextHeaderText != null;
        }

        boolean middleFooterPresent = false;
        // Runs only on a focused middle item, through bit 36, and re-registers slot 10.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = viewModelSubscriptionItemMiddle != null ? viewModelSubscriptionItemMiddle.getSpecialTextFooter() : middleSpecialTextFooter;
            updateRegistration(10, field);
            if (field != null) {
                middleSpecialTextFooterText = field.get();
            }
            middleFooterPresent = middleSpecialTextFooterText != null;
        }

        // Example: left item focused with a non-null header; bit 14 is pending, focus reads true,
        // bit 22 is set, the header is read, presence is true and the header is VISIBLE. With
        // focus false, presence is forced false and the header is GONE whatever its text.
        int leftHeaderVisibility = 0;
        if ((dirtyFlags & 0x184200L) != 0) {
            // Keeps the rule that an unfocused item never shows its special text.
            if (!leftHasFocus) {
                leftHeaderPresent = false;
            }
            if ((dirtyFlags & 0x184200L) != 0) {
                if (leftHeaderPresent) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            leftHeaderVisibility = leftHeaderPresent ? View.VISIBLE : View.GONE;
        }

        // Same rule for the left footer: shown only when focused with non-null text, otherwise
        // GONE.
        int leftFooterVisibility = 0;
        if ((dirtyFlags & 0x184002L) != 0) {
            if (!leftHasFocus) {
                leftFooterPresent = false;
            }
            if ((dirtyFlags & 0x184002L) != 0) {
                if (leftFooterPresent) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            leftFooterVisibility = leftFooterPresent ? View.VISIBLE : View.GONE;
        }

        // Same rule, but a hidden middle footer becomes INVISIBLE and keeps its space, unlike the
        // other special texts, which use GONE.
        int middleFooterVisibility = 0;
        if ((dirtyFlags & 0x182400L) != 0) {
            if (!middleHasFocus) {
                middleFooterPresent = false;
            }
            if ((dirtyFlags & 0x182400L) != 0) {
                if (middleFooterPresent) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            middleFooterVisibility = middleFooterPresent ? View.VISIBLE : View.INVISIBLE;
        }

        // Same rule for the right header, hidden with GONE.
        int rightHeaderVisibility = 0;
        if ((dirtyFlags & 0x180014L) != 0) {
            if (!rightHasFocus) {
                rightHeaderPresent = false;
            }
            if ((dirtyFlags & 0x180014L) != 0) {
                if (rightHeaderPresent) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            rightHeaderVisibility = rightHeaderPresent ? View.VISIBLE : View.GONE;
        }

        // Same rule for the right footer, hidden with GONE.
        int rightFooterVisibility = 0;
        if ((dirtyFlags & 0x180090L) != 0) {
            if (!rightHasFocus) {
                rightFooterPresent = false;
            }
            if ((dirtyFlags & 0x180090L) != 0) {
                if (rightFooterPresent) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            rightFooterVisibility = rightFooterPresent ? View.VISIBLE : View.GONE;
        }

        // Both defaults reach the view only under the same mask that recomputes them below.
        int middleHeaderVisibility = 0;
        int middleHeaderColor = 0;
        if ((dirtyFlags & 0x182040L) != 0) {
            if (!middleHasFocus) {
                middleHeaderPresent = false;
            }
            if ((dirtyFlags & 0x182040L) != 0) {
                if (middleHeaderPresent) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            // A shown header gets R.color.purply_blue and a hidden one R.color.pale_grey, the
            // color resolved through mboundView9's context.
            middleHeaderColor = getColorFromResource(this.mboundView9, middleHeaderPresent ? R.color.purply_blue : R.color.pale_grey);
            middleHeaderVisibility = middleHeaderPresent ? View.VISIBLE : View.GONE;
        }

        // Both left backgrounds are written together, as both come from the same focus value.
        if ((dirtyFlags & 0x184000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftMainHolder, leftMainBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, leftFrameBackground);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, middleFrameBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.middleMainHolder, middleMainBackground);
        }
        // Text and visibility use different masks: the text changes only with the footer field or
        // the model, while the visibility also follows middle focus.
        // TextViewBindingAdapter.setText skips the write when the new text equals the shown one.
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, middleSpecialTextFooterText);
        }
        if ((dirtyFlags & 0x182400L) != 0) {
            this.mboundView14.setVisibility(middleFooterVisibility);
        }
        // Right header text, written under its own field bit.
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, rightSpecialTextHeaderText);
        }
        if ((dirtyFlags & 0x180014L) != 0) {
            this.mboundView16.setVisibility(rightHeaderVisibility);
        }
        // Both right backgrounds, written together from right focus.
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, rightFrameBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightMainHolder, rightMainBackground);
        }
        // Left header text; its visibility below also follows left focus.
        if ((dirtyFlags & 0x180200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leftSpecialTextHeaderText);
        }
        if ((dirtyFlags & 0x184200L) != 0) {
            this.mboundView2.setVisibility(leftHeaderVisibility);
        }
        // Right footer text; its visibility below also follows right focus.
        if ((dirtyFlags & 0x180080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, rightSpecialTextFooterText);
        }
        if ((dirtyFlags & 0x180090L) != 0) {
            this.mboundView21.setVisibility(rightFooterVisibility);
        }
        // Only on a full refresh. View.setOnClickListener marks the view clickable even with a
        // null listener, so while shown the overlay takes taps instead of letting them reach the
        // views beneath.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.mboundView22.setOnClickListener(null);
        }
        // Overlay visibility from the progress flag, GONE when the flag is false or missing.
        if ((dirtyFlags & 0x180020L) != 0) {
            this.mboundView22.setVisibility(progressVisibility);
        }
        // Left footer text, written under its own field bit.
        if ((dirtyFlags & 0x180002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, leftSpecialTextFooterText);
        }
        if ((dirtyFlags & 0x184002L) != 0) {
            this.mboundView7.setVisibility(leftFooterVisibility);
        }
        // The color becomes a ColorDrawable background, written together with the visibility since
        // both come from the same presence value.
        if ((dirtyFlags & 0x182040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(middleHeaderColor));
            this.mboundView9.setVisibility(middleHeaderVisibility);
        }
        // Middle header text, under its own field bit, apart from its color and visibility.
        if ((dirtyFlags & 0x180040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, middleSpecialTextHeaderText);
        }
        // Each duration, month and price text has a mask with just its own field bit, so it is
        // rewritten only when that field, the model or a full refresh is pending.
        if ((dirtyFlags & 0x188000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDurationLeft, leftDurationText);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDurationMiddle, middleDurationText);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDurationRight, rightDurationText);
        }
        // Month texts, each on its own item's month field.
        if ((dirtyFlags & 0x180008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthLeft, leftMonthText);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthMiddle, middleMonthText);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthRight, rightMonthText);
        }
        // Price texts, each on its own item's price field.
        if ((dirtyFlags & 0x180800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceLeft, leftPriceText);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceMiddle, middlePriceText);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceRight, rightPriceText);
        }
    }
}
