/*
 * Binds a layout whose root view is a RentalAdCalendarDayCellView and keeps no child views. Each
 * inflate overload funnels into bind, which rejects null and casts the root, so the binding holds
 * exactly one view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarDayCellView;

/**
 * Holds typed references to the views of the item_rental_ad_calendar_item_day layout, each looked up once in bind.
 */
public final class ItemRentalAdCalendarItemDayBinding implements ViewBinding {
  @NonNull
  private final RentalAdCalendarDayCellView rootView;

  private ItemRentalAdCalendarItemDayBinding(@NonNull RentalAdCalendarDayCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RentalAdCalendarDayCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_ad_calendar_item_day, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdCalendarItemDayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new ItemRentalAdCalendarItemDayBinding((RentalAdCalendarDayCellView) rootView);
  }
}
