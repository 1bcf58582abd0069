/*
 * Same string key as the binds counterpart, the ViewModel's full class name, plus an unassigned
 * static field of that type.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

public final class RentalContractLockGsmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmViewModel";

  static RentalContractLockGsmViewModel keepFieldType;
}
