/*
 * Wraps a layout whose root is a TextCell and which exposes no child views, so binding consists
 * only of a null check and a cast of the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.TextCell;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewRentalCancellationTextCellBinding implements ViewBinding {
    @NonNull
    private final TextCell rootView;

    private ViewRentalCancellationTextCellBinding(@NonNull final TextCell rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextCell getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRentalCancellationTextCellBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRentalCancellationTextCellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that parent can supply LayoutParams; parent must be
        // non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.view_rental_cancellation_text_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRentalCancellationTextCellBinding bind(@NonNull final View rootView) {
        // Fails at once with a NullPointerException whose message is rootView, and the cast below
        // throws ClassCastException if the root is not a TextCell.
        Objects.requireNonNull(rootView, "rootView");
        return new ViewRentalCancellationTextCellBinding((TextCell) rootView);
    }
}
