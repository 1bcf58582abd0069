package dk.talromex.screens.rental_ad.edit;

/**
 * The key string must equal the view model's fully qualified class name. Update it if the class is
 * renamed.
 */
public final class RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type so its class is retained.
  static RentalAdEditParkingDeliveryViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryViewModel";
}
