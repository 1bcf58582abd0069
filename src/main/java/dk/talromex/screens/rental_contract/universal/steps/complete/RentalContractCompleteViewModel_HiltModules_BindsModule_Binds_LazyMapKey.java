package dk.talromex.screens.rental_contract.universal.steps.complete;

/** Holds the class name used as the lazy map key for the view model. */
public final class RentalContractCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal RentalContractCompleteViewModel's fully qualified name, so renaming or moving the
   * class requires updating this string.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteViewModel";

  /**
   * Never assigned; it only references the view model type.
   */
  static RentalContractCompleteViewModel keepFieldType;
}
