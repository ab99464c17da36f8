/*
 * Gives typed access to the get_started_fragment layout, whose root is a ConstraintLayout. The
 * children it exposes are three FrameLayouts, a logo Guideline and ImageView, two LinearLayouts, a
 * ProgressBar, an ExoPlayer PlayerView and two TextViews. inflate creates the layout and passes
 * its root to bind, which must find all eleven ids before it constructs the binding. Layout ids
 * are snake_case while fields are camelCase, so renaming an id in the layout changes the field
 * name used by callers.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

public final class GetStartedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout facebookLoginHolder;

  @NonNull
  public final FrameLayout getStartedProgress;

  @NonNull
  public final FrameLayout googleLoginHolder;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is looked up like the others, so a
   * layout without it fails binding just as a missing visible view would.
   */
  @NonNull
  public final Guideline guidelineLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llExternalLogin;

  @NonNull
  public final LinearLayout llMoreOptions;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * PlayerView comes from the ExoPlayer library, so this layout cannot be bound unless that
   * library's view class is present at run time.
   */
  @NonNull
  public final PlayerView pvGetStarted;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvGetStartedPrivacy;

  /**
   * Private, so the only way to get an instance is through bind, which passes every view only
   * after all lookups have succeeded.
   */
  private GetStartedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout facebookLoginHolder, @NonNull FrameLayout getStartedProgress,
      @NonNull FrameLayout googleLoginHolder, @NonNull Guideline guidelineLogo,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llExternalLogin,
      @NonNull LinearLayout llMoreOptions, @NonNull ProgressBar pbLogin,
      @NonNull PlayerView pvGetStarted, @NonNull TextView tvAnonymous,
      @NonNull TextView tvGetStartedPrivacy) {
    this.rootView = rootView;
    this.facebookLoginHolder = facebookLoginHolder;
    this.getStartedProgress = getStartedProgress;
    this.googleLoginHolder = googleLoginHolder;
    this.guidelineLogo = guidelineLogo;
    this.ivLogo = ivLogo;
    this.llExternalLogin = llExternalLogin;
    this.llMoreOptions = llMoreOptions;
    this.pbLogin = pbLogin;
    this.pvGetStarted = pvGetStarted;
    this.tvAnonymous = tvAnonymous;
    this.tvGetStartedPrivacy = tvGetStartedPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, giving a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.get_started_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStartedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // first missing view's id; the order here, from facebook_login_holder to
    // tv_get_started_privacy, decides which id is reported when several are absent.
    missingId: {
      id = R.id.facebook_login_holder;
      FrameLayout facebookLoginHolder = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginHolder == null) {
        break missingId;
      }

      id = R.id.get_started_progress;
      FrameLayout getStartedProgress = ViewBindings.findChildViewById(rootView, id);
      if (getStartedProgress == null) {
        break missingId;
      }

      id = R.id.google_login_holder;
      FrameLayout googleLoginHolder = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginHolder == null) {
        break missingId;
      }

      id = R.id.guideline_logo;
      Guideline guidelineLogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_external_login;
      LinearLayout llExternalLogin = ViewBindings.findChildViewById(rootView, id);
      if (llExternalLogin == null) {
        break missingId;
      }

      id = R.id.ll_more_options;
      LinearLayout llMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOptions == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.pv_get_started;
      PlayerView pvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (pvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_get_started_privacy;
      TextView tvGetStartedPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStartedPrivacy == null) {
        break missingId;
      }

      // The cast expects the root passed to bind to be a ConstraintLayout, as the inflated
      // layout's root is.
      return new GetStartedFragmentBinding((ConstraintLayout) rootView, facebookLoginHolder,
          getStartedProgress, googleLoginHolder, guidelineLogo, ivLogo, llExternalLogin,
          llMoreOptions, pbLogin, pvGetStarted, tvAnonymous, tvGetStartedPrivacy);
    }
    // The numeric id is turned back into its resource name so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
