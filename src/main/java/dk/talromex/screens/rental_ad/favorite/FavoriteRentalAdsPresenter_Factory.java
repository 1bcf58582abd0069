/*
 * Builds FavoriteRentalAdsPresenter objects from a held source of ActivityNavigationController,
 * taking a controller at each get() call and passing it straight to the presenter's constructor.
 */
package dk.talromex.screens.rental_ad.favorite;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class FavoriteRentalAdsPresenter_Factory implements a_2<FavoriteRentalAdsPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public FavoriteRentalAdsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public FavoriteRentalAdsPresenter get() {
    // A new presenter is built on every call, each with whatever controller the held provider
    // returns at that moment; nothing is cached here.
    return newInstance(navigationControllerProvider.get());
  }

  public static FavoriteRentalAdsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new FavoriteRentalAdsPresenter_Factory(navigationControllerProvider);
  }

  public static FavoriteRentalAdsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new FavoriteRentalAdsPresenter(navigationController);
  }
}
