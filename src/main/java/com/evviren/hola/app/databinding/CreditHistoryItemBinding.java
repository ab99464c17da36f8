/*
 * Gives typed access to the twelve views of the credit_history_item layout under a LinearLayout
 * root. The views include the credit change amount and icon, a balance-after-transaction block, a
 * transaction photo, a reason, and a relative-time timestamp. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up all twelve children in the fixed order of its
 * steps and stops at the first missing one, throwing a NullPointerException with that resource's
 * name. Only when every lookup succeeds does the private constructor run, so a returned binding
 * never has a null field.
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

public final class CreditHistoryItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView balanceAfterTransaction;

    /**
     * Typed as ConstraintLayout, so the view at this ID must be that class or a subclass for
     * bind's assignment to succeed.
     */
    @NonNull public final ConstraintLayout balanceAfterTransactionLayout;

    @NonNull public final TextView balanceAfterTransactionText;

    @NonNull public final TextView creditChange;

    @NonNull public final ImageView creditChangeImage;

    @NonNull public final LinearLayout creditChangeLayout;

    @NonNull public final ImageView creditImage;

    @NonNull public final LinearLayout photoLayout;

    @NonNull public final ConstraintLayout topLayout;

    @NonNull public final ImageView transactionPhoto;

    @NonNull public final TextView transactionReason;

    /**
     * The layout must declare the library's RelativeTimeTextView at this ID; a plain TextView
     * there fails the typed lookup with ClassCastException.
     */
    @NonNull public final RelativeTimeTextView transactionTime;

    /**
     * Many parameters share a type, for example six TextView or ImageView slots. Arguments are
     * matched only by position, so swapping two of the same type still compiles but wires the
     * wrong views.
     */
    private CreditHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView balanceAfterTransaction,
            @NonNull ConstraintLayout balanceAfterTransactionLayout,
            @NonNull TextView balanceAfterTransactionText, @NonNull TextView creditChange,
            @NonNull ImageView creditChangeImage, @NonNull LinearLayout creditChangeLayout,
            @NonNull ImageView creditImage, @NonNull LinearLayout photoLayout,
            @NonNull ConstraintLayout topLayout, @NonNull ImageView transactionPhoto,
            @NonNull TextView transactionReason, @NonNull RelativeTimeTextView transactionTime) {
        this.rootView = rootView;
        this.balanceAfterTransaction = balanceAfterTransaction;
        this.balanceAfterTransactionLayout = balanceAfterTransactionLayout;
        this.balanceAfterTransactionText = balanceAfterTransactionText;
        this.creditChange = creditChange;
        this.creditChangeImage = creditChangeImage;
        this.creditChangeLayout = creditChangeLayout;
        this.creditImage = creditImage;
        this.photoLayout = photoLayout;
        this.topLayout = topLayout;
        this.transactionPhoto = transactionPhoto;
        this.transactionReason = transactionReason;
        this.transactionTime = transactionTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the item root itself, which bind needs. When
        // attachToParent is true the item is added to the parent afterwards, and a null parent
        // then throws.
        View root = inflater.inflate(R.layout.credit_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // The twelve lookups run in the order written. If several views are missing, only the
        // first one reached is reported; for example, a missing balance_after_transaction hides a
        // missing transaction_time.
        missingId: {
            id = R.id.balance_after_transaction;
            TextView balanceAfterTransaction = ViewBindings.findChildViewById(rootView, id);
            if (balanceAfterTransaction == null) {
                break missingId;
            }

            id = R.id.balance_after_transaction_layout;
            // Each typed assignment like this one also checks the view class. A view of another
            // type at this ID throws ClassCastException rather than reaching the missing-ID path.
            ConstraintLayout balanceAfterTransactionLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceAfterTransactionLayout == null) {
                break missingId;
            }

            id = R.id.balance_after_transaction_text;
            TextView balanceAfterTransactionText = ViewBindings.findChildViewById(rootView, id);
            if (balanceAfterTransactionText == null) {
                break missingId;
            }

            id = R.id.credit_change;
            TextView creditChange = ViewBindings.findChildViewById(rootView, id);
            if (creditChange == null) {
                break missingId;
            }

            id = R.id.credit_change_image;
            ImageView creditChangeImage = ViewBindings.findChildViewById(rootView, id);
            if (creditChangeImage == null) {
                break missingId;
            }

            id = R.id.credit_change_layout;
            LinearLayout creditChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditChangeLayout == null) {
                break missingId;
            }

            id = R.id.credit_image;
            ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
            if (creditImage == null) {
                break missingId;
            }

            id = R.id.photo_layout;
            LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
                break missingId;
            }

            // top_layout is looked up as a descendant anywhere under the root, so the nested
            // layouts and their children are all found from the same root.
            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.transaction_photo;
            ImageView transactionPhoto = ViewBindings.findChildViewById(rootView, id);
            if (transactionPhoto == null) {
                break missingId;
            }

            id = R.id.transaction_reason;
            TextView transactionReason = ViewBindings.findChildViewById(rootView, id);
            if (transactionReason == null) {
                break missingId;
            }

            id = R.id.transaction_time;
            RelativeTimeTextView transactionTime = ViewBindings.findChildViewById(rootView, id);
            if (transactionTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException. Arguments
            // follow the field order of the constructor.
            return new CreditHistoryItemBinding((LinearLayout) rootView, balanceAfterTransaction,
                    balanceAfterTransactionLayout, balanceAfterTransactionText, creditChange,
                    creditChangeImage, creditChangeLayout, creditImage, photoLayout, topLayout,
                    transactionPhoto, transactionReason, transactionTime);
        }
        // getResourceName gives the readable package:type/entry form of the failing ID for the
        // message. An ID the resources do not know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
