/*
 * Inflates or wraps the item_editable_ride_route_leg layout, whose root view is a PriceStepperCell
 * exposed through getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.PriceStepperCell;

/**
 * Holds typed references to the views of the item_editable_ride_route_leg layout, each looked up once in bind.
 */
public final class ItemEditableRideRouteLegBinding implements ViewBinding {
  @NonNull
  private final PriceStepperCell rootView;

  private ItemEditableRideRouteLegBinding(@NonNull PriceStepperCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PriceStepperCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableRideRouteLegBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditableRideRouteLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root itself, which
    // bind can cast directly.
    View root = inflater.inflate(R.layout.item_editable_ride_route_leg, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableRideRouteLegBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a PriceStepperCell.
    return new ItemEditableRideRouteLegBinding((PriceStepperCell) rootView);
  }
}
