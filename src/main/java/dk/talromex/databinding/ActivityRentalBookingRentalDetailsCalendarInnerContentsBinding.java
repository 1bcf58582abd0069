/*
 * Connects the calendar rental-details inner layout, whose root is a ScrollView, to typed
 * references for a FrameLayout container and a time cell. inflate creates the layout and passes
 * the root to bind, which requires both children and throws naming the first one missing. getRoot
 * then returns the bound root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCell;

import androidx.viewbinding.ViewBinding;

public final class ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Only the container itself is held; this class puts nothing into it.
     */
    @NonNull
    public final FrameLayout caldroidFragmentContainer;

    @NonNull
    public final LabelRightCell timeCell;

    private ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding(
            @NonNull ScrollView rootView, @NonNull FrameLayout caldroidFragmentContainer,
            @NonNull LabelRightCell timeCell) {
        this.rootView = rootView;
        this.caldroidFragmentContainer = caldroidFragmentContainer;
        this.timeCell = timeCell;
    }

    @NonNull
    public static ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding bind(
            @NonNull View view) {
        // caldroidFragmentContainer is checked before timeCell, so if both are absent the error
        // names caldroidFragmentContainer and timeCell is never looked up.
        int i = R.id.caldroidFragmentContainer;
        FrameLayout caldroidFragmentContainer = (FrameLayout) view.findViewById(i);
        if (caldroidFragmentContainer != null) {
            i = R.id.timeCell;
            LabelRightCell timeCell = (LabelRightCell) view.findViewById(i);
            if (timeCell != null) {
                // The root is cast to ScrollView only after both children are found; a root of
                // another type fails here with a ClassCastException.
                return new ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding((ScrollView) view,
                        caldroidFragmentContainer, timeCell);
            }
        }
        // i still holds the ID that failed, so getResourceName yields the full name of the missing
        // child for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the ScrollView root itself. Attachment
        // happens by addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_rental_booking_rental_details_calendar_inner_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
