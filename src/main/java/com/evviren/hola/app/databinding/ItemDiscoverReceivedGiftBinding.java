/*
 * Binds the item_discover_received_gift layout to typed fields: a gift image, a message text, a
 * LinearLayout send button with its own label, and a circular user picture, all under a
 * ConstraintLayout root. Inflation goes through the three-argument inflate, which hands the new
 * root to bind. bind looks up the five children in field order and builds the binding only after
 * every lookup succeeds.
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

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverReceivedGiftBinding implements ViewBinding {
    /**
     * getRoot returns this with the narrower ConstraintLayout type, which the override allows
     * because ViewBinding declares View as its return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView receivedGiftText;

    /**
     * The button is a LinearLayout container, and its label is the separate sendGiftButtonText
     * view, so text is set on that field, not on this one.
     */
    @NonNull
    public final LinearLayout sendGiftButton;

    @NonNull
    public final TextView sendGiftButtonText;

    @NonNull
    public final CircleImageView userImage;

    private ItemDiscoverReceivedGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView giftImage, @NonNull TextView receivedGiftText,
            @NonNull LinearLayout sendGiftButton, @NonNull TextView sendGiftButtonText,
            @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.giftImage = giftImage;
        this.receivedGiftText = receivedGiftText;
        this.sendGiftButton = sendGiftButton;
        this.sendGiftButtonText = sendGiftButtonText;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from a parent and
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. When it is true, addView below adds the
        // root, and that call needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_discover_received_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverReceivedGiftBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.received_gift_text;
            TextView receivedGiftText = ViewBindings.findChildViewById(rootView, id);
            if (receivedGiftText == null) {
                break missingId;
            }

            id = R.id.send_gift_button;
            LinearLayout sendGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftButton == null) {
                break missingId;
            }

            id = R.id.send_gift_button_text;
            TextView sendGiftButtonText = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftButtonText == null) {
                break missingId;
            }

            id = R.id.user_image;
            CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            return new ItemDiscoverReceivedGiftBinding((ConstraintLayout) rootView, giftImage,
                    receivedGiftText, sendGiftButton, sendGiftButtonText, userImage);
        }
        // Reached only through a break, with id holding the last id tried. For example, it is
        // R.id.send_gift_button when that lookup returned null. getResourceName turns the id into
        // a full name such as package:id/send_gift_button for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
