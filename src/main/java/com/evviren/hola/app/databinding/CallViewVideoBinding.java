/*
 * Binds the video call view layout: two RoundedSurfaceView fields for local and remote video, the
 * camera flip, close and maximize icons, and a tooltip made of a ConstraintLayout, an arrow, a
 * rectangle and its text. Both inflate overloads funnel into bind, which resolves the nine ids one
 * after another and throws on the first absent one. Otherwise it casts the root to
 * ConstraintLayout and passes every reference to the private constructor. Because the fields are
 * public and final, callers read the views directly but cannot swap them for others.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.RoundedSurfaceView;

public final class CallViewVideoBinding implements ViewBinding {
  /**
   * The same object bind received, so getRoot returns the tree that bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arrow;

  @NonNull
  public final ConstraintLayout clVideoTooltip;

  @NonNull
  public final ImageView ivCamFlip;

  @NonNull
  public final ImageView ivCloseCall;

  @NonNull
  public final ImageView ivMaximizeCall;

  @NonNull
  public final RoundedSurfaceView rsvLocal;

  @NonNull
  public final RoundedSurfaceView rsvRemote;

  @NonNull
  public final TextView sendGiftTooltipText;

  @NonNull
  public final FrameLayout tooltipRectangle;

  private CallViewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout arrow,
      @NonNull ConstraintLayout clVideoTooltip, @NonNull ImageView ivCamFlip,
      @NonNull ImageView ivCloseCall, @NonNull ImageView ivMaximizeCall,
      @NonNull RoundedSurfaceView rsvLocal, @NonNull RoundedSurfaceView rsvRemote,
      @NonNull TextView sendGiftTooltipText, @NonNull FrameLayout tooltipRectangle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clVideoTooltip = clVideoTooltip;
    this.ivCamFlip = ivCamFlip;
    this.ivCloseCall = ivCloseCall;
    this.ivMaximizeCall = ivMaximizeCall;
    this.rsvLocal = rsvLocal;
    this.rsvRemote = rsvRemote;
    this.sendGiftTooltipText = sendGiftTooltipText;
    this.tooltipRectangle = tooltipRectangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards, so the call still
    // returns the layout root. A true attachToParent needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.call_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallViewVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before the search, so on a break id names the view that failed. For
    // example, a layout missing only rsv_remote passes the first six lookups and reports
    // rsv_remote.
    missingId: {
      id = R.id.arrow;
      FrameLayout arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cl_video_tooltip;
      ConstraintLayout clVideoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (clVideoTooltip == null) {
        break missingId;
      }

      id = R.id.iv_cam_flip;
      ImageView ivCamFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivCamFlip == null) {
        break missingId;
      }

      id = R.id.iv_close_call;
      ImageView ivCloseCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCall == null) {
        break missingId;
      }

      id = R.id.iv_maximize_call;
      ImageView ivMaximizeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximizeCall == null) {
        break missingId;
      }

      id = R.id.rsv_local;
      RoundedSurfaceView rsvLocal = ViewBindings.findChildViewById(rootView, id);
      if (rsvLocal == null) {
        break missingId;
      }

      id = R.id.rsv_remote;
      RoundedSurfaceView rsvRemote = ViewBindings.findChildViewById(rootView, id);
      if (rsvRemote == null) {
        break missingId;
      }

      id = R.id.send_gift_tooltip_text;
      TextView sendGiftTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTooltipText == null) {
        break missingId;
      }

      id = R.id.tooltip_rectangle;
      FrameLayout tooltipRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRectangle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is some other type.
      return new CallViewVideoBinding((ConstraintLayout) rootView, arrow, clVideoTooltip, ivCamFlip,
          ivCloseCall, ivMaximizeCall, rsvLocal, rsvRemote, sendGiftTooltipText, tooltipRectangle);
    }
    // The resource name comes from the view's own resources, so it resolves ids defined in this
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
