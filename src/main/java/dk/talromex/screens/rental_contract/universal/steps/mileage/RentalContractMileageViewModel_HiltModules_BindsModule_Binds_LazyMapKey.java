package dk.talromex.screens.rental_contract.universal.steps.mileage;

/**
 * The string below is the map key and must equal the view model's fully qualified class name.
 */
public final class RentalContractMileageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type so it is not removed.
   */
  static RentalContractMileageViewModel keepFieldType;

  /**
   * Class name used as the lazy map key for the view model binding.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageViewModel";
}
