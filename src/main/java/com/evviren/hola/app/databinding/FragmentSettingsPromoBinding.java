/*
 * Gives the code typed handles to the promo container, the image and the three text views of
 * fragment_settings_promo. Each overload without a component fetches the default one from
 * DataBindingUtil and passes it on. The overloads that take a component call ViewDataBinding with
 * the layout id, which builds the concrete binding. Nothing is bound from data, so the fields are
 * all the binding exposes.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.fragment_settings_promo. It has no expressions; the code reads its views.
 */
public abstract class FragmentSettingsPromoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettingsPromo;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final TextView tvPromoButton;

  @NonNull
  public final TextView tvPromoSubtitle;

  @NonNull
  public final TextView tvPromoTitle;

  /**
   * The parameters run in alphabetical field order, and each field is set exactly once here.
   */
  protected FragmentSettingsPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSettingsPromo, ImageView ivPromo, TextView tvPromoButton,
      TextView tvPromoSubtitle, TextView tvPromoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettingsPromo = clSettingsPromo;
    this.ivPromo = ivPromo;
    this.tvPromoButton = tvPromoButton;
    this.tvPromoSubtitle = tvPromoSubtitle;
    this.tvPromoTitle = tvPromoTitle;
  }

  /**
   * root lends layout parameters to the inflated view, and with attachToRoot true the view is also
   * added to it.
   */
  @NonNull
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the binding class made for fragment_settings_promo.
    return ViewDataBinding.<FragmentSettingsPromoBinding>inflateInternal(inflater, R.layout.fragment_settings_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from the XML are dropped, so the container
    // the caller adds it to sets them.
    return ViewDataBinding.<FragmentSettingsPromoBinding>inflateInternal(inflater, R.layout.fragment_settings_promo, null, false, component);
  }

  public static FragmentSettingsPromoBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_settings_promo.
    return (FragmentSettingsPromoBinding)bind(component, view, R.layout.fragment_settings_promo);
  }
}
