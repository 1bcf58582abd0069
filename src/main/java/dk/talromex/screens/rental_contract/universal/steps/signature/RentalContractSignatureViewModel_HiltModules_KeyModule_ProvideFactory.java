/*
 * Exposes the Boolean from KeyModule.provide() to the dependency graph. The factory holds no
 * state, so every create() call returns one shared instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom builds INSTANCE when InstanceHolder is first used, and JVM class
    // initialization makes that thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractSignatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
