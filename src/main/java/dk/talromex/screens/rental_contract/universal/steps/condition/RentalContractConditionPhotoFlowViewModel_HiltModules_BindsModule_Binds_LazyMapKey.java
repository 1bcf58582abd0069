package dk.talromex.screens.rental_contract.universal.steps.condition;

/**
 * The string must equal the fully qualified name of RentalContractConditionPhotoFlowViewModel.
 */
public final class RentalContractConditionPhotoFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced alongside its class-key name.
  static RentalContractConditionPhotoFlowViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowViewModel";
}
