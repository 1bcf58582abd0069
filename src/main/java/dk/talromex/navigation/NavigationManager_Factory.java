/*
 * Builds NavigationManager objects from four stored sources: a GetCurrentUserInteractor, an
 * ActivityNavigationController, a RentalSearchQueryStorage and a RideSearchQueryStorage. get()
 * draws one value from each source in that order and passes them to newInstance(), which
 * constructs a new manager. create() and the public constructor are interchangeable ways to make
 * the factory, which holds nothing but the four sources.
 */
package dk.talromex.navigation;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;

import gh.a_2;

public final class NavigationManager_Factory implements a_2<NavigationManager> {
  /**
   * Each field keeps a source rather than a value, so every dependency is obtained only when get()
   * runs.
   */
  private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final a_2<RideSearchQueryStorage> rideSearchQueryStorageProvider;

  public NavigationManager_Factory(a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.rideSearchQueryStorageProvider = rideSearchQueryStorageProvider;
  }

  @Override
  public NavigationManager get() {
    // The sources are queried left to right on each call. If one throws, the later sources are not
    // queried and no manager is built.
    return newInstance(getCurrentUserInteractorProvider.get(), navigationControllerProvider.get(), rentalSearchQueryStorageProvider.get(), rideSearchQueryStorageProvider.get());
  }

  public static NavigationManager_Factory create(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
    return new NavigationManager_Factory(getCurrentUserInteractorProvider, navigationControllerProvider, rentalSearchQueryStorageProvider, rideSearchQueryStorageProvider);
  }

  /**
   * Builds the manager directly from ready values, bypassing the sources. The argument order must
   * match the NavigationManager constructor.
   */
  public static NavigationManager newInstance(
      GetCurrentUserInteractor getCurrentUserInteractor,
      ActivityNavigationController navigationController,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      RideSearchQueryStorage rideSearchQueryStorage) {
    return new NavigationManager(getCurrentUserInteractor, navigationController, rentalSearchQueryStorage, rideSearchQueryStorage);
  }
}
