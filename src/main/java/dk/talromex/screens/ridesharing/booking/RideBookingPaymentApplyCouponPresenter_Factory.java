/*
 * Makes RideBookingPaymentApplyCouponPresenter objects without inputs. create() returns one
 * factory instance held in InstanceHolder, which the JVM initialises on first access. get() and
 * newInstance() build a new presenter each time.
 */
package dk.talromex.screens.ridesharing.booking;

import gh.a_2;

public final class RideBookingPaymentApplyCouponPresenter_Factory implements a_2 {
  @Override
  public RideBookingPaymentApplyCouponPresenter get() {
    return newInstance();
  }

  public static RideBookingPaymentApplyCouponPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideBookingPaymentApplyCouponPresenter newInstance() {
    return new RideBookingPaymentApplyCouponPresenter();
  }

  private static final class InstanceHolder {
    private static final RideBookingPaymentApplyCouponPresenter_Factory INSTANCE = new RideBookingPaymentApplyCouponPresenter_Factory();
  }
}
