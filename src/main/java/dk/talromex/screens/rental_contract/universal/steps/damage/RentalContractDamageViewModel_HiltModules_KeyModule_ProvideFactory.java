/*
 * Provider that returns the boolean from KeyModule.provide() for the damage view model's key.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Provider<Boolean> contract.
    return provide();
  }

  // Returns one shared factory, created through the holder class on first access; the factory
  // itself keeps no state.
  public static RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractDamageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
