/*
 * Supplies a Boolean binding taken from
 * RentalAdEditParkingDeliveryViewModel_HiltModules.KeyModule.provide(), through one shared factory
 * object.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Provider;

public final class RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The JVM initializes InstanceHolder once, on its first use, so every caller gets the same
    // stateless object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditParkingDeliveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
