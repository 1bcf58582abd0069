/*
 * Assembles RideBookingPaymentPresenter objects from four dependencies: an event tracker, an
 * activity navigation controller, a navigation manager and a payment card bottom sheet page. Each
 * dependency comes from its own stored source, read at get() time. create() and the constructor
 * are interchangeable ways to build the factory. newInstance() skips the sources and takes the
 * four values directly.
 */
package dk.talromex.screens.ridesharing.booking;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.NavigationManager;
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage;
import dk.talromex.utils.FirebaseEventTracker;

import gh.a_2;

public final class RideBookingPaymentPresenter_Factory implements a_2 {
  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider;

  /**
   * The constructor stores the sources without checking them. A null one only fails later, when
   * get() dereferences it.
   */
  public RideBookingPaymentPresenter_Factory(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.selectPaymentCardBottomSheetPageProvider = selectPaymentCardBottomSheetPageProvider;
  }

  @Override
  public RideBookingPaymentPresenter get() {
    // Java evaluates arguments left to right, so the tracker source is asked first and the bottom
    // sheet page source last. Each call repeats all four lookups and builds a new presenter.
    return newInstance(firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), navigationManagerProvider.get(), selectPaymentCardBottomSheetPageProvider.get());
  }

  public static RideBookingPaymentPresenter_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider) {
    return new RideBookingPaymentPresenter_Factory(firebaseEventTrackerProvider, navigationControllerProvider, navigationManagerProvider, selectPaymentCardBottomSheetPageProvider);
  }

  /**
   * The parameters must stay in the same order as the presenter constructor's, because they are
   * passed through positionally.
   */
  public static RideBookingPaymentPresenter newInstance(
      FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController, NavigationManager navigationManager,
      SelectPaymentCardBottomSheetPage selectPaymentCardBottomSheetPage) {
    return new RideBookingPaymentPresenter(firebaseEventTracker, navigationController, navigationManager, selectPaymentCardBottomSheetPage);
  }
}
