/*
 * Holds the view model's fully qualified name as the key module's string map key, plus a typed
 * field.
 */
package dk.talromex.screens.renter_validation;

public final class RenterValidationWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.renter_validation.RenterValidationWebViewModel";

  static RenterValidationWebViewModel keepFieldType;
}
