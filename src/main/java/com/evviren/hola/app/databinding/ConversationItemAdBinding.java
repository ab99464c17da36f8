/*
 * View binding for conversation_item_ad, whose layout needs no child lookups. bind only checks the
 * root for null and wraps it as a LinearLayout. inflate inflates detached and adds the root to the
 * parent only when attachToParent is true.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ConversationItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConversationItemAdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.conversation_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemAdBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView, since the NonNull
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ConversationItemAdBinding((LinearLayout) rootView);
  }
}
