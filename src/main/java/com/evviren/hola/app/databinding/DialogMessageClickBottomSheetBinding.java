/*
 * Holds typed references to the views of the message-click bottom sheet: a LinearLayout root and
 * the copy, reply and translate rows. inflate loads R.layout.dialog_message_click_bottom_sheet,
 * adds the root to the parent by hand when asked, and passes it to bind. bind looks up ll_copy,
 * ll_reply and ll_translate in that order under the root, stops at the first one that is absent,
 * and throws NullPointerException naming it. llRoot needs no lookup because it is the root view
 * itself, cast to LinearLayout.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogMessageClickBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTranslate;

  /**
   * Private, so instances come only from bind; rootView and llRoot end up as the same object.
   */
  private DialogMessageClickBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llReply, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTranslate) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llReply = llReply;
    this.llRoot = llRoot;
    this.llTranslate = llTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageClickBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageClickBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root is always the inflated view and not the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_message_click_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageClickBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ll_copy;
      // findChildViewById searches below rootView and returns null when nothing there has the id.
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      // The root doubles as llRoot, so id is not changed for it; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      return new DialogMessageClickBottomSheetBinding((LinearLayout) rootView, llCopy, llReply,
          llRoot, llTranslate);
    }
    // Example: if ll_copy is found and ll_reply is not, id still holds R.id.ll_reply, and
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
