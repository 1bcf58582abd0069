package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

public final class RentalContractGoodToKnowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowViewModel";

  // Keeps a reference to the view model type named by the key.
  static RentalContractGoodToKnowViewModel keepFieldType;
}
