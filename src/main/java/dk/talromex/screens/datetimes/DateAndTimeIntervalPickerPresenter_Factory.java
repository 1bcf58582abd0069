package dk.talromex.screens.datetimes;

import dk.talromex.data.local.RentalSearchFlowDataStore;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

/**
 * Builds a new presenter on every get() and caches nothing, so each call asks all three providers
 * again.
 */
public final class DateAndTimeIntervalPickerPresenter_Factory implements Provider<DateAndTimeIntervalPickerPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalSearchFlowDataStore> rentalSearchFlowDataStoreProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  public DateAndTimeIntervalPickerPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalSearchFlowDataStore> rentalSearchFlowDataStoreProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalSearchFlowDataStoreProvider = rentalSearchFlowDataStoreProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
  }

  @Override
  public DateAndTimeIntervalPickerPresenter get() {
    // Providers are read in constructor order: navigation controller, flow data store, query
    // storage. This order must match newInstance's parameters.
    return newInstance(navigationControllerProvider.get(), rentalSearchFlowDataStoreProvider.get(), rentalSearchQueryStorageProvider.get());
  }

  public static DateAndTimeIntervalPickerPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalSearchFlowDataStore> rentalSearchFlowDataStoreProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider) {
    return new DateAndTimeIntervalPickerPresenter_Factory(navigationControllerProvider, rentalSearchFlowDataStoreProvider, rentalSearchQueryStorageProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies, skipping the
   * providers.
   */
  public static DateAndTimeIntervalPickerPresenter newInstance(
      ActivityNavigationController navigationController,
      RentalSearchFlowDataStore rentalSearchFlowDataStore,
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new DateAndTimeIntervalPickerPresenter(navigationController, rentalSearchFlowDataStore, rentalSearchQueryStorage);
  }
}
