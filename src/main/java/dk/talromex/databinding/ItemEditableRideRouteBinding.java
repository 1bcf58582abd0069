/*
 * Inflates or wraps the item_editable_ride_route layout, whose root is an
 * EditableRideRouteItemView with no child views looked up.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.ride.EditableRideRouteItemView;

/**
 * Holds typed references to the views of the item_editable_ride_route layout, each looked up once in bind.
 */
public final class ItemEditableRideRouteBinding implements ViewBinding {
  @NonNull
  private final EditableRideRouteItemView rootView;

  private ItemEditableRideRouteBinding(@NonNull EditableRideRouteItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditableRideRouteItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditableRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attachment is left to the next step.
    View root = inflater.inflate(R.layout.item_editable_ride_route, parent, false);
    // A true attachToParent relies on parent being non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableRideRouteBinding bind(@NonNull View rootView) {
    // A null view stops here with the message rootView; a view that is not an
    // EditableRideRouteItemView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEditableRideRouteBinding((EditableRideRouteItemView) rootView);
  }
}
