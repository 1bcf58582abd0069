package dk.talromex.screens.rental_contract.universal.steps.fuel;

public final class RentalContractFuelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified view model class name, used as a string map key.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelViewModel";

  // Never read; only keeps a reference to the view model type.
  static RentalContractFuelViewModel keepFieldType;
}
