/*
 * Holds the five views of the conversation_item_conversation layout under a ConstraintLayout root:
 * a relative-time date view, an avatar image, message and username text views, and the layout
 * around the avatar. Each inflate overload builds the tree and hands its root to bind. bind
 * resolves every child by ID in a fixed order and stops at the first one that is missing,
 * reporting that ID by its resource name. All fields are final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from and cannot be re-pointed.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.evviren.hola.app.R;

public final class ConversationItemConversationBinding implements
        ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * The field is typed as the library's RelativeTimeTextView, so the layout must declare that
     * class at this ID. Otherwise the generic lookup in bind fails with a ClassCastException when
     * it assigns the view.
     */
    @NonNull public final RelativeTimeTextView conversationDate;

    @NonNull public final ImageView conversationImageAvatar;

    @NonNull public final TextView conversationMessage;

    @NonNull public final TextView conversationUsername;

    @NonNull public final LinearLayout imageAvatarLayout;

    private ConversationItemConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeTimeTextView conversationDate,
            @NonNull ImageView conversationImageAvatar, @NonNull TextView conversationMessage,
            @NonNull TextView conversationUsername, @NonNull LinearLayout imageAvatarLayout) {
        this.rootView = rootView;
        this.conversationDate = conversationDate;
        this.conversationImageAvatar = conversationImageAvatar;
        this.conversationMessage = conversationMessage;
        this.conversationUsername = conversationUsername;
        this.imageAvatarLayout = imageAvatarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent. The root therefore gets no parent layout
        // params and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params, never to attach, so the returned
        // root is the item itself. Attaching happens by hand afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.conversation_item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemConversationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below. If several views are absent, only the first in this
        // order is reported; for example, a missing date hides a missing username.
        missingId: {
            id = R.id.conversation_date;
            RelativeTimeTextView conversationDate = ViewBindings.findChildViewById(rootView, id);
            if (conversationDate == null) {
                break missingId;
            }

            id = R.id.conversation_image_avatar;
            ImageView conversationImageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (conversationImageAvatar == null) {
                break missingId;
            }

            id = R.id.conversation_message;
            TextView conversationMessage = ViewBindings.findChildViewById(rootView, id);
            if (conversationMessage == null) {
                break missingId;
            }

            id = R.id.conversation_username;
            TextView conversationUsername = ViewBindings.findChildViewById(rootView, id);
            if (conversationUsername == null) {
                break missingId;
            }

            id = R.id.image_avatar_layout;
            LinearLayout imageAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatarLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a layout with any other root type throws
            // ClassCastException at this cast.
            return new ConversationItemConversationBinding((ConstraintLayout) rootView,
                    conversationDate, conversationImageAvatar, conversationMessage,
                    conversationUsername, imageAvatarLayout);
        }
        // getResourceName turns the int ID into a readable package:type/entry name for the
        // message. An ID unknown to the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
