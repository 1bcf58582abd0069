/*
 * Exposes the Boolean returned by KeyModule.provide() through Dagger's Provider interface. get()
 * boxes the primitive result on each call. create() always returns one shared instance, which the
 * nested holder class builds on first access.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Provider;

public final class RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RentalBookingPaymentApplyCouponViewModel_HiltModules.KeyModule.provide();
  }

  public static RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initialises this holder only when create() first touches it, which makes construction
   * lazy and thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
