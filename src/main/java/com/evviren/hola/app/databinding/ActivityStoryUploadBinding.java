/*
 * Holds typed, non-null references to the views of the activity_story_upload layout, together with
 * the StoryUploadViewModel they are bound to. Every static inflate and bind overload ends in
 * ViewDataBinding, which inflates or attaches that layout and returns the concrete subclass. When
 * the caller passes no binding component, the default one is used. The view references are final
 * and fixed in the constructor. The view model lives in mViewModel and is replaced only through
 * the abstract setViewModel, which the subclass implements by marking it dirty and requesting a
 * rebind, so callers inflate or bind first and then set the view model.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStoryUploadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView btnAddElement;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ConstraintLayout clBoostStory;

  @NonNull
  public final ConstraintLayout clDragContainer;

  @NonNull
  public final ConstraintLayout clStoryTooltip;

  /**
   * Root container of the layout; the implementing class passes the view at binding index 0 here.
   */
  @NonNull
  public final ConstraintLayout clStoryUploadRoot;

  @NonNull
  public final ConstraintLayout clUploadStory;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final FrameLayout flUploadProgress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwitchCompat scBoostStory;

  @NonNull
  public final FrameLayout spfExitButton;

  @NonNull
  public final ImageView suPhotoPreview;

  /**
   * ExoPlayer view for video; its visibility, like suPhotoPreview's, is set from the view model by
   * the implementing class rather than here.
   */
  @NonNull
  public final PlayerView suVideoPreview;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvDragToDelete;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvQuestionDone;

  @NonNull
  public final View vTransparent;

  /**
   * Stays null until setViewModel runs; the subclass writes it and then schedules a rebind, so
   * assigning the field directly would leave the views showing old values.
   */
  @Bindable
  protected StoryUploadViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners in
   * (four for the story upload implementation); the view arguments arrive already cast from the
   * subclass's binding array, in the same order as the fields.
   */
  protected ActivityStoryUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView btnAddElement, TextView btnUpload, ConstraintLayout clBoostStory,
      ConstraintLayout clDragContainer, ConstraintLayout clStoryTooltip,
      ConstraintLayout clStoryUploadRoot, ConstraintLayout clUploadStory, FrameLayout flPreview,
      FrameLayout flUploadProgress, Guideline guideline, ImageView ivTooltip,
      ProgressBar progressBar1, SwitchCompat scBoostStory, FrameLayout spfExitButton,
      ImageView suPhotoPreview, PlayerView suVideoPreview, TextView tvBoost, TextView tvDragToDelete,
      TextView tvPreview, TextView tvQuestionDone, View vTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddElement = btnAddElement;
    this.btnUpload = btnUpload;
    this.clBoostStory = clBoostStory;
    this.clDragContainer = clDragContainer;
    this.clStoryTooltip = clStoryTooltip;
    this.clStoryUploadRoot = clStoryUploadRoot;
    this.clUploadStory = clUploadStory;
    this.flPreview = flPreview;
    this.flUploadProgress = flUploadProgress;
    this.guideline = guideline;
    this.ivTooltip = ivTooltip;
    this.progressBar1 = progressBar1;
    this.scBoostStory = scBoostStory;
    this.spfExitButton = spfExitButton;
    this.suPhotoPreview = suPhotoPreview;
    this.suVideoPreview = suVideoPreview;
    this.tvBoost = tvBoost;
    this.tvDragToDelete = tvDragToDelete;
    this.tvPreview = tvPreview;
    this.tvQuestionDone = tvQuestionDone;
    this.vTransparent = vTransparent;
  }

  /**
   * The implementation must store the value, set its dirty bit and request a rebind; null is
   * accepted and leaves the bound views at default values.
   */
  public abstract void setViewModel(@Nullable StoryUploadViewModel viewModel);

  @Nullable
  public StoryUploadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.inflateInternal, which inflates activity_story_upload
   * and returns the binding built for it; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryUploadBinding>inflateInternal(inflater, R.layout.activity_story_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryUploadBinding>inflateInternal(inflater, R.layout.activity_story_upload, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating again; the view should be the root
   * of activity_story_upload.
   */
  public static ActivityStoryUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, which is why the cast to this
    // type holds.
    return (ActivityStoryUploadBinding)bind(component, view, R.layout.activity_story_upload);
  }
}
