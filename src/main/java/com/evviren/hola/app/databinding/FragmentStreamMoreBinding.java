/*
 * Holds typed references to the stream "more" layout: a ConstraintLayout root holding a
 * LinearLayout, a separator, a ShapeableImageView profile photo and a user name text view. inflate
 * creates the view tree and passes it to bind, which looks up the four children by id one after
 * another. The constructor is private and only bind calls it, and only after every lookup
 * succeeded. A failed lookup jumps out of the labeled block and throws a NullPointerException
 * carrying the resource name of the missing id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class FragmentStreamMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final AppCompatTextView userName;

  private FragmentStreamMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout block, @NonNull View firstSeparator,
      @NonNull ShapeableImageView profilePhoto, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.block = block;
    this.firstSeparator = firstSeparator;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_stream_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error, with id still holding
    // the failed id.
    missingId: {
      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentStreamMoreBinding((ConstraintLayout) rootView, block, firstSeparator,
          profilePhoto, userName);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
