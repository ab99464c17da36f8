/*
 * Holds typed references to the views of the fragment_viewer_stream_end_fragment layout: a
 * ConstraintLayout root with six text views and two rating bars, all of them required. Both
 * inflate overloads end in bind. bind looks up each child id in a fixed order and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 * Instances come only from bind, because the constructor is private.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentViewerStreamEndFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView profileButton;

  @NonNull
  public final AppCompatRatingBar rbCelebration;

  @NonNull
  public final AppCompatRatingBar rbStream;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView tvCelebration;

  @NonNull
  public final AppCompatTextView tvStream;

  private FragmentViewerStreamEndFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView headerText1,
      @NonNull AppCompatTextView profileButton, @NonNull AppCompatRatingBar rbCelebration,
      @NonNull AppCompatRatingBar rbStream, @NonNull AppCompatTextView shareButton,
      @NonNull AppCompatTextView tvCelebration, @NonNull AppCompatTextView tvStream) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.headerText1 = headerText1;
    this.profileButton = profileButton;
    this.rbCelebration = rbCelebration;
    this.rbStream = rbStream;
    this.shareButton = shareButton;
    this.tvCelebration = tvCelebration;
    this.tvStream = tvStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerStreamEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout parameters declared on the root are not applied, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerStreamEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout parameters apply without attaching, and the view
    // is added by hand only when asked. attachToParent true needs a non-null parent, otherwise
    // addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_viewer_stream_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerStreamEndFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the message names the view that was
    // missing.
    int id;
    // Each break leaves this labelled block early, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.cancelText;
      // Lookups stop at the first missing view; later ids are not checked.
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.headerText1;
      AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.profileButton;
      AppCompatTextView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.rb_celebration;
      AppCompatRatingBar rbCelebration = ViewBindings.findChildViewById(rootView, id);
      if (rbCelebration == null) {
        break missingId;
      }

      id = R.id.rb_stream;
      AppCompatRatingBar rbStream = ViewBindings.findChildViewById(rootView, id);
      if (rbStream == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_celebration;
      AppCompatTextView tvCelebration = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebration == null) {
        break missingId;
      }

      id = R.id.tv_stream;
      AppCompatTextView tvStream = ViewBindings.findChildViewById(rootView, id);
      if (tvStream == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentViewerStreamEndFragmentBinding((ConstraintLayout) rootView, cancelText,
          headerText1, profileButton, rbCelebration, rbStream, shareButton, tvCelebration,
          tvStream);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing rb_stream
    // ends the message with id/rb_stream.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
