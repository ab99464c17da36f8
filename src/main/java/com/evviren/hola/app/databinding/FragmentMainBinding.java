/*
 * Gives typed access to the fragment_main layout: a ConstraintLayout root holding a
 * BottomNavigationView and a ViewPager. The inflate overloads inflate the layout and defer to
 * bind. bind fetches both children by id and throws a NullPointerException naming whichever one is
 * missing first.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evviren.hola.app.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvHola;

  @NonNull
  public final ViewPager flMain;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvHola, @NonNull ViewPager flMain) {
    this.rootView = rootView;
    this.bnvHola = bnvHola;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens by hand below, and that
    // step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are looked up in this order, so a layout missing both views reports bnv_hola.
      id = R.id.bnv_hola;
      BottomNavigationView bnvHola = ViewBindings.findChildViewById(rootView, id);
      if (bnvHola == null) {
        break missingId;
      }

      id = R.id.fl_main;
      ViewPager flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Both children are known to be
      // non-null at this point.
      return new FragmentMainBinding((ConstraintLayout) rootView, bnvHola, flMain);
    }
    // Translates the failing numeric id into its resource name so the exception message shows the
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
