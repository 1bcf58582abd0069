/*
 * A second lazy map key holding the same class name, paired with a typed field for the view model
 * class.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

public final class RentalContractDamageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractDamageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageViewModel";
}
