/*
 * Holds the ViewModel's fully qualified class name as a string, along with an unassigned static
 * field of the ViewModel type.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

public final class RentalContractLockGsmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmViewModel";

  static RentalContractLockGsmViewModel keepFieldType;
}
