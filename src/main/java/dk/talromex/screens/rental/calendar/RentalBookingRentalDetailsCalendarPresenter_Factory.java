/*
 * Supplies RentalBookingRentalDetailsCalendarPresenter instances that need no arguments. create
 * always returns the one factory held in INSTANCE, while get and newInstance build a new presenter
 * on every call.
 */
package dk.talromex.screens.rental.calendar;

import l.a.a;

public final class RentalBookingRentalDetailsCalendarPresenter_Factory implements a<RentalBookingRentalDetailsCalendarPresenter> {
  private static final RentalBookingRentalDetailsCalendarPresenter_Factory INSTANCE = new RentalBookingRentalDetailsCalendarPresenter_Factory();

  public static RentalBookingRentalDetailsCalendarPresenter_Factory create() {
    return INSTANCE;
  }

  public static RentalBookingRentalDetailsCalendarPresenter newInstance() {
    return new RentalBookingRentalDetailsCalendarPresenter();
  }

  @Override
  public RentalBookingRentalDetailsCalendarPresenter get() {
    return newInstance();
  }
}
