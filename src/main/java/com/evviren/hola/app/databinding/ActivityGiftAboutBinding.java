package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

/**
 * Binding for R.layout.activity_gift_about. It has no expressions; the code reads its views.
 */
public abstract class ActivityGiftAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftAboutHeader;

  @NonNull
  public final RecyclerView rvGiftValues;

  @NonNull
  public final TextView tvGiftInfoThirdContent;

  @NonNull
  public final TextView tvGiftInfoThirdTitle;

  @NonNull
  public final TextView tvWorksEarned;

  protected ActivityGiftAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftAboutHeader, RecyclerView rvGiftValues, TextView tvGiftInfoThirdContent,
      TextView tvGiftInfoThirdTitle, TextView tvWorksEarned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftAboutHeader = ivGiftAboutHeader;
    this.rvGiftValues = rvGiftValues;
    this.tvGiftInfoThirdContent = tvGiftInfoThirdContent;
    this.tvGiftInfoThirdTitle = tvGiftInfoThirdTitle;
    this.tvWorksEarned = tvWorksEarned;
  }

  @NonNull
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftAboutBinding>inflateInternal(inflater, R.layout.activity_gift_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftAboutBinding>inflateInternal(inflater, R.layout.activity_gift_about, null, false, component);
  }

  public static ActivityGiftAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_gift_about.
    return (ActivityGiftAboutBinding)bind(component, view, R.layout.activity_gift_about);
  }
}
