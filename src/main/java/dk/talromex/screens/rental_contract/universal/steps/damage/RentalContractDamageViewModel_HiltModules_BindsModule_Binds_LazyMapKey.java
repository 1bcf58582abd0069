/*
 * Holds the view model's fully qualified class name as a lazy map key, with a typed field
 * referencing that class.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

public final class RentalContractDamageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractDamageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageViewModel";
}
