/*
 * Hands out RentalBookingOrderSummaryPresenter objects, which need no dependencies, through one
 * shared factory.
 */
package dk.talromex.screens.rental.booking;

import javax.inject.Provider;

public final class RentalBookingOrderSummaryPresenter_Factory implements Provider<RentalBookingOrderSummaryPresenter> {
  @Override
  public RentalBookingOrderSummaryPresenter get() {
    return newInstance();
  }

  public static RentalBookingOrderSummaryPresenter_Factory create() {
    // Loading InstanceHolder on first access builds the shared factory once. get still returns a
    // new presenter per call.
    return InstanceHolder.INSTANCE;
  }

  public static RentalBookingOrderSummaryPresenter newInstance() {
    return new RentalBookingOrderSummaryPresenter();
  }

  private static final class InstanceHolder {
    private static final RentalBookingOrderSummaryPresenter_Factory INSTANCE = new RentalBookingOrderSummaryPresenter_Factory();
  }
}
