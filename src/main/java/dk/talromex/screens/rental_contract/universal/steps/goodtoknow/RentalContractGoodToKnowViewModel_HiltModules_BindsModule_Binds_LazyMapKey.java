package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

public final class RentalContractGoodToKnowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the view model. Moving or renaming that class means this string must
   * change to match.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowViewModel";

  // Keeps a reference to the view model type named by the key.
  static RentalContractGoodToKnowViewModel keepFieldType;
}
