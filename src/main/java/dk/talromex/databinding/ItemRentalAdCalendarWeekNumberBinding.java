/*
 * Binds a week-number layout: a ConstraintLayout root holding one TextView for the week number.
 * inflate creates the view tree and optionally adds it to a parent, then bind finds the text view
 * by ID and fails fast if the layout lacks it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ItemRentalAdCalendarWeekNumberBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView weekNumberTextView;

    private ItemRentalAdCalendarWeekNumberBinding(ConstraintLayout constraintLayout,
            TextView textView) {
        this.rootView = constraintLayout;
        this.weekNumberTextView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRentalAdCalendarWeekNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRentalAdCalendarWeekNumberBinding inflate(LayoutInflater inflater,
            ViewGroup viewGroups, boolean attachToRoot) {
        // Inflating with the parent but without attaching lets the root take layout params suited
        // to that parent, while the method still gets the new root back to bind.
        View root = inflater.inflate(R.layout.item_rental_ad_calendar_week_number, viewGroups, false);
        if (attachToRoot) {
            viewGroups.addView(root);
        }
        return bind(root);
    }

    public static ItemRentalAdCalendarWeekNumberBinding bind(View rootView) {
        int id = R.id.weekNumberTextView;
        TextView weekNumberTextView = (TextView)rootView.findViewById(id);
        // A missing child is reported by its resource name rather than the raw int ID, and as a
        // NullPointerException instead of leaving a null field.
        if (weekNumberTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemRentalAdCalendarWeekNumberBinding((ConstraintLayout) rootView, weekNumberTextView);
    }
}
