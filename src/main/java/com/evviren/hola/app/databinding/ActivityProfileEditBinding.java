/*
 * Abstract binding for activity_profile_edit that exposes six view handles and a
 * ProfileEditViewModel variable. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the component-taking forms. Those forms pass
 * the layout id to the ViewDataBinding helpers. The concrete subclass decides how setViewModel
 * stores the model, while getViewModel reads the field directly.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditViewModel;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final TextView editProfileToolbarSubtitle;

  @NonNull
  public final TextView editProfileToolbarTitle;

  @NonNull
  public final WebView igWebView;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final RecyclerView profileEditRecyclerView;

  @Bindable
  protected ProfileEditViewModel mViewModel;

  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar editProfileToolbar, TextView editProfileToolbarSubtitle,
      TextView editProfileToolbarTitle, WebView igWebView, TextView previewButton,
      RecyclerView profileEditRecyclerView) {
    // The subclass supplies the local field count and the views already cast to their types, in
    // the parameter order declared here.
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileToolbar = editProfileToolbar;
    this.editProfileToolbarSubtitle = editProfileToolbarSubtitle;
    this.editProfileToolbarTitle = editProfileToolbarTitle;
    this.igWebView = igWebView;
    this.previewButton = previewButton;
    this.profileEditRecyclerView = profileEditRecyclerView;
  }

  /**
   * Implemented by the subclass. The getter below returns whatever that implementation stored.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the activity_profile_edit layout id, and the
    // result is typed as this binding. This overload is marked deprecated in favour of the
    // default-component forms.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller receives a detached root and must place it.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_profile_edit layout for this cast to
    // hold.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
