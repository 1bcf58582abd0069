package dk.talromex.screens.rental_ad.keylessbluetooh;

/**
 * Renaming the view model class or package requires changing this key string too.
 */
public final class RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the map key for the view model key provider.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothViewModel";

  static RentalAdKeylessBluetoothViewModel keepFieldType;
}
