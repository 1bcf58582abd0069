/*
 * Holds the view model's fully qualified class name in a static string, next to an unassigned
 * static field of the view-model type.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

public final class RentalContractCarInteriorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractCarInteriorViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorViewModel";
}
