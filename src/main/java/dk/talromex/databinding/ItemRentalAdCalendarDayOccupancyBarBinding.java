/*
 * Inflates or wraps the item_rental_ad_calendar_day_occupancy_bar layout, whose root is a
 * RentalAdCalendarDayOccupancyBarView and the binding's only view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarDayOccupancyBarView;

/**
 * Holds typed references to the views of the item_rental_ad_calendar_day_occupancy_bar layout, each looked up once in bind.
 */
public final class ItemRentalAdCalendarDayOccupancyBarBinding implements ViewBinding {
  @NonNull
  private final RentalAdCalendarDayOccupancyBarView rootView;

  private ItemRentalAdCalendarDayOccupancyBarBinding(@NonNull RentalAdCalendarDayOccupancyBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RentalAdCalendarDayOccupancyBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdCalendarDayOccupancyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the view comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdCalendarDayOccupancyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root's layout params are built from it, while the root,
    // not parent, is returned.
    View root = inflater.inflate(R.layout.item_rental_ad_calendar_day_occupancy_bar, parent, false);
    // This manual add is the only attach step; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdCalendarDayOccupancyBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemRentalAdCalendarDayOccupancyBarBinding((RentalAdCalendarDayOccupancyBarView) rootView);
  }
}
