/*
 * Wraps an editable ride-route list item whose root is an EditableRideRouteItemView, with no other
 * fields. inflate produces the view and optionally attaches it before calling bind. bind throws
 * NullPointerException for a null view and casts it to the item view class.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.ride.EditableRideRouteItemView;

import java.util.Objects;

public final class ViewEditableRideRouteListItemBinding implements ViewBinding {
    private final EditableRideRouteItemView rootView;

    private ViewEditableRideRouteListItemBinding(EditableRideRouteItemView editableRideRouteItemView) {
        this.rootView = editableRideRouteItemView;
    }

    @Override
    public EditableRideRouteItemView getRoot() {
        return rootView;
    }

    public static ViewEditableRideRouteListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEditableRideRouteListItemBinding inflate(LayoutInflater inflater,
            ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot is false here so the call returns the item view, which bind needs, instead
        // of the parent.
        View root = inflater.inflate(R.layout.view_editable_ride_route_list_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ViewEditableRideRouteListItemBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ViewEditableRideRouteListItemBinding((EditableRideRouteItemView) rootView);
    }
}
