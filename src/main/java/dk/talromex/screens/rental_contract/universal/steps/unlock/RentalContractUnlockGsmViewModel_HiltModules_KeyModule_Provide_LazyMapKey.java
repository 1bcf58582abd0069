package dk.talromex.screens.rental_contract.universal.steps.unlock;

public final class RentalContractUnlockGsmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key string below is the ViewModel's fully qualified name. It must change whenever that
   * class is renamed or moved.
   */
  static RentalContractUnlockGsmViewModel keepFieldType;

  /**
   * Key name under which the generated ViewModel is bound.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmViewModel";
}
