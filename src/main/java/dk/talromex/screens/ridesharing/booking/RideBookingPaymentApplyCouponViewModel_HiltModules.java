/*
 * Holds two nested classes: BindsModule declares binds, which takes the coupon view model and
 * returns V_2, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.ridesharing.booking;

import androidx.lifecycle.V_2;

public final class RideBookingPaymentApplyCouponViewModel_HiltModules {
  private RideBookingPaymentApplyCouponViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(RideBookingPaymentApplyCouponViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
