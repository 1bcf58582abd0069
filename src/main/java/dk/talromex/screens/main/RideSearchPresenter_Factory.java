/*
 * Produces RideSearchPresenter objects from five dependencies: AppsFlyerEventTracker,
 * DateAndTimePickerPage, RideResultsPage, RideSearchQueryStorage and SelectLocationPage, each held
 * in an a holder. get() collects one value per holder and passes them to newInstance, which calls
 * the presenter constructor. create and the constructor both just store the five holders.
 */
package dk.talromex.screens.main;

import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.screens.datetimes.DateAndTimePickerPage;
import dk.talromex.screens.ridesharing.search.RideResultsPage;
import dk.talromex.screens.selectlocation.SelectLocationPage;
import dk.talromex.utils.AppsFlyerEventTracker;

import l.a.a;

public final class RideSearchPresenter_Factory implements a<RideSearchPresenter> {
  private final a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  private final a<DateAndTimePickerPage> dateAndTimePickerPageProvider;

  private final a<RideResultsPage> rideResultsPageProvider;

  private final a<RideSearchQueryStorage> rideSearchQueryStorageProvider;

  private final a<SelectLocationPage> selectLocationPageProvider;

  /**
   * Keeps the holders as given, so none of the dependencies is obtained until get() runs.
   */
  public RideSearchPresenter_Factory(a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      a<DateAndTimePickerPage> dateAndTimePickerPageProvider,
      a<RideResultsPage> rideResultsPageProvider,
      a<RideSearchQueryStorage> rideSearchQueryStorageProvider,
      a<SelectLocationPage> selectLocationPageProvider) {
    this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    this.dateAndTimePickerPageProvider = dateAndTimePickerPageProvider;
    this.rideResultsPageProvider = rideResultsPageProvider;
    this.rideSearchQueryStorageProvider = rideSearchQueryStorageProvider;
    this.selectLocationPageProvider = selectLocationPageProvider;
  }

  /**
   * Java evaluates the arguments in order, so appsFlyerEventTrackerProvider is queried first and
   * selectLocationPageProvider last. A failure in one holder stops the rest and no presenter is
   * made, and each successful call returns a new RideSearchPresenter.
   */
  @Override
  public RideSearchPresenter get() {
    return newInstance(appsFlyerEventTrackerProvider.get(), dateAndTimePickerPageProvider.get(), rideResultsPageProvider.get(), rideSearchQueryStorageProvider.get(), selectLocationPageProvider.get());
  }

  public static RideSearchPresenter_Factory create(a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      a<DateAndTimePickerPage> dateAndTimePickerPageProvider,
      a<RideResultsPage> rideResultsPageProvider,
      a<RideSearchQueryStorage> rideSearchQueryStorageProvider,
      a<SelectLocationPage> selectLocationPageProvider) {
    return new RideSearchPresenter_Factory(appsFlyerEventTrackerProvider, dateAndTimePickerPageProvider, rideResultsPageProvider, rideSearchQueryStorageProvider, selectLocationPageProvider);
  }

  /**
   * Lets code that already holds the five objects build a presenter without a factory instance.
   * The parameter types are distinct, so a wrong order is rejected at compile time.
   */
  public static RideSearchPresenter newInstance(AppsFlyerEventTracker appsFlyerEventTracker,
      DateAndTimePickerPage dateAndTimePickerPage, RideResultsPage rideResultsPage,
      RideSearchQueryStorage rideSearchQueryStorage, SelectLocationPage selectLocationPage) {
    return new RideSearchPresenter(appsFlyerEventTracker, dateAndTimePickerPage, rideResultsPage, rideSearchQueryStorage, selectLocationPage);
  }
}
