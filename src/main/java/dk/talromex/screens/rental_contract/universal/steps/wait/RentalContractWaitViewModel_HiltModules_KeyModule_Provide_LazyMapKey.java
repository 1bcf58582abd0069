/*
 * Stores the view model's fully qualified class name as a plain string, which must change if that
 * class moves or is renamed.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

public final class RentalContractWaitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractWaitViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitViewModel";
}
