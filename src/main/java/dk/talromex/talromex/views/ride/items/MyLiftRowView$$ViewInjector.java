/*
 * Binds eleven fields of MyLiftRowView to child views found by id in the source, casting each to
 * the field's declared type; ButterKnife.inject on the target reaches this class, and reset sets
 * every one of those fields back to null.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class MyLiftRowView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyLiftRowView target, Object source) {
    View view;
    // findRequiredView fails at bind time when the layout lacks the id, instead of leaving a null
    // field; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_via, "field 'textVia'");
    target.textVia = (TextView) view;
    // The layout_seats view is cast to SeatAmountView, so the layout must declare that custom type
    // under this id or the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.layout_seats, "field 'viewSeatAmount'");
    target.viewSeatAmount = (SeatAmountView) view;
    view = finder.findRequiredView(source, R.id.text_passenger_count, "field 'textPassengersCount'");
    target.textPassengersCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_request_count, "field 'textRequestsCount'");
    target.textRequestsCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.button_passengers, "field 'buttonPassengers'");
    target.buttonPassengers = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.button_requests, "field 'buttonRequests'");
    target.buttonRequests = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.text_passengers, "field 'textPassengers'");
    target.textPassengers = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_requests, "field 'textRequests'");
    target.textRequests = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_buttons, "field 'layoutButtons'");
    target.layoutButtons = (LinearLayout) view;
  }

  /**
   * After this the row holds no references to its children, so a setter called on it would find
   * its field null.
   */
  public static void reset(MyLiftRowView target) {
    target.textTime = null;
    target.textRoute = null;
    target.textVia = null;
    target.viewSeatAmount = null;
    target.textPassengersCount = null;
    target.textRequestsCount = null;
    target.buttonPassengers = null;
    target.buttonRequests = null;
    target.textPassengers = null;
    target.textRequests = null;
    target.layoutButtons = null;
  }
}
