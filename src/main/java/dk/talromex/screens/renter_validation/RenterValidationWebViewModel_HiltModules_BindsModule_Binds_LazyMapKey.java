/*
 * Holds the view model's fully qualified name as a string map key, plus a field typed with that
 * class.
 */
package dk.talromex.screens.renter_validation;

public final class RenterValidationWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.renter_validation.RenterValidationWebViewModel";

  static RenterValidationWebViewModel keepFieldType;
}
