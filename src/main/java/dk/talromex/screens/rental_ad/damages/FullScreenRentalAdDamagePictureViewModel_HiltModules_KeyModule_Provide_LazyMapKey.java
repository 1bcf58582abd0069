/*
 * Holds the same class-name string as the BindsModule key class, plus a typed static field naming
 * the view model class.
 */
package dk.talromex.screens.rental_ad.damages;

public final class FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureViewModel";

  static FullScreenRentalAdDamagePictureViewModel keepFieldType;
}
