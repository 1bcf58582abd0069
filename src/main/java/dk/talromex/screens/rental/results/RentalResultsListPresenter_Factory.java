/*
 * Dagger Provider for RentalResultsListPresenter. It holds four providers: the edit-query bottom
 * sheet page, the activity navigation controller, and the two local storages for the search query
 * and the ad filter. Each get() draws one value from each provider and passes them, in constructor
 * order, to newInstance.
 */
package dk.talromex.screens.rental.results;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class RentalResultsListPresenter_Factory implements Provider<RentalResultsListPresenter> {
  /**
   * Supplies the page object the presenter receives. That page is itself built by
   * EditRentalSearchQueryBottomSheetPage_Factory from an activity and an ObjectMapper.
   */
  private final Provider<EditRentalSearchQueryBottomSheetPage> editRentalSearchQueryBottomSheetPageProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  /**
   * Local storage for the rental search query. The map presenter's factory does not take this
   * storage, only the filter storage.
   */
  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  /**
   * Filter storage, which this factory shares as a dependency type with
   * RentalResultsMapPresenter_Factory.
   */
  private final Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  public RentalResultsListPresenter_Factory(
      Provider<EditRentalSearchQueryBottomSheetPage> editRentalSearchQueryBottomSheetPageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider) {
    this.editRentalSearchQueryBottomSheetPageProvider = editRentalSearchQueryBottomSheetPageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
  }

  @Override
  public RentalResultsListPresenter get() {
    // The providers are queried in the order page, controller, query storage, filter storage. A
    // new presenter is built on each call. If a provider is scoped, its instance may be shared
    // across presenters.
    return newInstance(editRentalSearchQueryBottomSheetPageProvider.get(), navigationControllerProvider.get(), rentalSearchQueryStorageProvider.get(), searchRentalAdsFilterStorageProvider.get());
  }

  public static RentalResultsListPresenter_Factory create(
      Provider<EditRentalSearchQueryBottomSheetPage> editRentalSearchQueryBottomSheetPageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider) {
    return new RentalResultsListPresenter_Factory(editRentalSearchQueryBottomSheetPageProvider, navigationControllerProvider, rentalSearchQueryStorageProvider, searchRentalAdsFilterStorageProvider);
  }

  /**
   * The parameter order must match the RentalResultsListPresenter constructor exactly. Swapping
   * the two storage arguments would not compile, because their types differ.
   */
  public static RentalResultsListPresenter newInstance(
      EditRentalSearchQueryBottomSheetPage editRentalSearchQueryBottomSheetPage,
      ActivityNavigationController navigationController,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage) {
    return new RentalResultsListPresenter(editRentalSearchQueryBottomSheetPage, navigationController, rentalSearchQueryStorage, searchRentalAdsFilterStorage);
  }
}
