package dk.talromex.screens.ridesharing.create;

/**
 * A map key for a ViewModel provider which will be instantiated lazily.
 */
public final class OfferRideDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfferRideDetailsViewModel keepFieldType;

  /**
   * Must equal OfferRideDetailsViewModel's fully qualified name; update it on any rename.
   */
  public static String lazyClassKeyName =
      "dk.talromex.screens.ridesharing.create.OfferRideDetailsViewModel";
}
