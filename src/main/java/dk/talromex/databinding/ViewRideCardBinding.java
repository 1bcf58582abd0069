/*
 * Binds a layout whose root is itself a RideCard and which exposes no child views, so the binding
 * holds only that root. inflate creates the root detached or attached, as the caller chooses, and
 * bind only checks for null and casts.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.legacy.views.ride.items.RideCard;

/**
 * Holds typed references to the views of the view_ride_card layout, each looked up once in bind.
 */
public final class ViewRideCardBinding implements ViewBinding {
  @NonNull
  private final RideCard rootView;

  private ViewRideCardBinding(@NonNull RideCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RideCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ride_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideCardBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this null check is the only error bind raises
    // on its own before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RideCard makes this cast throw ClassCastException.
    return new ViewRideCardBinding((RideCard) rootView);
  }
}
