/*
 * Exposes RentalContractReviewDamageViewModel_HiltModules.KeyModule.provide() as a Boolean
 * provider. create() always returns the same single instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage;

import ba.e_2;

public final class RentalContractReviewDamageViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractReviewDamageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractReviewDamageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building INSTANCE until create() first reads it, and the JVM's
   * class-initialisation guarantees make that happen once.
   */
  private static final class InstanceHolder {
    static final RentalContractReviewDamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractReviewDamageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
