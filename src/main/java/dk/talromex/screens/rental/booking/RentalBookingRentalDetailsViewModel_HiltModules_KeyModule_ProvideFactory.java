/*
 * Exposes the boolean from RentalBookingRentalDetailsViewModel_HiltModules.KeyModule.provide()
 * both as a static call and through get(), which boxes it to Boolean, while create() always
 * returns one shared instance.
 */
package dk.talromex.screens.rental.booking;

import providers.Provider;

public final class RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingRentalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialised on first access to INSTANCE, so the object is built on the first
   * create() call and not when provide() runs.
   */
  private static final class InstanceHolder {
    static final RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
