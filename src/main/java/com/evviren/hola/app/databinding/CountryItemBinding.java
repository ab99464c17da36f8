/*
 * Binds country_item, a LinearLayout row with three text views for a country's code, flag and
 * name. The inflate overloads create the row and pass its root to bind, or callers use bind on a
 * row they already have. bind resolves the three children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. Every field of a returned binding is
 * therefore set.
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

public final class CountryItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView countryItemCode;

    @NonNull public final TextView countryItemFlag;

    @NonNull public final TextView countryItemName;

    private CountryItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView countryItemCode, @NonNull TextView countryItemFlag,
            @NonNull TextView countryItemName) {
        this.rootView = rootView;
        this.countryItemCode = countryItemCode;
        this.countryItemFlag = countryItemFlag;
        this.countryItemName = countryItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached row with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked only for layout params from the parent and never attaches.
        // Attaching is done by hand so bind still receives the row root; that step needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.country_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is code, flag, name. A labelled break carries the failing ID in id to
        // the error path.
        missingId: {
            id = R.id.country_item_code;
            TextView countryItemCode = ViewBindings.findChildViewById(rootView, id);
            if (countryItemCode == null) {
                break missingId;
            }

            id = R.id.country_item_flag;
            TextView countryItemFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryItemFlag == null) {
                break missingId;
            }

            id = R.id.country_item_name;
            TextView countryItemName = ViewBindings.findChildViewById(rootView, id);
            if (countryItemName == null) {
                break missingId;
            }

            // The row root must be a LinearLayout, or this cast throws ClassCastException.
            return new CountryItemBinding((LinearLayout) rootView, countryItemCode, countryItemFlag,
                    countryItemName);
        }
        // The numeric ID is resolved to its resource name so the exception names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
