/*
 * Inflates the activity_rental_booking_confirmation_inner_contents layout straight into a
 * caller-supplied parent. The binding holds no child views, and its root is that parent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Generated Binding class for the layout R.layout.activity_rental_booking_confirmation_inner_contents.
 */
public final class ActivityRentalBookingConfirmationInnerContentsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityRentalBookingConfirmationInnerContentsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate form, and it always needs a parent because the layout's views are added
     * into it.
     */
    @NonNull
    public static ActivityRentalBookingConfirmationInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the result to parent, so bind receives parent itself
        // rather than a view created from the layout.
        layoutInflater.inflate(R.layout.activity_rental_booking_confirmation_inner_contents, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityRentalBookingConfirmationInnerContentsBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityRentalBookingConfirmationInnerContentsBinding(rootView);
    }
}
