/*
 * Binds one day cell of a rental calendar whose layout merges its children into a parent supplied
 * by the caller. The binding's root is therefore that parent, not a view built from the layout. It
 * exposes the background, selection and today-highlight views, the day number text and a list of
 * occupancies. There is no one-argument inflate, since a merged layout has nothing to attach to
 * without a parent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.R;
import dk.talromex.view.widget.NoInteractionRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalAdCalendarDayCellBinding implements ViewBinding {
  private final View rootView;

  public final View backgroundView;

  public final TextView dayTextView;

  public final NoInteractionRecyclerView rentalAdCalendarDayOccupanciesListView;

  public final View selectedView;

  public final ImageView todayHighlightImageView;

  private ViewRentalAdCalendarDayCellBinding(View rootView, View backgroundView,
      TextView dayTextView, NoInteractionRecyclerView rentalAdCalendarDayOccupanciesListView,
      View selectedView, ImageView todayHighlightImageView) {
      this.rootView = rootView;
      this.backgroundView = backgroundView;
      this.dayTextView = dayTextView;
      this.rentalAdCalendarDayOccupanciesListView = rentalAdCalendarDayOccupanciesListView;
      this.selectedView = selectedView;
      this.todayHighlightImageView = todayHighlightImageView;
  }

  @Override
  public View getRoot() {
      return rootView;
  }

  // The layout merges its children into the given parent, which becomes the root.
  public static ViewRentalAdCalendarDayCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Checked up front because the merged children need a container to land in.
      if (parent == null) {
          throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the children straight to parent, so bind then searches
      // parent itself for them.
      inflater.inflate(R.layout.view_rental_ad_calendar_day_cell, parent);
      return bind(parent);
  }

  /**
   * rootView is kept as a plain View without a cast. Any container holding the five IDs can
   * therefore be bound, such as a parent that inflate has already filled.
   */
  public static ViewRentalAdCalendarDayCellBinding bind(View rootView) {
      int id;
      missingId: {
          id = R.id.backgroundView;
          View backgroundView = ViewBindings.findChildViewById(rootView, id);
          if (backgroundView == null) {
              break missingId;
          }

          id = R.id.dayTextView;
          TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
          if (dayTextView == null) {
              break missingId;
          }

          id = R.id.rentalAdCalendarDayOccupanciesListView;
          NoInteractionRecyclerView rentalAdCalendarDayOccupanciesListView = ViewBindings.findChildViewById(rootView, id);
          if (rentalAdCalendarDayOccupanciesListView == null) {
              break missingId;
          }

          id = R.id.selectedView;
          View selectedView = ViewBindings.findChildViewById(rootView, id);
          if (selectedView == null) {
              break missingId;
          }

          id = R.id.todayHighlightImageView;
          ImageView todayHighlightImageView = ViewBindings.findChildViewById(rootView, id);
          if (todayHighlightImageView == null) {
              break missingId;
          }

          return new ViewRentalAdCalendarDayCellBinding(rootView, backgroundView, dayTextView, rentalAdCalendarDayOccupanciesListView, selectedView, todayHighlightImageView);
      }
      // Only reached through a break, with id holding the first ID not found. The IDs are checked
      // in this order: backgroundView, dayTextView, the occupancies list, selectedView, then
      // todayHighlightImageView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
