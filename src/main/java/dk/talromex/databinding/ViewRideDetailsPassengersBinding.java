/*
 * Wraps the inflated view_ride_details_passengers layout, whose root is a
 * RideDetailsPassengersView, in a binding without child fields. The inflate overloads inflate it,
 * optionally attach it to the parent, and hand it to bind, which only casts the root; callers use
 * the widget through getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.RideDetailsPassengersView;

/**
 * Holds typed references to the views of the view_ride_details_passengers layout, each looked up once in bind.
 */
public final class ViewRideDetailsPassengersBinding implements ViewBinding {
  @NonNull
  private final RideDetailsPassengersView rootView;

  private ViewRideDetailsPassengersBinding(@NonNull RideDetailsPassengersView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RideDetailsPassengersView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideDetailsPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideDetailsPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself instead of the parent, which is what
    // bind casts; the parent only lends its layout params.
    View root = inflater.inflate(R.layout.view_ride_details_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideDetailsPassengersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not this widget type.
    return new ViewRideDetailsPassengersBinding((RideDetailsPassengersView) rootView);
  }
}
