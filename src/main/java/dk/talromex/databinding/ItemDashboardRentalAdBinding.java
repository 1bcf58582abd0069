/*
 * Holds an inflated dashboard card whose root is itself the custom card view, with no child views
 * exposed. inflate builds the view and optionally attaches it, then bind wraps it. bind requires a
 * non-null view and casts it, so a root of another type throws ClassCastException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.DashboardRentalAdCardView;

import java.util.Objects;

public final class ItemDashboardRentalAdBinding implements ViewBinding {
    private final DashboardRentalAdCardView rootView;

    private ItemDashboardRentalAdBinding(DashboardRentalAdCardView dashboardRentalAdCardView) {
        this.rootView = dashboardRentalAdCardView;
    }

    @Override
    public DashboardRentalAdCardView getRoot() {
        return rootView;
    }

    public static ItemDashboardRentalAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDashboardRentalAdBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // The parent is passed only for layout params; attaching happens below and needs a
        // non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.item_dashboard_rental_ad, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDashboardRentalAdBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemDashboardRentalAdBinding((DashboardRentalAdCardView) rootView);
    }
}
