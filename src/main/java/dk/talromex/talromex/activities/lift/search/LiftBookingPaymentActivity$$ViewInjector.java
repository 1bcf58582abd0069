/*
 * Binds the payment view for ButterKnife: inject looks up the required view in source and stores
 * it in viewPayment, and reset sets the field back to null.
 */
package dk.talromex.talromex.activities.lift.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.search.PaymentView;

public class LiftBookingPaymentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.activities.lift.search.LiftBookingPaymentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_ride_booking_payment, "field 'viewPayment'");
    target.viewPayment = (PaymentView) view;
  }

  public static void reset(dk.talromex.talromex.activities.lift.search.LiftBookingPaymentActivity target) {
    target.viewPayment = null;
  }
}
