/*
 * Exposes the boolean from
 * RentalContractConditionPhotoFlowViewModel_HiltModules.KeyModule.provide() as a stateless factory
 * whose one shared instance create() hands out; get() boxes that same value.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import ba.e_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractConditionPhotoFlowViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the instance until create() first touches it, and Java class
  // initialization builds it exactly once.
  private static final class InstanceHolder {
    static final RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
