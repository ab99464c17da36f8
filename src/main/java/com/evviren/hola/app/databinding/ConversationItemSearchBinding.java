/*
 * Binds the conversation_item_search layout: a ConstraintLayout root holding a search EditText,
 * filter and search icons, and a separator view. Every inflate path ends in bind, which finds the
 * four children in a fixed order. bind throws a NullPointerException naming the first ID it cannot
 * find. The private constructor only runs after all lookups succeed, so each public field is
 * non-null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ConversationItemSearchBinding implements
        ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final EditText etSearch;

    @NonNull public final ImageView ivFilter;

    @NonNull public final ImageView ivSearch;

    @NonNull public final View viewSeparator;

    private ConversationItemSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind always receives the
        // layout's own root. With attachToParent true, the parent is required.
        View root = inflater.inflate(R.layout.conversation_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemSearchBinding bind(@NonNull View rootView) {
        int id;
        // The check order is et_search, iv_filter, iv_search, view_separator. Only the first
        // missing ID in that order reaches the error message.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.view_separator;
            // The field is typed as plain View, so any view class at this ID passes, unlike the
            // typed lookups above.
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ConversationItemSearchBinding((ConstraintLayout) rootView, etSearch, ivFilter,
                    ivSearch, viewSeparator);
        }
        // The int ID is turned into its resource name so the exception shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
