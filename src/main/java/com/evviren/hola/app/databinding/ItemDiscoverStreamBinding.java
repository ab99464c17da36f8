/*
 * Maps the item_discover_stream layout, a CardView root holding six image views and two text
 * views, onto typed fields. The three-argument inflate builds the layout and passes the root to
 * bind, and the one-argument form does the same with no parent. bind searches for the eight
 * children in declaration order and stops at the first one absent. Only a complete set reaches the
 * private constructor, so every field is non-null once a binding exists.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ItemDiscoverStreamBinding implements ViewBinding {
    /**
     * bind casts the bound view to CardView, so a layout with any other top element throws a
     * ClassCastException there.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * ivBoostBorder, ivBorder and ivPopularBorder are three separate image views, each bound to
     * its own id, so each can be shown or styled independently.
     */
    @NonNull
    public final AppCompatImageView ivBoostBorder;

    @NonNull
    public final AppCompatImageView ivBorder;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivPopularBorder;

    @NonNull
    public final AppCompatImageView ivStream;

    @NonNull
    public final AppCompatImageView ivViewerIcon;

    /**
     * findChildViewById is generic, so its result is cast on assignment. The layout's tv_name and
     * tv_view must therefore be AppCompatTextView or a subclass, or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvView;

    private ItemDiscoverStreamBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull AppCompatImageView ivBoostBorder, @NonNull AppCompatImageView ivBorder,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivPopularBorder,
            @NonNull AppCompatImageView ivStream, @NonNull AppCompatImageView ivViewerIcon,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvView) {
        this.rootView = rootView;
        this.ivBoostBorder = ivBoostBorder;
        this.ivBorder = ivBorder;
        this.ivIcon = ivIcon;
        this.ivPopularBorder = ivPopularBorder;
        this.ivStream = ivStream;
        this.ivViewerIcon = ivViewerIcon;
        this.tvName = tvName;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root has no
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag stays false. When attachToParent is true, addView below
        // does the attaching, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_discover_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverStreamBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // With eight lookups, the order decides which id is reported. If both iv_icon and tv_name
        // are absent, the break at iv_icon comes first, and only that id reaches the message.
        missingId: {
            id = R.id.iv_boost_border;
            AppCompatImageView ivBoostBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBoostBorder == null) {
                break missingId;
            }

            id = R.id.iv_border;
            AppCompatImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBorder == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_popular_border;
            AppCompatImageView ivPopularBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivPopularBorder == null) {
                break missingId;
            }

            id = R.id.iv_stream;
            AppCompatImageView ivStream = ViewBindings.findChildViewById(rootView, id);
            if (ivStream == null) {
                break missingId;
            }

            id = R.id.iv_viewer_icon;
            AppCompatImageView ivViewerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivViewerIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_view;
            AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            return new ItemDiscoverStreamBinding((CardView) rootView, ivBoostBorder, ivBorder, ivIcon,
                    ivPopularBorder, ivStream, ivViewerIcon, tvName, tvView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
