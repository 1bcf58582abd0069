/*
 * Holds the same class-name string and type field as the binds-module key, here for the key
 * module's provide entry.
 */
package dk.talromex.screens.rental_ad.favorite;

public final class FavoriteRentalAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FavoriteRentalAdsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsViewModel";
}
