/*
 * Wraps the year-month calendar view as a binding with only a root and no child fields. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form
 * inflates, attaches on request and passes the view to bind, which null-checks it and casts it, so
 * a layout whose root is another class fails with ClassCastException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarYearMonthView;

import java.util.Objects;

public final class ItemRentalAdCalendarYearMonthBinding implements ViewBinding {
    private final RentalAdCalendarYearMonthView rootView;

    private ItemRentalAdCalendarYearMonthBinding(RentalAdCalendarYearMonthView yearMonthView) {
        this.rootView = yearMonthView;
    }

    @Override
    public RentalAdCalendarYearMonthView getRoot() {
        return rootView;
    }

    public static ItemRentalAdCalendarYearMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRentalAdCalendarYearMonthBinding inflate(LayoutInflater inflater,
            ViewGroup viewGroup, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_rental_ad_calendar_year_month, viewGroup, false);
        if (attachToRoot) {
            // Only reached when attachToRoot is true, and then viewGroup must not be null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemRentalAdCalendarYearMonthBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemRentalAdCalendarYearMonthBinding((RentalAdCalendarYearMonthView) rootView);
    }
}
