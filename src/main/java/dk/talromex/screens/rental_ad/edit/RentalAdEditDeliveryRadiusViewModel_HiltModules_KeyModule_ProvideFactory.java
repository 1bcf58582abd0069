/*
 * Exposes the boolean from RentalAdEditDeliveryRadiusViewModel_HiltModules.KeyModule.provide() as
 * a static call and, boxed, as a Provider<Boolean>.
 */
package dk.talromex.screens.rental_ad.edit;

import providers.Provider;

public final class RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance, created once when InstanceHolder is first initialized.
   */
  public static RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditDeliveryRadiusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
