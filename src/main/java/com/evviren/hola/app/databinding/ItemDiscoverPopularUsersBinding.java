/*
 * Holds typed references to the two children of the item_discover_popular_users layout, a
 * RecyclerView and a heading text view, under a ConstraintLayout root. Either inflate overload
 * builds the layout and passes its root to bind. bind looks each child up by id and returns a
 * binding only when all are found. The constructor is private and only bind calls it, so no field
 * of a built binding is ever null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ItemDiscoverPopularUsersBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind, so a root that is not a ConstraintLayout fails there with
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView popularUsersList;

    @NonNull
    public final AppCompatTextView title;

    private ItemDiscoverPopularUsersBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView popularUsersList, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.popularUsersList = popularUsersList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverPopularUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverPopularUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that match it, and
        // attaching is left to addView below. When the flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_discover_popular_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverPopularUsersBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A failed lookup breaks out of this block with id still naming the view it was seeking.
        // For example, a missing title leaves id at R.id.title.
        missingId: {
            id = R.id.popularUsersList;
            RecyclerView popularUsersList = ViewBindings.findChildViewById(rootView, id);
            if (popularUsersList == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDiscoverPopularUsersBinding((ConstraintLayout) rootView, popularUsersList,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
