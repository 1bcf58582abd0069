/*
 * Exposes the key module's boolean as a Provider. Both get() and provide() delegate to
 * KeyModule.provide(), which always returns true.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

import dagger.internal.Provider;

public final class RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call to create() returns one shared, stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCheckCarInteriorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is created lazily and only once,
   * under the JVM's class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    static final RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
