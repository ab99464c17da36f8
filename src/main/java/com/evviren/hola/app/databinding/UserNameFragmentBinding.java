/*
 * Binds the user-name screen: a continue Button, a description and a title TextView, and an
 * AppCompatEditText under a ConstraintLayout root. Both inflate overloads end in bind. Bind
 * resolves the four ids in a fixed order and returns a binding only when all are present,
 * otherwise throwing with the first missing id's name.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class UserNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button userNameContinue;

  @NonNull
  public final TextView userNameDesc;

  /**
   * Typed as AppCompatEditText, so the lookup in bind needs a view of that class or a subclass
   * under this id.
   */
  @NonNull
  public final AppCompatEditText userNameEditText;

  @NonNull
  public final TextView userNameText;

  private UserNameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button userNameContinue, @NonNull TextView userNameDesc,
      @NonNull AppCompatEditText userNameEditText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.userNameContinue = userNameContinue;
    this.userNameDesc = userNameDesc;
    this.userNameEditText = userNameEditText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params, but attachment is done with addView afterwards so bind
    // receives the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.user_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Order is continue button, description, edit text, title. With the edit text missing, id
    // equals R.id.userNameEditText when the block is left.
    missingId: {
      id = R.id.userNameContinue;
      Button userNameContinue = ViewBindings.findChildViewById(rootView, id);
      if (userNameContinue == null) {
        break missingId;
      }

      id = R.id.userNameDesc;
      TextView userNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (userNameDesc == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      // A view with this id of another class throws ClassCastException at this assignment rather
      // than breaking out.
      AppCompatEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // All four children are non-null here. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new UserNameFragmentBinding((ConstraintLayout) rootView, userNameContinue,
          userNameDesc, userNameEditText, userNameText);
    }
    // Resolves the integer id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
