package dk.talromex.screens.rental_contract.universal.steps.unlock;

public final class RentalContractUnlockExtraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key string below is the ViewModel's fully qualified name. It must change whenever that
   * class is renamed or moved.
   */
  static RentalContractUnlockExtraViewModel keepFieldType;

  /**
   * Key name under which the generated ViewModel is bound.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraViewModel";
}
