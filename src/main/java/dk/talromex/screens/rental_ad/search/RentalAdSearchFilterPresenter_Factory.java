/*
 * Builds RentalAdSearchFilterPresenter instances from three providers: a navigation controller,
 * the search-filter storage and a single-choice bottom-sheet page. get() draws one value from each
 * provider and passes them, in that order, to newInstance, which calls the presenter's
 * constructor. create is a static alias for the constructor. newInstance serves callers that
 * already hold the values.
 */
package dk.talromex.screens.rental_ad.search;

import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SingleChoiceItemsBottomSheetPage;

import gh.Provider;

public final class RentalAdSearchFilterPresenter_Factory implements Provider<RentalAdSearchFilterPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  private final Provider<SingleChoiceItemsBottomSheetPage> singleChoiceItemsBottomSheetPageProvider;

  /**
   * Only stores the providers; none is queried until get() runs, so building the factory builds no
   * dependency.
   */
  public RentalAdSearchFilterPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      Provider<SingleChoiceItemsBottomSheetPage> singleChoiceItemsBottomSheetPageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
    this.singleChoiceItemsBottomSheetPageProvider = singleChoiceItemsBottomSheetPageProvider;
  }

  @Override
  public RentalAdSearchFilterPresenter get() {
    // A new presenter is constructed on every call, while whether its dependencies are shared
    // depends on what each provider returns.
    return newInstance(navigationControllerProvider.get(), searchRentalAdsFilterStorageProvider.get(), singleChoiceItemsBottomSheetPageProvider.get());
  }

  public static RentalAdSearchFilterPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      Provider<SingleChoiceItemsBottomSheetPage> singleChoiceItemsBottomSheetPageProvider) {
    return new RentalAdSearchFilterPresenter_Factory(navigationControllerProvider, searchRentalAdsFilterStorageProvider, singleChoiceItemsBottomSheetPageProvider);
  }

  public static RentalAdSearchFilterPresenter newInstance(
      ActivityNavigationController navigationController,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage,
      SingleChoiceItemsBottomSheetPage singleChoiceItemsBottomSheetPage) {
    return new RentalAdSearchFilterPresenter(navigationController, searchRentalAdsFilterStorage, singleChoiceItemsBottomSheetPage);
  }
}
