/*
 * Declares the discover screen's recycler view, swipe-refresh layout and shareStoryButton layout,
 * plus a DiscoverViewModel slot and static factories that inflate or bind the fragment_discover
 * layout. The constructor sets the view fields once from arguments a subclass supplies. A
 * subclass's setViewModel writes mViewModel and getViewModel reads it back. The component-less
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads,
 * which call ViewDataBinding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.discover.DiscoverViewModel;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView discoverRecyclerView;
    @NonNull
    public final SwipeRefreshLayout discoverSwipe;
    @NonNull
    public final LinearLayout shareStoryButton;
    /**
     * Protected so the subclass's setViewModel can write it; it stays null until set.
     */
    @Bindable
    protected DiscoverViewModel mViewModel;

    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView discoverRecyclerView, SwipeRefreshLayout discoverSwipe,
        LinearLayout shareStoryButton) {
        // _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverRecyclerView = discoverRecyclerView;
        this.discoverSwipe = discoverSwipe;
        this.shareStoryButton = shareStoryButton;
    }

    /**
     * The subclass decides how a new view model is stored and when a rebind is scheduled; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

    @Nullable
    public DiscoverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout parameters and, when attachToRoot is true, the parent the inflated
        // layout is added to.
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentDiscoverBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind(Object, View, int); the cast assumes view was
        // inflated from fragment_discover.
        return (FragmentDiscoverBinding)bind(bindingComponent, view, R.layout.fragment_discover);
    }
}
