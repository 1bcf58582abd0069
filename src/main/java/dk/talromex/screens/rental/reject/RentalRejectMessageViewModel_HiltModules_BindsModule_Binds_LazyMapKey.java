/*
 * Pairs the message view model's fully qualified class name string with a static field whose type
 * is that class.
 */
package dk.talromex.screens.rental.reject;

public final class RentalRejectMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalRejectMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.reject.RentalRejectMessageViewModel";
}
