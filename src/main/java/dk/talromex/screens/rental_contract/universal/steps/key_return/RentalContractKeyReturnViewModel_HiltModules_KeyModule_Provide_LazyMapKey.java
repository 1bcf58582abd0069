package dk.talromex.screens.rental_contract.universal.steps.key_return;

// Typed reference that keeps the view model class alongside its lookup key.
public final class RentalContractKeyReturnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to RentalContractKeyReturnViewModel's fully qualified name whenever the class
   * is renamed or moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnViewModel";

  static RentalContractKeyReturnViewModel keepFieldType;
}
