/*
 * Data-binding class for R.layout.bottom_sheet_after_report_photo_story, holding two buttons, two
 * guidelines, an image and two text views found during binding. The class is abstract and its
 * constructor protected, so instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, reached through the static overloads here. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class BottomSheetAfterReportPhotoStoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnClose;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing themselves,
   * yet they are exposed as fields like any other child with an ID.
   */
  @NonNull
  public final Guideline guidelineDescEnd;

  @NonNull
  public final Guideline guidelineDescStart;

  @NonNull
  public final ImageView ivClap;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleThanks;

  protected BottomSheetAfterReportPhotoStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBlock, Button btnClose, Guideline guidelineDescEnd,
      Guideline guidelineDescStart, ImageView ivClap, TextView tvDescription,
      TextView tvTitleThanks) {
    // ViewDataBinding needs the component, root and local field count; each view field is final
    // and is assigned exactly once after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnClose = btnClose;
    this.guidelineDescEnd = guidelineDescEnd;
    this.guidelineDescStart = guidelineDescStart;
    this.ivClap = ivClap;
    this.tvDescription = tvDescription;
    this.tvTitleThanks = tvTitleThanks;
  }

  @NonNull
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAfterReportPhotoStoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_after_report_photo_story, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller decides where
    // getRoot() goes.
    return ViewDataBinding.<BottomSheetAfterReportPhotoStoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_after_report_photo_story, null, false, component);
  }

  public static BottomSheetAfterReportPhotoStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAfterReportPhotoStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID so that it produces the binding for this
    // layout, and its result is cast to this class.
    return (BottomSheetAfterReportPhotoStoryBinding)bind(component, view, R.layout.bottom_sheet_after_report_photo_story);
  }
}
