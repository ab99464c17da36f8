/*
 * Wraps the item_gift_values layout, an icon and two text views under a ConstraintLayout root, in
 * typed fields. Callers either inflate it or pass an existing view to bind. bind checks the three
 * children in order and either returns a complete binding or throws an exception naming the absent
 * one.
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

public final class ItemGiftValuesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind obtains it by casting the view it was given to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView giftTypeIcon;

    @NonNull
    public final TextView giftTypeName;

    @NonNull
    public final TextView giftValue;

    private ItemGiftValuesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView giftTypeIcon, @NonNull TextView giftTypeName,
            @NonNull TextView giftValue) {
        this.rootView = rootView;
        this.giftTypeIcon = giftTypeIcon;
        this.giftTypeName = giftTypeName;
        this.giftValue = giftValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftValuesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching, so the caller must add the
        // returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_values, parent, false);
        // Attachment happens here, not in the inflater call, and only when the flag is true. A
        // null parent with a true flag throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftValuesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.gift_type_icon;
            ImageView giftTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftTypeIcon == null) {
                break missingId;
            }

            id = R.id.gift_type_name;
            TextView giftTypeName = ViewBindings.findChildViewById(rootView, id);
            if (giftTypeName == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the constructor below means giftTypeIcon and
            // giftTypeName were already found non-null.
            id = R.id.gift_value;
            TextView giftValue = ViewBindings.findChildViewById(rootView, id);
            if (giftValue == null) {
                break missingId;
            }

            return new ItemGiftValuesBinding((ConstraintLayout) rootView, giftTypeIcon, giftTypeName,
                    giftValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
