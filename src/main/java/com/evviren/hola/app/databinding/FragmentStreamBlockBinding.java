/*
 * Holds typed references to the block layout: a ConstraintLayout root with two LinearLayout rows
 * and a separator view. Both inflate overloads inflate the layout without attaching it and then
 * call bind, which finds the three children by id in order. bind builds the object only if all
 * three exist, so its public fields are never null; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentStreamBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final LinearLayout blockAndReport;

  @NonNull
  public final View firstSeparator;

  private FragmentStreamBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout block, @NonNull LinearLayout blockAndReport,
      @NonNull View firstSeparator) {
    this.rootView = rootView;
    this.block = block;
    this.blockAndReport = blockAndReport;
    this.firstSeparator = firstSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stream_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamBlockBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the break leaves it set to the id that failed.
    missingId: {
      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.blockAndReport;
      LinearLayout blockAndReport = ViewBindings.findChildViewById(rootView, id);
      if (blockAndReport == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout; a layout with another root type fails here.
      return new FragmentStreamBlockBinding((ConstraintLayout) rootView, block, blockAndReport,
          firstSeparator);
    }
    // Builds the error text from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
