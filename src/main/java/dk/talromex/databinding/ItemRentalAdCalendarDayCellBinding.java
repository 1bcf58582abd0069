/*
 * Gives typed access to a calendar day-cell layout whose root is the custom day-cell view itself
 * and which exposes no children. Callers either inflate through this class or pass an existing
 * view to bind, which rejects null with a NullPointerException labelled rootView and casts the
 * view to the cell type.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarDayCellView;

import java.util.Objects;

public final class ItemRentalAdCalendarDayCellBinding implements ViewBinding {
    private final RentalAdCalendarDayCellView rootView;

    private ItemRentalAdCalendarDayCellBinding(RentalAdCalendarDayCellView dayCellView) {
        this.rootView = dayCellView;
    }

    @Override
    public RentalAdCalendarDayCellView getRoot() {
        return rootView;
    }

    public static ItemRentalAdCalendarDayCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRentalAdCalendarDayCellBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // attachToRoot is forced to false here so the inflater returns the inflated view rather
        // than the parent; attaching, if requested, is done by hand right after.
        View root = inflater.inflate(R.layout.item_rental_ad_calendar_day_cell, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemRentalAdCalendarDayCellBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemRentalAdCalendarDayCellBinding((RentalAdCalendarDayCellView) rootView);
    }
}
