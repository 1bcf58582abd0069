/*
 * Holds the view model's fully qualified class name as a string, beside a static field whose
 * declared type is that same class.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

public final class RentalContractCarChargingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractCarChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingViewModel";
}
