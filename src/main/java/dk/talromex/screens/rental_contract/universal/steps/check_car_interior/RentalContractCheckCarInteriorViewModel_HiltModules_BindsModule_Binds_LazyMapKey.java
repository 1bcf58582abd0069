/*
 * Records the view model's fully qualified class name as a string key, with a static field typed
 * to that class.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

public final class RentalContractCheckCarInteriorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractCheckCarInteriorViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorViewModel";
}
