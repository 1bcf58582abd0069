/*
 * Builds a NavigationManager from four dependencies: a GetCurrentUserInteractor, an
 * ActivityNavigationController, and the rental and ride search query storages. The constructor or
 * create stores a provider for each. get() resolves all four and forwards them to newInstance,
 * which invokes the NavigationManager constructor directly.
 */
package dk.talromex.presenter.navigation;

import bh.a_2;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;

public final class NavigationManager_Factory implements a_2 {
  private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final a_2<RideSearchQueryStorage> rideSearchQueryStorageProvider;

  public NavigationManager_Factory(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.rideSearchQueryStorageProvider = rideSearchQueryStorageProvider;
  }

  public static NavigationManager_Factory create(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
    return new NavigationManager_Factory(getCurrentUserInteractorProvider, navigationControllerProvider, rentalSearchQueryStorageProvider, rideSearchQueryStorageProvider);
  }

  /**
   * This method is static and takes no providers, so callers that already hold the four
   * dependencies can build a manager directly. get() is just this method applied to freshly
   * resolved provider values.
   */
  public static NavigationManager newInstance(GetCurrentUserInteractor getCurrentUserInteractor,
      ActivityNavigationController navigationController,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      RideSearchQueryStorage rideSearchQueryStorage) {
    return new NavigationManager(getCurrentUserInteractor, navigationController, rentalSearchQueryStorage, rideSearchQueryStorage);
  }

  @Override
  public NavigationManager get() {
    // Each call resolves the user interactor, navigation controller, rental storage and ride
    // storage in that order and returns a new manager. Whether the storages are shared between
    // managers depends solely on their providers.
    return newInstance(getCurrentUserInteractorProvider.get(), navigationControllerProvider.get(), rentalSearchQueryStorageProvider.get(), rideSearchQueryStorageProvider.get());
  }
}
