/*
 * Binds a layout made of one view used as an occupancy bar. The root and occupancyBarView are the
 * same object, so no child lookup is done.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ViewRentalAdCalendarDayOccupancyBarBinding implements ViewBinding {
  private final View rootView;

  public final View occupancyBarView;

  private ViewRentalAdCalendarDayOccupancyBarBinding(View rootView, View occupancyBarView) {
      this.rootView = rootView;
      this.occupancyBarView = occupancyBarView;
  }

  @Override
  public View getRoot() {
      return rootView;
  }

  public static ViewRentalAdCalendarDayOccupancyBarBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  public static ViewRentalAdCalendarDayOccupancyBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_rental_ad_calendar_day_occupancy_bar, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Only a null check comes before construction, and no cast is made, so any View type is accepted
   * as the bar.
   */
  public static ViewRentalAdCalendarDayOccupancyBarBinding bind(View rootView) {
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      return new ViewRentalAdCalendarDayOccupancyBarBinding(rootView, rootView);
  }
}
