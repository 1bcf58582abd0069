/*
 * Binds a layout whose root is itself a RecyclerView, so there is nothing to look up. bind wraps
 * the given view as both the root and yourCarsList. inflate loads
 * R.layout.activity_your_cars_inner_contents and passes its root straight to bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityYourCarsInnerContentsBinding implements ViewBinding
{
    private final RecyclerView rootView;
    /**
     * Refers to the same object as rootView, so yourCarsList == getRoot() for every instance.
     */
    public final RecyclerView yourCarsList;

    private ActivityYourCarsInnerContentsBinding(final RecyclerView rootView, final RecyclerView yourCarsList) {
        this.rootView = rootView;
        this.yourCarsList = yourCarsList;
    }

    public static ActivityYourCarsInnerContentsBinding bind(final View view) {
        // Objects.requireNonNull throws NullPointerException with message rootView when view is
        // null. Either cast throws ClassCastException if view is not a RecyclerView. Unlike the
        // other bindings, no findViewById lookup happens here.
        return new ActivityYourCarsInnerContentsBinding((RecyclerView)Objects.requireNonNull(view, "rootView"), (RecyclerView)view);
    }

    public static ActivityYourCarsInnerContentsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityYourCarsInnerContentsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates with attachToRoot false so that bind gets the RecyclerView itself rather than
        // the parent, which the cast in bind depends on.
        final View inflate = layoutInflater.inflate(R.layout.activity_your_cars_inner_contents, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
