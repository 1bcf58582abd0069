/*
 * Binds the two views of the ride date picking layout: a hint TextView and a PickDatesView.
 * inflate loads R.layout.activity_ride_pick_dates and passes the root to bind. bind looks up both
 * views by ID, throws with the resource name of the first one missing, and casts the root to
 * LinearLayout.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.R;
import dk.talromex.legacy.views.ride.create.PickDatesView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRidePickDatesBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final TextView clickMultipleRidesHintView;
    public final PickDatesView pickDatesView;

    private ActivityRidePickDatesBinding(final LinearLayout rootView, final TextView clickMultipleRidesHintView, final PickDatesView pickDatesView) {
        this.rootView = rootView;
        this.clickMultipleRidesHintView = clickMultipleRidesHintView;
        this.pickDatesView = pickDatesView;
    }

    /**
     * With only two lookups, missingId ends as R.id.clickMultipleRidesHintView if the first lookup
     * fails, and as R.id.pickDatesView if only the second does.
     */
    public static ActivityRidePickDatesBinding bind(final View view) {
        int missingId = R.id.clickMultipleRidesHintView;
        final TextView textView = view.findViewById(R.id.clickMultipleRidesHintView);
        if (textView != null) {
            missingId = R.id.pickDatesView;
            final PickDatesView pickDatesView = view.findViewById(R.id.pickDatesView);
            if (pickDatesView != null) {
                // Casting view to LinearLayout throws ClassCastException for any other root type.
                return new ActivityRidePickDatesBinding((LinearLayout)view, textView, pickDatesView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityRidePickDatesBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    public static ActivityRidePickDatesBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_ride_pick_dates, viewGroup, false);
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
