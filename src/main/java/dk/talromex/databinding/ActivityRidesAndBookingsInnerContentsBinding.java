/*
 * Binds a layout whose root is itself a RecyclerView, so getRoot and the ridesAndBookingsList
 * field return the same object. inflate builds the view from the layout resource and passes it to
 * bind, which does no id lookups and so never reports a missing view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityRidesAndBookingsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ridesAndBookingsList;

  private ActivityRidesAndBookingsInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ridesAndBookingsList) {
    this.rootView = rootView;
    this.ridesAndBookingsList = ridesAndBookingsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRidesAndBookingsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRidesAndBookingsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams without attaching, so bind receives the
    // inflated root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_rides_and_bookings_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRidesAndBookingsInnerContentsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root that is not a
    // RecyclerView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    RecyclerView ridesAndBookingsList = (RecyclerView) rootView;

    return new ActivityRidesAndBookingsInnerContentsBinding((RecyclerView) rootView,
        ridesAndBookingsList);
  }
}
