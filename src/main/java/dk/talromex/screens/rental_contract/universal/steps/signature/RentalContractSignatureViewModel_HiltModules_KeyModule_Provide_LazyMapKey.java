package dk.talromex.screens.rental_contract.universal.steps.signature;

/**
 * Gives the ViewModel's lazy map key as a class name string instead of the ViewModel class.
 */
public final class RentalContractSignatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the class that the string key names referenced.
   */
  static RentalContractSignatureViewModel keepFieldType;

  /**
   * This string must match the view model's fully qualified class name. Moving or renaming the
   * class means updating it.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureViewModel";
}
