/*
 * Exposes the single text view of a nearby-place row and a NearbyPlace value that callers set and
 * read, plus static inflate and bind entry points. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin inflates or binds
 * R.layout.item_nearby_place through ViewDataBinding. The place lives in mItemNearbyPlace: the
 * subclass's setItemNearbyPlace writes it, and getItemNearbyPlace returns it unchanged, null
 * included.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.data.network.response.NearbyPlace;

/**
 * Binding for R.layout.item_nearby_place. One nearby place of the story location selector; the
 * adapter fills it.
 */
public abstract class ItemNearbyPlaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected NearbyPlace mItemNearbyPlace;

  protected ItemNearbyPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  /**
   * The implementation in ItemNearbyPlaceBindingImpl only stores the value. It requests no rebind,
   * so no view changes when a new place is set.
   */
  public abstract void setItemNearbyPlace(@Nullable NearbyPlace itemNearbyPlace);

  @Nullable
  public NearbyPlace getItemNearbyPlace() {
    return mItemNearbyPlace;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the row
   * itself.
   */
  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlaceBinding>inflateInternal(inflater, R.layout.item_nearby_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlaceBinding>inflateInternal(inflater, R.layout.item_nearby_place, null, false, component);
  }

  public static ItemNearbyPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_nearby_place.
    return (ItemNearbyPlaceBinding)bind(component, view, R.layout.item_nearby_place);
  }
}
