/*
 * Binds the fragment_live_stream_tips_and_tricks layout, whose root is a NestedScrollView, to
 * typed fields for its two named children. inflate inflates the layout and hands the root to bind.
 * bind looks up both children and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentLiveStreamTipsAndTricksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final AppCompatTextView title;

  private FragmentLiveStreamTipsAndTricksBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout rootLinearLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rootLinearLayout = rootLinearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamTipsAndTricksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamTipsAndTricksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only resolves layout params. The manual addView below attaches the view when
    // asked, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_live_stream_tips_and_tricks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamTipsAndTricksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the labeled block with id set to the missing view's id. Falling
    // past the last lookup means both views were found.
    missingId: {
      id = R.id.rootLinearLayout;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after both lookups succeeded, so neither field can be null.
      return new FragmentLiveStreamTipsAndTricksBinding((NestedScrollView) rootView,
          rootLinearLayout, title);
    }
    // Uses the id kept from the failed lookup. If rootLinearLayout is missing, title is never
    // checked and only rootLinearLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
