/*
 * Makes new RentalBookingPriceBreakdownViewModel objects with no arguments. Every create() call
 * returns the same lazily built factory instance, while get() calls newInstance() to build a new
 * view model each time.
 */
package dk.talromex.screens_mvvm.rental.booking;

import gh.a_2;

public final class RentalBookingPriceBreakdownViewModel_Factory implements a_2 {
  @Override
  public RentalBookingPriceBreakdownViewModel get() {
    return newInstance();
  }

  public static RentalBookingPriceBreakdownViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalBookingPriceBreakdownViewModel newInstance() {
    return new RentalBookingPriceBreakdownViewModel();
  }

  private static final class InstanceHolder {
    private static final RentalBookingPriceBreakdownViewModel_Factory INSTANCE = new RentalBookingPriceBreakdownViewModel_Factory();
  }
}
