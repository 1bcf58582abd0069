/*
 * Wraps a day-of-week label layout whose root is a single TextView. inflate builds it, optionally
 * attaches it, and passes it to bind, which null-checks and casts the view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

import java.util.Objects;

public final class ViewRentalAdCalendarDayOfWeekBinding implements ViewBinding {
    private final TextView rootView;

    private ViewRentalAdCalendarDayOfWeekBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewRentalAdCalendarDayOfWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRentalAdCalendarDayOfWeekBinding inflate(LayoutInflater inflater,
            ViewGroup viewGroup, boolean attachToRoot) {
        // Passing the parent here without attaching gives the label layout params that fit that
        // parent, even when the caller adds it later.
        View root = inflater.inflate(R.layout.view_rental_ad_calendar_day_of_week, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any TextView, including one inflated from another layout, since no ID lookup is
     * made.
     */
    public static ViewRentalAdCalendarDayOfWeekBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ViewRentalAdCalendarDayOfWeekBinding((TextView) rootView);
    }
}
