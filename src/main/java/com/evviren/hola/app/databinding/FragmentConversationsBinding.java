/*
 * Declares the conversations screen's views, which are public for callers to reach, along with a
 * ConversationsViewModel slot and static factories that inflate or bind the fragment_conversations
 * layout. A subclass supplies setViewModel and the binding logic. This class only stores the view
 * references given to its constructor and returns mViewModel from getViewModel. The factories
 * without a component fill in DataBindingUtil.getDefaultComponent() and go through the deprecated
 * Object-typed overloads to ViewDataBinding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.conversations.ConversationsViewModel;

public abstract class FragmentConversationsBinding extends ViewDataBinding {
    @NonNull
    public final TextView conversationDescription;
    @NonNull
    public final LinearLayout conversationListEmptyField;
    @NonNull
    public final ProgressBar conversationLoadingProgress;
    @NonNull
    public final ImageView conversationLogo;
    @NonNull
    public final LinearLayout conversationNoResultField;
    @NonNull
    public final TextView conversationTitle;
    @NonNull
    public final RecyclerView conversationsRecyclerView;
    @NonNull
    public final SwipeRefreshLayout conversationsSwipeLayout;
    @NonNull
    public final Toolbar conversationsToolbar;
    @NonNull
    public final TextView conversationsToolbarTitle;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
     * until a view model is set.
     */
    @Bindable
    protected ConversationsViewModel mViewModel;

    protected FragmentConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView conversationDescription, LinearLayout conversationListEmptyField,
        ProgressBar conversationLoadingProgress, ImageView conversationLogo,
        LinearLayout conversationNoResultField, TextView conversationTitle,
        RecyclerView conversationsRecyclerView, SwipeRefreshLayout conversationsSwipeLayout,
        Toolbar conversationsToolbar, TextView conversationsToolbarTitle) {
        // Each view argument is stored exactly as given; the subclass decides which mapped view
        // fills which parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationDescription = conversationDescription;
        this.conversationListEmptyField = conversationListEmptyField;
        this.conversationLoadingProgress = conversationLoadingProgress;
        this.conversationLogo = conversationLogo;
        this.conversationNoResultField = conversationNoResultField;
        this.conversationTitle = conversationTitle;
        this.conversationsRecyclerView = conversationsRecyclerView;
        this.conversationsSwipeLayout = conversationsSwipeLayout;
        this.conversationsToolbar = conversationsToolbar;
        this.conversationsToolbarTitle = conversationsToolbarTitle;
    }

    /**
     * In FragmentConversationsBindingImpl this stores the value in mViewModel, marks a flag and
     * schedules a rebind; null is accepted there.
     */
    public abstract void setViewModel(@Nullable ConversationsViewModel viewModel);

    @Nullable
    public ConversationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout parameters and, when attachToRoot is true, the parent the inflated
        // layout is added to.
        return ViewDataBinding.<FragmentConversationsBinding>inflateInternal(inflater, R.layout.fragment_conversations, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<FragmentConversationsBinding>inflateInternal(inflater, R.layout.fragment_conversations, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentConversationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentConversationsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind(Object, View, int). The cast assumes view came from
        // fragment_conversations.
        return (FragmentConversationsBinding)bind(bindingComponent, view, R.layout.fragment_conversations);
    }
}
