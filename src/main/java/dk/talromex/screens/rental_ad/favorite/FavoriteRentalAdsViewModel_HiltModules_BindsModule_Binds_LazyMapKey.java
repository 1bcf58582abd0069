/*
 * Pairs the view model type with its fully qualified class name for use as a lazy map key.
 */
package dk.talromex.screens.rental_ad.favorite;

public final class FavoriteRentalAdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoriteRentalAdsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsViewModel";
}
