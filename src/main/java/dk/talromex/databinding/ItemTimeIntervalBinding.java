/*
 * Typed handle on a time-interval item layout whose root is a TimeIntervalView. There are no child
 * fields, so all content is reached through getRoot. bind null-checks the view and casts it, and
 * both inflate overloads end in bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.TimeIntervalView;

import java.util.Objects;

public final class ItemTimeIntervalBinding implements ViewBinding {
    private final TimeIntervalView rootView;

    private ItemTimeIntervalBinding(TimeIntervalView timeIntervalView) {
        this.rootView = timeIntervalView;
    }

    @Override
    public TimeIntervalView getRoot() {
        return rootView;
    }

    public static ItemTimeIntervalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTimeIntervalBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // The parent, when given, only shapes the root's layout params here; whether the view
        // joins the parent depends on attachToRoot below.
        View root = inflater.inflate(R.layout.item_time_interval, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemTimeIntervalBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemTimeIntervalBinding((TimeIntervalView) rootView);
    }
}
