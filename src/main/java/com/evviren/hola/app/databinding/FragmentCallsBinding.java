/*
 * Declares the binding type for the fragment_calls layout, which exposes eleven views as final
 * fields: two buttons, two constraint layouts, two images, a tab layout, a toolbar, two text views
 * and a ViewPager2. It has no bindable variable and no setViewModel, so callers only read the view
 * fields. The static inflate and bind overloads without a component forward to the deprecated ones
 * using DataBindingUtil's default component. Those overloads pass R.layout.fragment_calls to
 * ViewDataBinding.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class FragmentCallsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddAvatar;
    @NonNull
    public final android.widget.Button btnEnablePushNotification;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAvatarPhoto;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEnablePushNotification;
    @NonNull
    public final android.widget.ImageView ivCloseAddAvatarLayout;
    @NonNull
    public final android.widget.ImageView ivCloseEnableNotificationLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvBeMorePopular;
    @NonNull
    public final android.widget.TextView tvEnablePushNotificationHeader;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentCallsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddAvatar
        , android.widget.Button btnEnablePushNotification
        , androidx.constraintlayout.widget.ConstraintLayout clAvatarPhoto
        , androidx.constraintlayout.widget.ConstraintLayout clEnablePushNotification
        , android.widget.ImageView ivCloseAddAvatarLayout
        , android.widget.ImageView ivCloseEnableNotificationLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvBeMorePopular
        , android.widget.TextView tvEnablePushNotificationHeader
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // Only the slot count goes to the base class; each view arrives already located and cast
        // by the caller of this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAvatar = btnAddAvatar;
        this.btnEnablePushNotification = btnEnablePushNotification;
        this.clAvatarPhoto = clAvatarPhoto;
        this.clEnablePushNotification = clEnablePushNotification;
        this.ivCloseAddAvatarLayout = ivCloseAddAvatarLayout;
        this.ivCloseEnableNotificationLayout = ivCloseEnableNotificationLayout;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.tvBeMorePopular = tvBeMorePopular;
        this.tvEnablePushNotificationHeader = tvEnablePushNotificationHeader;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentCallsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that passes the layout id and component to inflateInternal; the
        // three-argument variant ends here.
        return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, R.layout.fragment_calls, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCallsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, R.layout.fragment_calls, null, false, component);
    }
    @NonNull
    public static FragmentCallsBinding bind(@NonNull android.view.View view) {
        // For a view inflated elsewhere; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_calls.
        return (FragmentCallsBinding)bind(component, view, R.layout.fragment_calls);
    }
}
