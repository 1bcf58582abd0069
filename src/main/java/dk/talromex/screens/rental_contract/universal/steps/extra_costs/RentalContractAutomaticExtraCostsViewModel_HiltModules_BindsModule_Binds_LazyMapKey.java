/*
 * Ties the automatic extra-costs ViewModel type to lazyClassKeyName, which holds that class's
 * fully qualified name as a string.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

public final class RentalContractAutomaticExtraCostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractAutomaticExtraCostsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsViewModel";
}
