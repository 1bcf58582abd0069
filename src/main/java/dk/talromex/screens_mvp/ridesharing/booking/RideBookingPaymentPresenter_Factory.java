/*
 * Produces RideBookingPaymentPresenter instances. get() takes the event tracker, navigation
 * controller and payment-card bottom sheet page from their providers, in that order, for the
 * constructor. It then sets the backend client through ScreenPresenter_MembersInjector. The static
 * create() and newInstance() let callers build the factory, or a bare presenter, directly.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

import da.Provider;
import k9.Factory;

public final class RideBookingPaymentPresenter_Factory implements Factory<RideBookingPaymentPresenter> {
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider;

  /**
   * Not a constructor argument; it is read only after construction, for member injection in get().
   */
  private final Provider<BackendClient> backendClientProvider;

  /**
   * Stores the four providers without calling them, so nothing is resolved before get().
   */
  public RideBookingPaymentPresenter_Factory(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.selectPaymentCardBottomSheetPageProvider = selectPaymentCardBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingPaymentPresenter get() {
    // The argument order must match the presenter constructor: tracker, navigation controller,
    // bottom sheet page. For example, one get() call makes four provider calls: three for the
    // constructor and one for the backend client.
    RideBookingPaymentPresenter instance = newInstance(firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), selectPaymentCardBottomSheetPageProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingPaymentPresenter_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentPresenter_Factory(firebaseEventTrackerProvider, navigationControllerProvider, selectPaymentCardBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Returns a presenter whose backend client is not set until
   * ScreenPresenter_MembersInjector.injectBackendClient is applied to it.
   */
  public static RideBookingPaymentPresenter newInstance(FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController,
      SelectPaymentCardBottomSheetPage selectPaymentCardBottomSheetPage) {
    return new RideBookingPaymentPresenter(firebaseEventTracker, navigationController, selectPaymentCardBottomSheetPage);
  }
}
