/*
 * Declares the binding type for the fragment_call_profile layout: it holds the layout's single
 * RecyclerView and a bindable CallProfileViewModel. Its static factories either inflate the layout
 * or bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding. Subclasses
 * supply setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.mvvm.call.random.CallProfileViewModel;

public abstract class FragmentCallProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentCallProfileRecyclerview;
    /**
     * Protected so the subclass setter can assign it; getViewModel returns it as is, null until a
     * view model is set.
     */
    @Bindable
    protected CallProfileViewModel mViewModel;

    /**
     * The local field count goes straight to the base class, which sizes its observable slots from
     * it.
     */
    protected FragmentCallProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView fragmentCallProfileRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCallProfileRecyclerview = fragmentCallProfileRecyclerview;
    }
    public abstract void setViewModel(@Nullable com.evviren.hola.app.mvvm.call.random.CallProfileViewModel viewModel);
    @Nullable
    public com.evviren.hola.app.mvvm.call.random.CallProfileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCallProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallProfileBinding>inflateInternal(inflater, com.evviren.hola.app.R.layout.fragment_call_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCallProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached, and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentCallProfileBinding>inflateInternal(inflater, com.evviren.hola.app.R.layout.fragment_call_profile, null, false, component);
    }
    @NonNull
    public static FragmentCallProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_call_profile.
        return (FragmentCallProfileBinding)bind(component, view, com.evviren.hola.app.R.layout.fragment_call_profile);
    }
}
