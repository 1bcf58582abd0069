package dk.talromex.screens.ridesharing.create;

/**
 * A map key for a ViewModel provider which will be instantiated lazily.
 */
public final class OfferRideDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OfferRideDetailsViewModel keepFieldType;

  /**
   * Must match OfferRideDetailsViewModel's fully qualified name, like the BindsModule key.
   */
  public static String lazyClassKeyName =
      "dk.talromex.screens.ridesharing.create.OfferRideDetailsViewModel";
}
