/*
 * Binds a layout whose root view is a RideAgentItemView and keeps no child views. inflate builds
 * it, adds it to parent only on request, and hands it to bind, where a null view throws and the
 * root is cast.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.legacy.views.ride.items.RideAgentItemView;

/**
 * Holds typed references to the views of the item_ride_agent layout, each looked up once in bind.
 */
public final class ItemRideAgentBinding implements ViewBinding {
  @NonNull
  private final RideAgentItemView rootView;

  private ItemRideAgentBinding(@NonNull RideAgentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RideAgentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is done explicitly below; then parent must be non-null.
    View root = inflater.inflate(R.layout.item_ride_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideAgentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RideAgentItemView.
    return new ItemRideAgentBinding((RideAgentItemView) rootView);
  }
}
