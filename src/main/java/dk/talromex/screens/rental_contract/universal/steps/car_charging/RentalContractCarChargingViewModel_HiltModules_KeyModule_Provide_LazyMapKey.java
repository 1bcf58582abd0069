/*
 * Stores the view model's fully qualified class name as a string, next to a static field declared
 * with that view model type.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

public final class RentalContractCarChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractCarChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingViewModel";
}
