/*
 * Keeps the view model's fully qualified class name in a static string, beside an unassigned
 * static field typed as the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

public final class RentalContractCarInteriorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorViewModel";

  static RentalContractCarInteriorViewModel keepFieldType;
}
