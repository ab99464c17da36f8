/*
 * Binds dialog_add_media, a LinearLayout holding three text views labelled for adding a photo,
 * adding a video and deferring. The inflate overloads build the layout and pass its root to bind,
 * or a caller can bind an existing view directly. bind finds each text view by ID in a fixed order
 * and throws a NullPointerException naming the first missing resource. Every field of a returned
 * binding is therefore non-null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogAddMediaBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView textViewAddPhoto;

    @NonNull public final TextView textViewAddVideo;

    @NonNull public final TextView textViewMaybeLater;

    private DialogAddMediaBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewAddPhoto, @NonNull TextView textViewAddVideo,
            @NonNull TextView textViewMaybeLater) {
        this.rootView = rootView;
        this.textViewAddPhoto = textViewAddPhoto;
        this.textViewAddVideo = textViewAddVideo;
        this.textViewMaybeLater = textViewMaybeLater;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the dialog root rather than the parent.
        // Adding to the parent is done by hand when asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_add_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddMediaBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is add photo, add video, maybe later. Only the first absent ID in that
        // order is reported.
        missingId: {
            id = R.id.text_view_add_photo;
            TextView textViewAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddPhoto == null) {
                break missingId;
            }

            id = R.id.text_view_add_video;
            TextView textViewAddVideo = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddVideo == null) {
                break missingId;
            }

            id = R.id.text_view_maybe_later;
            TextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
            if (textViewMaybeLater == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogAddMediaBinding((LinearLayout) rootView, textViewAddPhoto,
                    textViewAddVideo, textViewMaybeLater);
        }
        // Converts the failing numeric ID into its resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
