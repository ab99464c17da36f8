/*
 * Finds the two required views of the splash layout, a dots ConstraintLayout and a logo image, and
 * keeps them with the ConstraintLayout root in final fields. Both inflate overloads end in bind,
 * which looks each id up in order and fails fast, so a binding only exists once every view is
 * present.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDots;

  @NonNull
  public final AppCompatImageView ivHolaLogo;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDots, @NonNull AppCompatImageView ivHolaLogo) {
    this.rootView = rootView;
    this.clDots = clDots;
    this.ivHolaLogo = ivHolaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, and success
    // returns from inside it. For example, if cl_dots is found but iv_hola_logo is not, id equals
    // R.id.iv_hola_logo when the throw below runs.
    missingId: {
      id = R.id.cl_dots;
      ConstraintLayout clDots = ViewBindings.findChildViewById(rootView, id);
      if (clDots == null) {
        break missingId;
      }

      id = R.id.iv_hola_logo;
      AppCompatImageView ivHolaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHolaLogo == null) {
        break missingId;
      }

      return new SplashFragmentBinding((ConstraintLayout) rootView, clDots, ivHolaLogo);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
