/*
 * Gives typed access to the five children of the item_discover_story layout, whose root is a
 * RelativeLayout. The children are a fading-edge border layout, the story image, a plain View
 * indicator, a circular user picture and a username text. inflate creates the layout and defers to
 * bind, which checks the children in a fixed order and throws on the first one absent, so a
 * returned binding has every field set.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverStoryBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one, or binding
     * fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FadingEdgeLayout boostedBorder;

    @NonNull
    public final ImageView storyImage;

    /**
     * Declared as a plain View, so only View methods such as visibility or background apply
     * without a cast.
     */
    @NonNull
    public final View storyIndicator;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final TextView username;

    private ItemDiscoverStoryBinding(@NonNull RelativeLayout rootView,
            @NonNull FadingEdgeLayout boostedBorder, @NonNull ImageView storyImage,
            @NonNull View storyIndicator, @NonNull CircleImageView userImage,
            @NonNull TextView username) {
        this.rootView = rootView;
        this.boostedBorder = boostedBorder;
        this.storyImage = storyImage;
        this.storyIndicator = storyIndicator;
        this.userImage = userImage;
        this.username = username;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params for that container. The
        // false argument leaves attaching to addView below.
        View root = inflater.inflate(R.layout.item_discover_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverStoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Every path out of this block either returns the binding or falls through to the throw
        // below. In the second case id is set to the lookup that failed, for example
        // R.id.story_indicator when no such child is found.
        missingId: {
            id = R.id.boosted_border;
            FadingEdgeLayout boostedBorder = ViewBindings.findChildViewById(rootView, id);
            if (boostedBorder == null) {
                break missingId;
            }

            id = R.id.story_image;
            ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
            if (storyImage == null) {
                break missingId;
            }

            id = R.id.story_indicator;
            View storyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (storyIndicator == null) {
                break missingId;
            }

            id = R.id.user_image;
            CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new ItemDiscoverStoryBinding((RelativeLayout) rootView, boostedBorder, storyImage,
                    storyIndicator, userImage, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
