/*
 * Exposes the boolean from RentalBookingStarterViewModel_HiltModules.KeyModule.provide() as an e_2
 * of Boolean, boxing it on each get(). create() returns one shared instance, which the nested
 * holder class builds the first time it is touched.
 */
package dk.talromex.screens.rental.booking;

import ba.e_2;

public final class RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingStarterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
