/*
 * Defines the data binding for the countries_dialog_fragment layout. It exposes the country
 * RecyclerView and the SearchView and carries a bindable CountriesDialogViewModel variable. The
 * static inflate and bind methods do no setup of their own. They forward the layout resource and a
 * binding component to ViewDataBinding, which returns the concrete binding registered for that
 * layout. The view model lives in mViewModel: a subclass's setViewModel writes it and getViewModel
 * reads it back.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogViewModel;

public abstract class CountriesDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView countriesRecyclerView;

    @NonNull
    public final SearchView countrySearchInputField;

    @Bindable
    protected CountriesDialogViewModel mViewModel;

    protected CountriesDialogFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView countriesRecyclerView, SearchView countrySearchInputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countriesRecyclerView = countriesRecyclerView;
        this.countrySearchInputField = countrySearchInputField;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and whether setting it
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CountriesDialogViewModel viewModel);

    @Nullable
    public CountriesDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, which stays null
        // unless one was set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is true,
        // the new view is also added to root.
        return ViewDataBinding.<CountriesDialogFragmentBinding>inflateInternal(inflater, R.layout.countries_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CountriesDialogFragmentBinding>inflateInternal(inflater, R.layout.countries_dialog_fragment, null, false, component);
    }

    @NonNull
    public static CountriesDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountriesDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses ViewDataBinding's lookup by layout ID for an already inflated view. The view must
        // be the root of this layout for the result to have this type.
        return (CountriesDialogFragmentBinding)bind(component, view, R.layout.countries_dialog_fragment);
    }
}
