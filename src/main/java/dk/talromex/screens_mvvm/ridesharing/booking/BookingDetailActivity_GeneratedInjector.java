/*
 * Contract inject() casts the component to, to fill the booking detail activity.
 */
package dk.talromex.screens_mvvm.ridesharing.booking;

public interface BookingDetailActivity_GeneratedInjector {
  void injectBookingDetailActivity(BookingDetailActivity bookingDetailActivity);
}
