/*
 * Exposes the boolean from RentalBookingViewModel_HiltModules.KeyModule.provide() as an e_2 of
 * Boolean, boxing it on each get(). create() returns one shared instance built lazily by the
 * nested holder class.
 */
package dk.talromex.screens.rental.booking;

import ba.e_2;

public final class RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
