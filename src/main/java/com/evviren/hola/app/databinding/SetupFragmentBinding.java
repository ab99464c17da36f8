/*
 * Binds the setup_fragment layout, a ConstraintLayout holding a counter TextView, a ProgressBar
 * and a SetupViewPager. Both inflate overloads call bind after inflating. bind resolves the three
 * children by id in that order and throws on the first one missing, before it casts the root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.SetupViewPager;

public final class SetupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indicatorCounter;

  @NonNull
  public final ProgressBar setupProgress;

  /**
   * Typed as the app's own pager class, so the layout must use that class for this id.
   */
  @NonNull
  public final SetupViewPager setupViewPager;

  private SetupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indicatorCounter, @NonNull ProgressBar setupProgress,
      @NonNull SetupViewPager setupViewPager) {
    this.rootView = rootView;
    this.indicatorCounter = indicatorCounter;
    this.setupProgress = setupProgress;
    this.setupViewPager = setupViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching is done below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.setup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.indicatorCounter;
      TextView indicatorCounter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCounter == null) {
        break missingId;
      }

      id = R.id.setup_progress;
      ProgressBar setupProgress = ViewBindings.findChildViewById(rootView, id);
      if (setupProgress == null) {
        break missingId;
      }

      id = R.id.setupViewPager;
      // A plain pager or any other view under setupViewPager throws ClassCastException on
      // assignment instead of reaching the missing-view path.
      SetupViewPager setupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (setupViewPager == null) {
        break missingId;
      }

      return new SetupFragmentBinding((ConstraintLayout) rootView, indicatorCounter, setupProgress,
          setupViewPager);
    }
    // Example: if setup_progress and setupViewPager are both missing, only setup_progress is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
