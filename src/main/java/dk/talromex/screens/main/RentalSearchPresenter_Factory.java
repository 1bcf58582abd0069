/*
 * Assembles RentalSearchPresenter objects from seven dependencies: AppsFlyerEventTracker, the
 * DateAndTimeIntervalPickerPage, RentalAdSearchFilterPage, RentalResultsListPage and
 * SelectLocationPage objects, and the RentalSearchQueryStorage and SearchRentalAdsFilterStorage
 * objects. Each one arrives through its own a holder stored in a final field. get() pulls one
 * value from every holder and forwards them to newInstance, which runs the presenter constructor.
 * The public constructor and create are two equivalent ways to build the factory itself.
 */
package dk.talromex.screens.main;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerPage;
import dk.talromex.screens.rental.results.RentalResultsListPage;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPage;
import dk.talromex.screens.selectlocation.SelectLocationPage;
import dk.talromex.utils.AppsFlyerEventTracker;

import l.a.a;

/**
 * The seven fields are written only in the constructor and read only in get(), so the factory does
 * not change after construction.
 */
public final class RentalSearchPresenter_Factory implements a<RentalSearchPresenter> {
  private final a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  private final a<DateAndTimeIntervalPickerPage> dateAndTimeIntervalPickerPageProvider;

  private final a<RentalAdSearchFilterPage> rentalAdSearchFilterPageProvider;

  private final a<RentalResultsListPage> rentalResultsListPageProvider;

  private final a<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final a<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  private final a<SelectLocationPage> selectLocationPageProvider;

  /**
   * Stores each holder unchanged and calls nothing on it, so building the factory does not yet
   * obtain any of the presenter's dependencies.
   */
  public RentalSearchPresenter_Factory(a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      a<DateAndTimeIntervalPickerPage> dateAndTimeIntervalPickerPageProvider,
      a<RentalAdSearchFilterPage> rentalAdSearchFilterPageProvider,
      a<RentalResultsListPage> rentalResultsListPageProvider,
      a<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      a<SelectLocationPage> selectLocationPageProvider) {
    this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    this.dateAndTimeIntervalPickerPageProvider = dateAndTimeIntervalPickerPageProvider;
    this.rentalAdSearchFilterPageProvider = rentalAdSearchFilterPageProvider;
    this.rentalResultsListPageProvider = rentalResultsListPageProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
    this.selectLocationPageProvider = selectLocationPageProvider;
  }

  /**
   * Reads the holders left to right, from appsFlyerEventTrackerProvider to
   * selectLocationPageProvider, and returns a newly constructed presenter. If any holder throws,
   * the later holders are skipped and no presenter is created.
   */
  @Override
  public RentalSearchPresenter get() {
    return newInstance(appsFlyerEventTrackerProvider.get(), dateAndTimeIntervalPickerPageProvider.get(), rentalAdSearchFilterPageProvider.get(), rentalResultsListPageProvider.get(), rentalSearchQueryStorageProvider.get(), searchRentalAdsFilterStorageProvider.get(), selectLocationPageProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same seven holders in the same order.
   */
  public static RentalSearchPresenter_Factory create(a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      a<DateAndTimeIntervalPickerPage> dateAndTimeIntervalPickerPageProvider,
      a<RentalAdSearchFilterPage> rentalAdSearchFilterPageProvider,
      a<RentalResultsListPage> rentalResultsListPageProvider,
      a<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      a<SelectLocationPage> selectLocationPageProvider) {
    return new RentalSearchPresenter_Factory(appsFlyerEventTrackerProvider, dateAndTimeIntervalPickerPageProvider, rentalAdSearchFilterPageProvider, rentalResultsListPageProvider, rentalSearchQueryStorageProvider, searchRentalAdsFilterStorageProvider, selectLocationPageProvider);
  }

  /**
   * Builds a presenter from ready objects. The seven parameters have distinct types, so passing
   * them in the wrong order fails to compile rather than mixing up dependencies.
   */
  public static RentalSearchPresenter newInstance(AppsFlyerEventTracker appsFlyerEventTracker,
      DateAndTimeIntervalPickerPage dateAndTimeIntervalPickerPage,
      RentalAdSearchFilterPage rentalAdSearchFilterPage,
      RentalResultsListPage rentalResultsListPage,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage,
      SelectLocationPage selectLocationPage) {
    return new RentalSearchPresenter(appsFlyerEventTracker, dateAndTimeIntervalPickerPage, rentalAdSearchFilterPage, rentalResultsListPage, rentalSearchQueryStorage, searchRentalAdsFilterStorage, selectLocationPage);
  }
}
