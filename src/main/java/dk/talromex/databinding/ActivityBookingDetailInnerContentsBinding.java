/*
 * Connects the activity_booking_detail_inner_contents layout to code: fourteen typed views below a
 * NestedScrollView root. Both inflate overloads end in bind, which runs fourteen lookups in a
 * fixed order, route view first and cancel-booking button last, and only after all of them succeed
 * builds the binding through the private constructor. The first lookup that finds nothing stops
 * the rest and leads to a NullPointerException that names that view's id, so a returned binding
 * never holds a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.UserCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.ride.RouteView;

/**
 * Holds typed references to the views of the activity_booking_detail_inner_contents layout, each looked up once in bind.
 */
public final class ActivityBookingDetailInnerContentsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RouteView routeView;

  @NonNull
  public final SectionTitle driverTitleView;

  @NonNull
  public final UserCell driverView;

  @NonNull
  public final SectionTitle passengersTitleView;

  /**
   * passengersListView, requestsListView and pricesListView are plain RecyclerViews here; this
   * binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView passengersListView;

  @NonNull
  public final ButtonCell actionMessageAllPassenger;

  @NonNull
  public final SectionTitle requestsTitleView;

  @NonNull
  public final RecyclerView requestsListView;

  @NonNull
  public final SectionTitle priceSectionTitle;

  @NonNull
  public final RecyclerView pricesListView;

  /**
   * Each action button below is its own field, found by its own id, not reached through
   * actionsView.
   */
  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final ButtonCell actionEditRide;

  @NonNull
  public final ButtonCell actionCancelRide;

  @NonNull
  public final ButtonCell actionCancelBooking;

  /**
   * Only bind calls this constructor, and only with fourteen views it has already checked for
   * null, so the NonNull annotations hold for every binding.
   */
  private ActivityBookingDetailInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull RouteView routeView, @NonNull SectionTitle driverTitleView, @NonNull UserCell driverView, @NonNull SectionTitle passengersTitleView, @NonNull RecyclerView passengersListView, @NonNull ButtonCell actionMessageAllPassenger, @NonNull SectionTitle requestsTitleView, @NonNull RecyclerView requestsListView, @NonNull SectionTitle priceSectionTitle, @NonNull RecyclerView pricesListView, @NonNull LinearLayout actionsView, @NonNull ButtonCell actionEditRide, @NonNull ButtonCell actionCancelRide, @NonNull ButtonCell actionCancelBooking) {
    this.rootView = rootView;
    this.routeView = routeView;
    this.driverTitleView = driverTitleView;
    this.driverView = driverView;
    this.passengersTitleView = passengersTitleView;
    this.passengersListView = passengersListView;
    this.actionMessageAllPassenger = actionMessageAllPassenger;
    this.requestsTitleView = requestsTitleView;
    this.requestsListView = requestsListView;
    this.priceSectionTitle = priceSectionTitle;
    this.pricesListView = pricesListView;
    this.actionsView = actionsView;
    this.actionEditRide = actionEditRide;
    this.actionCancelRide = actionCancelRide;
    this.actionCancelBooking = actionCancelBooking;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; the root is then added by
    // hand when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_booking_detail_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; for example, if routeView through passengersListView are found
      // but actionMessageAllPassenger is missing, the break leaves id at
      // R.id.actionMessageAllPassenger and the eight later lookups never run.
      id = R.id.routeView;
      RouteView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.driverTitleView;
      SectionTitle driverTitleView = ViewBindings.findChildViewById(rootView, id);
      if (driverTitleView == null) {
        break missingId;
      }

      id = R.id.driverView;
      UserCell driverView = ViewBindings.findChildViewById(rootView, id);
      if (driverView == null) {
        break missingId;
      }

      id = R.id.passengersTitleView;
      SectionTitle passengersTitleView = ViewBindings.findChildViewById(rootView, id);
      if (passengersTitleView == null) {
        break missingId;
      }

      id = R.id.passengersListView;
      RecyclerView passengersListView = ViewBindings.findChildViewById(rootView, id);
      if (passengersListView == null) {
        break missingId;
      }

      id = R.id.actionMessageAllPassenger;
      ButtonCell actionMessageAllPassenger = ViewBindings.findChildViewById(rootView, id);
      if (actionMessageAllPassenger == null) {
        break missingId;
      }

      id = R.id.requestsTitleView;
      SectionTitle requestsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (requestsTitleView == null) {
        break missingId;
      }

      id = R.id.requestsListView;
      RecyclerView requestsListView = ViewBindings.findChildViewById(rootView, id);
      if (requestsListView == null) {
        break missingId;
      }

      id = R.id.priceSectionTitle;
      SectionTitle priceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSectionTitle == null) {
        break missingId;
      }

      id = R.id.pricesListView;
      RecyclerView pricesListView = ViewBindings.findChildViewById(rootView, id);
      if (pricesListView == null) {
        break missingId;
      }

      id = R.id.actionsView;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.actionEditRide;
      ButtonCell actionEditRide = ViewBindings.findChildViewById(rootView, id);
      if (actionEditRide == null) {
        break missingId;
      }

      id = R.id.actionCancelRide;
      ButtonCell actionCancelRide = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelRide == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control reach the constructor call below.
      id = R.id.actionCancelBooking;
      ButtonCell actionCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelBooking == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is given a root of another
      // class, even when every child was found.
      return new ActivityBookingDetailInnerContentsBinding((NestedScrollView) rootView, routeView, driverTitleView, driverView, passengersTitleView, passengersListView, actionMessageAllPassenger, requestsTitleView, requestsListView, priceSectionTitle, pricesListView, actionsView, actionEditRide, actionCancelRide, actionCancelBooking);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in
    // id/actionMessageAllPassenger, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
