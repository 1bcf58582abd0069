/*
 * Wraps the inflated view_ride_details_driver layout, whose root is itself a
 * RideDetailsDriverView, in a binding with no child fields. Both inflate overloads inflate the
 * layout, add it to the parent only when asked, and pass it to bind. bind just casts the root, so
 * the widget is reached only through getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.RideDetailsDriverView;

/**
 * Holds typed references to the views of the view_ride_details_driver layout, each looked up once in bind.
 */
public final class ViewRideDetailsDriverBinding implements ViewBinding {
  @NonNull
  private final RideDetailsDriverView rootView;

  private ViewRideDetailsDriverBinding(@NonNull RideDetailsDriverView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RideDetailsDriverView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideDetailsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideDetailsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, while the parent
    // still supplies layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_ride_details_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideDetailsDriverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewRideDetailsDriverBinding((RideDetailsDriverView) rootView);
  }
}
