/*
 * Supplies the boolean from FavoriteRentalAdsViewModel_HiltModules.KeyModule.provide(), boxed by
 * get(). create() returns one shared instance kept in a nested holder class, which is built the
 * first time that holder is used.
 */
package dk.talromex.screens.rental_ad.favorite;

import ba.e_2;

public final class FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteRentalAdsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
