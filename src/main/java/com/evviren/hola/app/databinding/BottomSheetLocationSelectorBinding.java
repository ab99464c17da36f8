/*
 * Abstract data binding for R.layout.bottom_sheet_location_selector that keeps a RecyclerView of
 * locations and two text views. Static inflate and bind calls route to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout ID. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class BottomSheetLocationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTagLocation;

  /**
   * Protected, so instances come through the inflate and bind paths rather than direct
   * construction; the three views arrive already resolved.
   */
  protected BottomSheetLocationSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLocations, TextView tvCancel, TextView tvTagLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocations = rvLocations;
    this.tvCancel = tvCancel;
    this.tvTagLocation = tvTagLocation;
  }

  @NonNull
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated layout can take root's layout params, and attachToRoot
    // decides whether the layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLocationSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLocationSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_selector, null, false, component);
  }

  /**
   * Unlike the ViewBinding classes, this method checks no child IDs itself; the lookup happens
   * inside ViewDataBinding.bind.
   */
  public static BottomSheetLocationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLocationSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetLocationSelectorBinding)bind(component, view, R.layout.bottom_sheet_location_selector);
  }
}
