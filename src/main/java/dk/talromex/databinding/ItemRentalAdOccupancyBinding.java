/*
 * Wraps an occupancy item whose whole layout is a single BaseCell, returned from getRoot with no
 * separate child fields. Creation runs inflate, then an optional attach, then bind, which
 * null-checks and casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

import java.util.Objects;

public final class ItemRentalAdOccupancyBinding implements ViewBinding {
    private final BaseCell rootView;

    private ItemRentalAdOccupancyBinding(BaseCell baseCell) {
        this.rootView = baseCell;
    }

    @Override
    public BaseCell getRoot() {
        return rootView;
    }

    public static ItemRentalAdOccupancyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRentalAdOccupancyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // Returns the inflated cell itself, not the parent, because attaching is deferred to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.item_rental_ad_occupancy, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemRentalAdOccupancyBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemRentalAdOccupancyBinding((BaseCell) rootView);
    }
}
