/*
 * Binds view_tips_and_tricks_item by inflating it straight into a parent the caller supplies, then
 * treating that parent as the root. Because the parent becomes rootView, getRoot returns the
 * container and not a view of this layout. The three child views are found by searching everything
 * under that container. Unlike the other holders, there is no overload that inflates without a
 * parent.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewTipsAndTricksItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent, or other view, was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView itemDesc;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ViewTipsAndTricksItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView itemDesc, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsAndTricksItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a named NullPointerException, since the inflated
    // views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent as its children.
    inflater.inflate(R.layout.view_tips_and_tricks_item, parent);
    // bind searches under parent, so each lookup returns the first matching view among all of
    // parent's children, including any views parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewTipsAndTricksItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.itemDesc;
      AppCompatTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, or the view bind was called with directly;
      // no cast is applied.
      return new ViewTipsAndTricksItemBinding(rootView, itemDesc, itemIcon, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
