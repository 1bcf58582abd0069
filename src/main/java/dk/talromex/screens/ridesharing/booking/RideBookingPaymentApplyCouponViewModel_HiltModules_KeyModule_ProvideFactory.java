/*
 * Exposes the constant true from KeyModule.provide as an e_2 of Boolean. One shared instance is
 * kept in a nested holder class.
 */
package dk.talromex.screens.ridesharing.booking;

import hb.e_2;

public final class RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same object. The holder class is initialised on first access, which
    // Java guarantees happens exactly once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideBookingPaymentApplyCouponViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
