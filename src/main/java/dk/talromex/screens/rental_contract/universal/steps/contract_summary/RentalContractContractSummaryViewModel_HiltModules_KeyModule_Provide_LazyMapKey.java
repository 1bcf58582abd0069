package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

public final class RentalContractContractSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key.
  static RentalContractContractSummaryViewModel keepFieldType;

  /**
   * Must stay equal to the view model's full package and class name when the class is moved or
   * renamed.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryViewModel";
}
