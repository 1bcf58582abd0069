/*
 * Inflates or wraps the item_booking_detail_ride_request layout, a LinearLayout root with a
 * SubtitleUserCell and a ButtonGroup found by id. Both inflate paths end in bind, which either
 * returns a binding holding all three views or throws naming the first missing id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.SubtitleUserCell;

/**
 * Holds typed references to the views of the item_booking_detail_ride_request layout, each looked up once in bind.
 */
public final class ItemBookingDetailRideRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubtitleUserCell userCell;

  @NonNull
  public final ButtonGroup buttonGroup;

  private ItemBookingDetailRideRequestBinding(@NonNull LinearLayout rootView, @NonNull SubtitleUserCell userCell, @NonNull ButtonGroup buttonGroup) {
    this.rootView = rootView;
    this.userCell = userCell;
    this.buttonGroup = buttonGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingDetailRideRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingDetailRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_detail_ride_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingDetailRideRequestBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error below with id still set
    // to that lookup.
    missingId: {
      id = R.id.userCell;
      SubtitleUserCell userCell = ViewBindings.findChildViewById(rootView, id);
      if (userCell == null) {
        break missingId;
      }

      // Runs only after userCell is found, so if both views are missing the error names userCell.
      id = R.id.buttonGroup;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type throws ClassCastException
      // only when both children exist.
      return new ItemBookingDetailRideRequestBinding((LinearLayout) rootView, userCell, buttonGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
