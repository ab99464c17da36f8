/*
 * Binds conversation_item_header, a layout made of a single TextView. The binding's root and its
 * headerText field are therefore the same view object. bind does no child lookup at all: it checks
 * the view is non-null and casts it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ConversationItemHeaderBinding implements ViewBinding {
    @NonNull private final TextView rootView;

    @NonNull public final TextView headerText;

    private ConversationItemHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversation_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemHeaderBinding bind(@NonNull View rootView) {
        // There is no lookup here that could fail, so this explicit check is what keeps the
        // non-null fields from being set to null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields point to the same view. A root that is not a TextView throws
        // ClassCastException here.
        TextView headerText = (TextView) rootView;
        return new ConversationItemHeaderBinding((TextView) rootView, headerText);
    }
}
