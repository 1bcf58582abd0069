/*
 * Binds each annotated field of a RideRowView to the child view with the matching id inside a
 * given source, and clears those fields again. inject looks up each id through the Finder's
 * required lookup, casts the result to the field's type and assigns it. reset sets the same ten
 * fields back to null. RideRowView.init calls ButterKnife.inject after inflating its layout, so
 * every id must already exist in the view tree when inject runs.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;

public class RideRowView$$ViewInjector {
  /**
   * Each found view is cast to its field's type, so an id that points at a different widget class
   * fails here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final RideRowView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_via, "field 'textVia'");
    target.textVia = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_owner, "field 'imageOwner'");
    target.imageOwner = (ProfileImageView) view;
    // The id layout_seats fills viewSeatAmount, so that layout entry must be a SeatAmountView.
    view = finder.findRequiredView(source, R.id.layout_seats, "field 'viewSeatAmount'");
    target.viewSeatAmount = (SeatAmountView) view;
    view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.viewPrice = view;
    // text_quickbooking fills viewBookingStatus, the one label RideRowView uses for both booking
    // state and the quick-booking badge.
    view = finder.findRequiredView(source, R.id.text_quickbooking, "field 'viewBookingStatus'");
    target.viewBookingStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = view;
  }

  /**
   * After reset, the row no longer references its children, and any setter that touches a field
   * throws until inject runs again.
   */
  public static void reset(RideRowView target) {
    target.textRoute = null;
    target.textVia = null;
    target.textPrice = null;
    target.textTime = null;
    target.textCurrency = null;
    target.imageOwner = null;
    target.viewSeatAmount = null;
    target.viewPrice = null;
    target.viewBookingStatus = null;
    target.arrow = null;
  }
}
