/*
 * Wraps the calendar inner-contents layout so callers reach its two day lists, selection panel,
 * edit button and occupancy list through typed fields instead of repeated lookups. inflate builds
 * the view tree from the layout resource and hands the root to bind. bind looks up each required
 * child by id in a fixed order and builds an instance only when all five are found. A caller may
 * also pass an already inflated tree straight to bind; the final fields tie each instance to one
 * view tree.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.FixedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRentalAdCalendarInnerContentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView daysOfWeekListView;

  public final RecyclerView rentalAdCalendarItemsListView;

  public final FixedButton rentalAdCalendarSelectionEditButton;

  public final ConstraintLayout rentalAdCalendarSelectionLayout;

  public final RecyclerView rentalAdCalendarSelectionOccupanciesListView;

  private ActivityRentalAdCalendarInnerContentsBinding(ConstraintLayout rootView,
      RecyclerView daysOfWeekListView, RecyclerView rentalAdCalendarItemsListView,
      FixedButton rentalAdCalendarSelectionEditButton,
      ConstraintLayout rentalAdCalendarSelectionLayout,
      RecyclerView rentalAdCalendarSelectionOccupanciesListView) {
    this.rootView = rootView;
    this.daysOfWeekListView = daysOfWeekListView;
    this.rentalAdCalendarItemsListView = rentalAdCalendarItemsListView;
    this.rentalAdCalendarSelectionEditButton = rentalAdCalendarSelectionEditButton;
    this.rentalAdCalendarSelectionLayout = rentalAdCalendarSelectionLayout;
    this.rentalAdCalendarSelectionOccupanciesListView = rentalAdCalendarSelectionOccupanciesListView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere.
   */
  public static ActivityRentalAdCalendarInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRentalAdCalendarInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for the root's layout params and return the
    // root itself; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_rental_ad_calendar_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRentalAdCalendarInnerContentsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      id = R.id.rentalAdCalendarItemsListView;
      RecyclerView rentalAdCalendarItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdCalendarItemsListView == null) {
        break missingId;
      }

      id = R.id.rentalAdCalendarSelectionEditButton;
      FixedButton rentalAdCalendarSelectionEditButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdCalendarSelectionEditButton == null) {
        break missingId;
      }

      id = R.id.rentalAdCalendarSelectionLayout;
      ConstraintLayout rentalAdCalendarSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdCalendarSelectionLayout == null) {
        break missingId;
      }

      id = R.id.rentalAdCalendarSelectionOccupanciesListView;
      RecyclerView rentalAdCalendarSelectionOccupanciesListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdCalendarSelectionOccupanciesListView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all five lookups succeeded.
      return new ActivityRentalAdCalendarInnerContentsBinding((ConstraintLayout) rootView,
          daysOfWeekListView, rentalAdCalendarItemsListView, rentalAdCalendarSelectionEditButton,
          rentalAdCalendarSelectionLayout, rentalAdCalendarSelectionOccupanciesListView);
    }
    // Reached only through a break, so id holds the first lookup that failed, for example
    // rentalAdCalendarSelectionEditButton when both list views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
