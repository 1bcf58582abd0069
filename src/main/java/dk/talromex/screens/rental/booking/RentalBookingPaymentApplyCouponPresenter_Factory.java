/*
 * Supplies RentalBookingPaymentApplyCouponPresenter, which takes no dependencies, so the factory
 * holds no providers and get() returns a new presenter on each call.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingPaymentApplyCouponPresenter_Factory implements Factory<RentalBookingPaymentApplyCouponPresenter> {
  @Override
  public RentalBookingPaymentApplyCouponPresenter get() {
    return newInstance();
  }

  public static RentalBookingPaymentApplyCouponPresenter_Factory create() {
    // Every create() returns the same factory, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static RentalBookingPaymentApplyCouponPresenter newInstance() {
    return new RentalBookingPaymentApplyCouponPresenter();
  }

  private static final class InstanceHolder {
    static final RentalBookingPaymentApplyCouponPresenter_Factory INSTANCE = new RentalBookingPaymentApplyCouponPresenter_Factory();
  }
}
