/*
 * Exposes RideBookingPaymentViewModel_HiltModules.KeyModule.provide() through a Provider of
 * Boolean. Because provide() always returns true, get() always returns a boxed true.
 */
package dk.talromex.screens.ridesharing.booking;

import daggerprovider.Provider;

public final class RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideBookingPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, which is created lazily when create() first reads it.
   */
  private static final class InstanceHolder {
    static final RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
