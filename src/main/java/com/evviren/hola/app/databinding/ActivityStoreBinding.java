/*
 * Declares the abstract data binding type for the store screen layout. It holds seven view
 * references and a @Bindable StoreViewModel, and offers static inflate and bind entry points that
 * go through the data binding library with the activity_store layout. A subclass supplies
 * setViewModel and the binding logic.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.store.StoreViewModel;

public abstract class ActivityStoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityStore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView creditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView creditTextLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView creditTextRight;
    @NonNull
    public final View footerSeparator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storeRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read by getViewModel, and null until a view model is assigned.
     */
    @Bindable
    protected StoreViewModel mViewModel;

    /**
     * Stores the view references passed by a subclass; _localFieldCount goes to ViewDataBinding as
     * the number of observable slots the subclass can register.
     */
    protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout activityStore, androidx.appcompat.widget.AppCompatTextView creditText, androidx.appcompat.widget.AppCompatTextView creditTextLeft, androidx.appcompat.widget.AppCompatTextView creditTextRight, View footerSeparator, androidx.recyclerview.widget.RecyclerView storeRecyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityStore = activityStore;
        this.creditText = creditText;
        this.creditTextLeft = creditTextLeft;
        this.creditTextRight = creditTextRight;
        this.footerSeparator = footerSeparator;
        this.storeRecyclerView = storeRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.store.StoreViewModel viewModel);

    @Nullable
    public com.evviren.hola.app.mvvm.store.StoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
     * layout is added to root.
     */
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes R.layout.activity_store inflates to an ActivityStoreBinding; a different
     * binding type would throw ClassCastException.
     */
    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_store, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, which must come from the activity_store layout, using the
     * default component.
     */
    @NonNull
    public static ActivityStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStoreBinding)bind(bindingComponent, view, R.layout.activity_store);
    }
}
