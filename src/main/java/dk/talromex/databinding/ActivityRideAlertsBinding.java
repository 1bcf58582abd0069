/*
 * Connects the ride-alerts layout, rooted in a LinearLayout, to its content area, its create
 * button, its list and its spinner view. bind looks up the four children in the order content,
 * createRideAgentButton, rideAgentsList, spinnerView, and throws naming the first one that is
 * absent. Both inflate methods build the layout and route its root through bind. Nothing here sets
 * an adapter or layout manager on the list.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;
import dk.talromex.view.widget.component.FixedButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityRideAlertsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FixedButton createRideAgentButton;

    @NonNull
    public final RecyclerView rideAgentsList;

    @NonNull
    public final LegacySpinnerView spinnerView;

    /**
     * Private and reached only from bind; it stores the four children and the root without
     * touching them.
     */
    private ActivityRideAlertsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout content, @NonNull FixedButton createRideAgentButton,
            @NonNull RecyclerView rideAgentsList, @NonNull LegacySpinnerView spinnerView) {
        this.rootView = rootView;
        this.content = content;
        this.createRideAgentButton = createRideAgentButton;
        this.rideAgentsList = rideAgentsList;
        this.spinnerView = spinnerView;
    }

    @NonNull
    public static ActivityRideAlertsBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so a failure reports that ID. For example, if only
        // rideAgentsList is absent, content and createRideAgentButton pass and the throw names
        // rideAgentsList; spinnerView is then never checked.
        int i = R.id.content;
        ConstraintLayout content = (ConstraintLayout) view.findViewById(i);
        if (content != null) {
            i = R.id.createRideAgentButton;
            FixedButton createRideAgentButton = (FixedButton) view.findViewById(i);
            if (createRideAgentButton != null) {
                i = R.id.rideAgentsList;
                RecyclerView rideAgentsList = (RecyclerView) view.findViewById(i);
                if (rideAgentsList != null) {
                    i = R.id.spinnerView;
                    LegacySpinnerView spinnerView = (LegacySpinnerView) view.findViewById(i);
                    if (spinnerView != null) {
                        // Constructed only once all four lookups succeed. The root is cast to
                        // LinearLayout here, which throws a ClassCastException for a root of any
                        // other type.
                        return new ActivityRideAlertsBinding((LinearLayout) view, content,
                                createRideAgentButton, rideAgentsList, spinnerView);
                    }
                }
            }
        }
        // Converts the failing integer ID into its full resource name so the exception message
        // identifies the missing child.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRideAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRideAlertsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's LinearLayout root that bind
        // expects, not parent.
        View root = inflater.inflate(R.layout.activity_ride_alerts, parent, false);
        // Adding the root by hand requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
