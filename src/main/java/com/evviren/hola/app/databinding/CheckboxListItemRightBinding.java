/*
 * View binding for the checkbox_list_item_right layout, holding its LinearLayout root and checkbox
 * child. inflate inflates detached, optionally adds the root to the parent, and passes it to bind.
 * bind finds the checkbox by ID and throws a NullPointerException naming the ID when it is
 * missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class CheckboxListItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private CheckboxListItemRightBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxListItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view joins the parent through addView when
    // attachToParent is true, and a null parent with true throws at that call.
    View root = inflater.inflate(R.layout.checkbox_list_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxListItemRightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return, so control falls through to the error
    // path with id still set to R.id.checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Reached only when the checkbox was found; the cast requires the layout's top view to be a
      // LinearLayout.
      return new CheckboxListItemRightBinding((LinearLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // itself if the resources do not know the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
