/*
 * Gives typed access to the conversation_item_call_history layout, whose LinearLayout root holds
 * one RecyclerView. Both inflate overloads build the view tree and pass its root to bind. Callers
 * can also call bind directly on a view they inflated themselves. bind looks up the single child
 * by ID and throws a NullPointerException naming the resource if it is absent, so a binding that
 * is returned always has both fields set.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ConversationItemCallHistoryBinding implements
        ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView conversationCallHistory;

    private ConversationItemCallHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView conversationCallHistory) {
        this.rootView = rootView;
        this.conversationCallHistory = conversationCallHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent and bind gets the right view. When attachToParent is true the parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.conversation_item_call_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemCallHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, and id still holds the ID that
        // failed for the shared error path below.
        missingId: {
            id = R.id.conversation_call_history;
            RecyclerView conversationCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (conversationCallHistory == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ConversationItemCallHistoryBinding((LinearLayout) rootView,
                    conversationCallHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
