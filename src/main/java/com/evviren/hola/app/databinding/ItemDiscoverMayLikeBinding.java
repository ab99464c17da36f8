/*
 * Gives typed access to the "may like" discover section: a MayLikeGridView of photos and a title
 * text inside a ConstraintLayout root. The inflate overloads build the layout and pass the root to
 * bind. bind finds both children by ID and throws on the first one missing, so the fields are
 * never null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.discover.MayLikeGridView;

public final class ItemDiscoverMayLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The grid is the app's own MayLikeGridView type, so the view found under may_like_photos must
   * be that type.
   */
  @NonNull
  public final MayLikeGridView mayLikePhotos;

  @NonNull
  public final TextView mayLikeTitle;

  /**
   * Private; instances come only from bind, once both children are found.
   */
  private ItemDiscoverMayLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MayLikeGridView mayLikePhotos, @NonNull TextView mayLikeTitle) {
    this.rootView = rootView;
    this.mayLikePhotos = mayLikePhotos;
    this.mayLikeTitle = mayLikeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.item_discover_may_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverMayLikeBinding bind(@NonNull View rootView) {
    int id;
    // may_like_photos is searched before may_like_title. id keeps the last ID tried, for the error
    // message.
    missingId: {
      id = R.id.may_like_photos;
      MayLikeGridView mayLikePhotos = ViewBindings.findChildViewById(rootView, id);
      if (mayLikePhotos == null) {
        break missingId;
      }

      id = R.id.may_like_title;
      TextView mayLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mayLikeTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemDiscoverMayLikeBinding((ConstraintLayout) rootView, mayLikePhotos,
          mayLikeTitle);
    }
    // For example, a missing may_like_photos gives a message with that resource name, and the
    // title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
