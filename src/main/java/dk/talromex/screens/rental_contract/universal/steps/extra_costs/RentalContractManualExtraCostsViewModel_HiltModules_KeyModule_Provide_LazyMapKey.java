package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

public final class RentalContractManualExtraCostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified view model class name, kept as a string to serve as a map key.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsViewModel";

  // Never read; only keeps a reference to the view model type.
  static RentalContractManualExtraCostsViewModel keepFieldType;
}
