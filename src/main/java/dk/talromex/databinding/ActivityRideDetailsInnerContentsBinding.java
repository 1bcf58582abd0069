/*
 * Binds a ride details screen under a NestedScrollView root: date and seat texts, a route list
 * with a notice cell, a report field, and three included sections. Each included section is bound
 * through its own binding class. bind searches for the ten children in order. For each included
 * section it finds the section's root view and immediately binds it, so a failure inside an
 * included layout stops the outer bind with that binding's own exception. A returned binding has
 * every field, nested ones included, set and non-null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.ReportField;
import dk.talromex.view.widget.component.NoticeCell;

/**
 * Holds typed references to the views of the activity_ride_details_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRideDetailsInnerContentsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView rideDateTextView;

  @NonNull
  public final RecyclerView rideDetailsRouteView;

  @NonNull
  public final NoticeCell rideDetailsRouteNoticeCell;

  @NonNull
  public final TextView seatsNumberTextView;

  @NonNull
  public final TextView seatsNumberDescriptionTextView;

  @NonNull
  public final TextView seatsPriceTextView;

  /**
   * Holds a binding object, not a view; its root is the view found under the
   * rideDetailsDriverViewBinding ID.
   */
  @NonNull
  public final ViewRideDetailsDriverBinding rideDetailsDriverViewBinding;

  @NonNull
  public final ViewRideDetailsPassengersBinding rideDetailsPassengersViewBinding;

  @NonNull
  public final ViewRideDetailsCarAndPreferencesBinding rideDetailsPreferencesViewBinding;

  @NonNull
  public final ReportField rideReportField;

  /**
   * Private; bind passes only views and nested bindings that it has already resolved.
   */
  private ActivityRideDetailsInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull TextView rideDateTextView, @NonNull RecyclerView rideDetailsRouteView, @NonNull NoticeCell rideDetailsRouteNoticeCell, @NonNull TextView seatsNumberTextView, @NonNull TextView seatsNumberDescriptionTextView, @NonNull TextView seatsPriceTextView, @NonNull ViewRideDetailsDriverBinding rideDetailsDriverViewBinding, @NonNull ViewRideDetailsPassengersBinding rideDetailsPassengersViewBinding, @NonNull ViewRideDetailsCarAndPreferencesBinding rideDetailsPreferencesViewBinding, @NonNull ReportField rideReportField) {
    this.rootView = rootView;
    this.rideDateTextView = rideDateTextView;
    this.rideDetailsRouteView = rideDetailsRouteView;
    this.rideDetailsRouteNoticeCell = rideDetailsRouteNoticeCell;
    this.seatsNumberTextView = seatsNumberTextView;
    this.seatsNumberDescriptionTextView = seatsNumberDescriptionTextView;
    this.seatsPriceTextView = seatsPriceTextView;
    this.rideDetailsDriverViewBinding = rideDetailsDriverViewBinding;
    this.rideDetailsPassengersViewBinding = rideDetailsPassengersViewBinding;
    this.rideDetailsPreferencesViewBinding = rideDetailsPreferencesViewBinding;
    this.rideReportField = rideReportField;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideDetailsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideDetailsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_ride_details_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Ten searches run in field order. The first null breaks out, so later views, including later
    // included sections, are never looked up.
    missingId: {
      id = R.id.rideDateTextView;
      TextView rideDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideDateTextView == null) {
        break missingId;
      }

      id = R.id.rideDetailsRouteView;
      RecyclerView rideDetailsRouteView = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsRouteView == null) {
        break missingId;
      }

      id = R.id.rideDetailsRouteNoticeCell;
      NoticeCell rideDetailsRouteNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsRouteNoticeCell == null) {
        break missingId;
      }

      id = R.id.seatsNumberTextView;
      TextView seatsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatsNumberTextView == null) {
        break missingId;
      }

      id = R.id.seatsNumberDescriptionTextView;
      TextView seatsNumberDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatsNumberDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.seatsPriceTextView;
      TextView seatsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceTextView == null) {
        break missingId;
      }

      id = R.id.rideDetailsDriverViewBinding;
      // The ID marks the included layout's root, so the search is typed as plain View and its
      // contents are bound separately.
      View rideDetailsDriverViewBindingView = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsDriverViewBindingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the included layout lacks one of its own views, this
      // call throws, and the passengers, preferences and report lookups are skipped.
      ViewRideDetailsDriverBinding rideDetailsDriverViewBinding = ViewRideDetailsDriverBinding.bind(rideDetailsDriverViewBindingView);

      id = R.id.rideDetailsPassengersViewBinding;
      View rideDetailsPassengersViewBindingView = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsPassengersViewBindingView == null) {
        break missingId;
      }
      // Same two steps as the driver section: find the included root, then bind its contents,
      // which may throw on its own.
      ViewRideDetailsPassengersBinding rideDetailsPassengersViewBinding = ViewRideDetailsPassengersBinding.bind(rideDetailsPassengersViewBindingView);

      id = R.id.rideDetailsPreferencesViewBinding;
      View rideDetailsPreferencesViewBindingView = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsPreferencesViewBindingView == null) {
        break missingId;
      }
      // Bound with ViewRideDetailsCarAndPreferencesBinding. Its root is found under the
      // rideDetailsPreferencesViewBinding ID.
      ViewRideDetailsCarAndPreferencesBinding rideDetailsPreferencesViewBinding = ViewRideDetailsCarAndPreferencesBinding.bind(rideDetailsPreferencesViewBindingView);

      // The last search; it runs only after all three nested bindings were built without throwing.
      id = R.id.rideReportField;
      ReportField rideReportField = ViewBindings.findChildViewById(rootView, id);
      if (rideReportField == null) {
        break missingId;
      }

      // Reached only when all ten lookups and all three nested binds succeeded.
      return new ActivityRideDetailsInnerContentsBinding((NestedScrollView) rootView, rideDateTextView, rideDetailsRouteView, rideDetailsRouteNoticeCell, seatsNumberTextView, seatsNumberDescriptionTextView, seatsPriceTextView, rideDetailsDriverViewBinding, rideDetailsPassengersViewBinding, rideDetailsPreferencesViewBinding, rideReportField);
    }
    // Only outer lookups reach here. If rideDetailsRouteNoticeCell is missing, the break after the
    // third search names it, while failures inside nested binds never pass through this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
