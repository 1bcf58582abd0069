package dk.talromex.screens.rental_contract.universal.steps.condition;

public final class RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced alongside its class-key name.
  static RentalContractConditionPhotoFlowViewModel keepFieldType;

  /**
   * Must match RentalContractConditionPhotoFlowViewModel's fully qualified name after any rename
   * or move.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowViewModel";
}
