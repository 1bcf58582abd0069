/*
 * Holds the OfferRideTabViewModel type and its fully qualified name as a string key.
 */
package dk.talromex.screens.main;

public final class OfferRideTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned here; it only ties the class to the view model type.
   */
  static OfferRideTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.OfferRideTabViewModel";
}
