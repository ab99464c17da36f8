/*
 * Holds the two views of the fragment_chat_placeholder layout, a RecyclerView and a TextView.
 * Static factories create the binding either by inflating that layout or by wrapping a view
 * already inflated from it. The overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed variants,
 * which call into ViewDataBinding. No view model or bindable variable is declared.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

public abstract class FragmentChatPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPlaceholder;
    @NonNull
    public final TextView tvPlaceholder;

    protected FragmentChatPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvPlaceholder, TextView tvPlaceholder) {
        // _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPlaceholder = rvPlaceholder;
        this.tvPlaceholder = tvPlaceholder;
    }

    @NonNull
    public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
        // inflated layout is added to.
        return ViewDataBinding.<FragmentChatPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_chat_placeholder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<FragmentChatPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_chat_placeholder, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentChatPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentChatPlaceholderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Resolves to ViewDataBinding's static bind(Object, View, int), not to this class's
        // overload, because the component comes first. The cast assumes that view was inflated
        // from fragment_chat_placeholder.
        return (FragmentChatPlaceholderBinding)bind(bindingComponent, view, R.layout.fragment_chat_placeholder);
    }
}
