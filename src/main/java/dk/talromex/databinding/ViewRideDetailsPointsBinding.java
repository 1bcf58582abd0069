/*
 * Wraps a layout rooted at a RideDetailsPointsView that holds a SectionTitle header, a divider
 * below it, an icon, and title and description TextViews. The divider is held as a nested
 * DividerBinding rather than a bare view, so callers reach its views through that binding. inflate
 * creates the tree and hands its root to bind. bind looks up each child in a fixed order and
 * either returns an instance with every reference set or throws a NullPointerException naming the
 * first absent ID.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.RideDetailsPointsView;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;

public final class ViewRideDetailsPointsBinding implements ViewBinding {
    @NonNull
    private final RideDetailsPointsView rootView;

    @NonNull
    public final TextView pointsDescriptionTextView;

    /**
     * A nested binding for the divider layout; its own views are resolved by DividerBinding.bind,
     * not by this class.
     */
    @NonNull
    public final DividerBinding pointsHeaderBottomDivider;

    @NonNull
    public final SectionTitle pointsHeaderTextView;

    @NonNull
    public final ImageView pointsIcon;

    @NonNull
    public final TextView pointsTitleTextView;

    private ViewRideDetailsPointsBinding(@NonNull final RideDetailsPointsView rootView, @NonNull final TextView pointsDescriptionTextView, @NonNull final DividerBinding pointsHeaderBottomDivider, @NonNull final SectionTitle pointsHeaderTextView, @NonNull final ImageView pointsIcon, @NonNull final TextView pointsTitleTextView) {
        this.rootView = rootView;
        this.pointsDescriptionTextView = pointsDescriptionTextView;
        this.pointsHeaderBottomDivider = pointsHeaderBottomDivider;
        this.pointsHeaderTextView = pointsHeaderTextView;
        this.pointsIcon = pointsIcon;
        this.pointsTitleTextView = pointsTitleTextView;
    }

    @Override
    @NonNull
    public RideDetailsPointsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRideDetailsPointsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRideDetailsPointsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Uses the fully qualified R, the same class as the import above; parent only supplies
        // LayoutParams and must be non-null if attachToParent is true.
        final View root = inflater.inflate(dk.talromex.R.layout.view_ride_details_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRideDetailsPointsBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.pointsDescriptionTextView;
            TextView pointsDescriptionTextView = (TextView) rootView.findViewById(id);
            if (pointsDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.pointsHeaderBottomDivider;
            // Looked up as a plain View because DividerBinding.bind reads it; the nested binding
            // is created only after the view is known to exist.
            View pointsHeaderBottomDivider = rootView.findViewById(id);
            if (pointsHeaderBottomDivider == null) {
                break missingId;
            }
            DividerBinding binddpointsHeaderBottomDivider = DividerBinding.bind(pointsHeaderBottomDivider);

            id = R.id.pointsHeaderTextView;
            // The explicit cast throws ClassCastException when this ID names a view that is not a
            // SectionTitle; a null result passes the cast and is caught by the check below.
            SectionTitle pointsHeaderTextView = (SectionTitle) rootView.findViewById(id);
            if (pointsHeaderTextView == null) {
                break missingId;
            }

            id = R.id.pointsIcon;
            ImageView pointsIcon = rootView.findViewById(id);
            if (pointsIcon == null) {
                break missingId;
            }

            id = R.id.pointsTitleTextView;
            TextView pointsTitleTextView = (TextView) rootView.findViewById(id);
            if (pointsTitleTextView == null) {
                break missingId;
            }

            // The root must be a RideDetailsPointsView for this cast to succeed.
            return new ViewRideDetailsPointsBinding((RideDetailsPointsView) rootView, pointsDescriptionTextView, binddpointsHeaderBottomDivider, pointsHeaderTextView, pointsIcon, pointsTitleTextView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
