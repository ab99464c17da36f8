/*
 * Binds the item_follow layout, which pairs a circular user picture, a follow image and a username
 * text under a ConstraintLayout. inflate creates the view tree and calls bind. bind resolves the
 * three children in that order and throws on the first missing id, so a returned binding has all
 * three set.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civUserPicture;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final TextView tvUsername;

    private ItemFollowBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civUserPicture, @NonNull ImageView ivFollow,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.civUserPicture = civUserPicture;
        this.ivFollow = ivFollow;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only guides the layout params here. When attachToParent is true, addView attaches
        // the root, and that call requires a non-null parent.
        View root = inflater.inflate(R.layout.item_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The labeled block takes the place of nested ifs. A null lookup breaks out with id
        // already set, for example to R.id.iv_follow, and the code after the block turns that id
        // into the message.
        missingId: {
            id = R.id.civ_user_picture;
            CircleImageView civUserPicture = ViewBindings.findChildViewById(rootView, id);
            if (civUserPicture == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            return new ItemFollowBinding((ConstraintLayout) rootView, civUserPicture, ivFollow,
                    tvUsername);
        }
        // getResourceName returns the full name in package:type/entry form, such as
        // package:id/tv_username, so the exception names the exact child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
