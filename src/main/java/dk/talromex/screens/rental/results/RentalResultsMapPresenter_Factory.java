/*
 * Dagger Provider for RentalResultsMapPresenter. It combines a current-user interactor, the
 * activity navigation controller and the ad filter storage. Unlike the list presenter, it takes no
 * bottom sheet page and no query storage.
 */
package dk.talromex.screens.rental.results;

import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class RentalResultsMapPresenter_Factory implements Provider<RentalResultsMapPresenter> {
  /**
   * Supplies the synchronous current-user interactor that is handed to the presenter.
   */
  private final Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  public RentalResultsMapPresenter_Factory(
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
  }

  @Override
  public RentalResultsMapPresenter get() {
    // Queries the providers in the order interactor, controller, filter storage, and constructs a
    // new presenter on each call. Nothing is cached here.
    return newInstance(getCurrentUserInteractorProvider.get(), navigationControllerProvider.get(), searchRentalAdsFilterStorageProvider.get());
  }

  public static RentalResultsMapPresenter_Factory create(
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider) {
    return new RentalResultsMapPresenter_Factory(getCurrentUserInteractorProvider, navigationControllerProvider, searchRentalAdsFilterStorageProvider);
  }

  /**
   * Builds the presenter from dependencies the caller already holds. The argument order follows
   * the presenter constructor.
   */
  public static RentalResultsMapPresenter newInstance(
      GetCurrentUserInteractor getCurrentUserInteractor,
      ActivityNavigationController navigationController,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage) {
    return new RentalResultsMapPresenter(getCurrentUserInteractor, navigationController, searchRentalAdsFilterStorage);
  }
}
