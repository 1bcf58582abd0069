/*
 * Binds the rides and bookings list screen: a RecyclerView and a loading spinner under a
 * LinearLayout root. inflate loads R.layout.activity_rides_and_bookings and delegates to bind.
 * bind requires both children and reports the first missing ID in a NullPointerException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRidesAndBookingsBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final RecyclerView ridesAndBookingsList;
    public final LegacySpinnerView spinnerView;

    private ActivityRidesAndBookingsBinding(final LinearLayout rootView, final RecyclerView ridesAndBookingsList, final LegacySpinnerView spinnerView) {
        this.rootView = rootView;
        this.ridesAndBookingsList = ridesAndBookingsList;
        this.spinnerView = spinnerView;
    }

    /**
     * Only null results are reported by ID. A view with the right ID but another class fails the
     * implicit generic cast with ClassCastException.
     */
    public static ActivityRidesAndBookingsBinding bind(final View view) {
        int missingId = R.id.ridesAndBookingsList;
        final RecyclerView ridesAndBookingsList = view.findViewById(R.id.ridesAndBookingsList);
        if (ridesAndBookingsList != null) {
            missingId = R.id.spinnerView;
            final LegacySpinnerView legacySpinnerView = view.findViewById(R.id.spinnerView);
            if (legacySpinnerView != null) {
                // Reached only when both lookups succeed; the root cast requires a LinearLayout.
                return new ActivityRidesAndBookingsBinding((LinearLayout)view, ridesAndBookingsList, legacySpinnerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityRidesAndBookingsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that bind always receives this layout's root, never the
     * parent. Attachment happens afterwards, only when attachToParent is true.
     */
    public static ActivityRidesAndBookingsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_rides_and_bookings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
