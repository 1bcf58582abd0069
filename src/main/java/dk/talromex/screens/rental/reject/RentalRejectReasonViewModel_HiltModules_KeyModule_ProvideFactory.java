/*
 * Exposes the boolean from RentalRejectReasonViewModel_HiltModules.KeyModule.provide() through
 * get(), boxed as a Boolean. create() always returns one shared instance held in a nested class,
 * and that instance is created the first time the holder class is used.
 */
package dk.talromex.screens.rental.reject;

import ba.e_2;

public final class RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalRejectReasonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
