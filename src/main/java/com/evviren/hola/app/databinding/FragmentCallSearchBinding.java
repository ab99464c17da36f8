/*
 * Declares the binding type for the fragment_call_search layout, exposing ten of its views as
 * final fields and holding a bindable CallSearchViewModel. Static inflate and bind factories
 * create an instance either by inflating the layout or by attaching to a view that is already
 * inflated. The overloads without a component forward with DataBindingUtil's default component.
 * Subclasses provide setViewModel and the update logic; this type fixes only the fields and the
 * layout id.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;

public abstract class FragmentCallSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flMissedMatch;
    @NonNull
    public final android.widget.ImageView ivContainer;
    @NonNull
    public final android.widget.ImageView ivGender;
    @NonNull
    public final android.widget.ImageView ivGradientTop;
    @NonNull
    public final android.widget.ImageView ivUserPlaceholder;
    @NonNull
    public final android.widget.ImageView ivWorldMap;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvConnectMatch;
    @NonNull
    public final android.widget.TextView tvFoundAMatch;
    @NonNull
    public final android.widget.TextView tvPleaseWait;
    /**
     * Assigned by the subclass setter and returned as is by getViewModel; null until a view model
     * is set.
     */
    @Bindable
    protected CallSearchViewModel mViewModel;

    protected FragmentCallSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flMissedMatch
        , android.widget.ImageView ivContainer
        , android.widget.ImageView ivGender
        , android.widget.ImageView ivGradientTop
        , android.widget.ImageView ivUserPlaceholder
        , android.widget.ImageView ivWorldMap
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvConnectMatch
        , android.widget.TextView tvFoundAMatch
        , android.widget.TextView tvPleaseWait
    ) {
        // The base class receives the observable slot count; the views then arrive already located
        // and cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMissedMatch = flMissedMatch;
        this.ivContainer = ivContainer;
        this.ivGender = ivGender;
        this.ivGradientTop = ivGradientTop;
        this.ivUserPlaceholder = ivUserPlaceholder;
        this.ivWorldMap = ivWorldMap;
        this.progressBar = progressBar;
        this.tvConnectMatch = tvConnectMatch;
        this.tvFoundAMatch = tvFoundAMatch;
        this.tvPleaseWait = tvPleaseWait;
    }
    public abstract void setViewModel(@Nullable CallSearchViewModel viewModel);
    @Nullable
    public CallSearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCallSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated view to root,
        // while false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that passes the layout id and component to inflateInternal; the
        // three-argument variant ends here.
        return ViewDataBinding.<FragmentCallSearchBinding>inflateInternal(inflater, com.evviren.hola.app.R.layout.fragment_call_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCallSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCallSearchBinding>inflateInternal(inflater, com.evviren.hola.app.R.layout.fragment_call_search, null, false, component);
    }
    @NonNull
    public static FragmentCallSearchBinding bind(@NonNull android.view.View view) {
        // For a view inflated elsewhere; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks the binding up by layout id; the cast assumes view came from fragment_call_search.
        return (FragmentCallSearchBinding)bind(component, view, com.evviren.hola.app.R.layout.fragment_call_search);
    }
}
