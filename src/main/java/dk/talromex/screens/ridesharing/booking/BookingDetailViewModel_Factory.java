/*
 * Builds BookingDetailViewModel objects. get creates a bare instance with newInstance, then sets
 * seven collaborators on it through ScreenViewModel_MembersInjector, each taken from one of the
 * e_2 fields the constructor stores. The static create overloads build the factory: one takes e_2
 * arguments directly, and the other takes a_2 arguments and wraps each with f_2.a.
 */
package dk.talromex.screens.ridesharing.booking;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class BookingDetailViewModel_Factory implements e_2 {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores each argument as given, with no null check. A null argument only shows up as a
   * NullPointerException when get later calls get on it.
   */
  public BookingDetailViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public BookingDetailViewModel get() {
    // The instance starts with no collaborators. All seven arrive through the static inject calls
    // below, so the object is incomplete until get returns.
    BookingDetailViewModel instance = newInstance();
    // Every field's get is called again on each factory get, so each call builds a new view model
    // and requests all seven values afresh. The order of these lines is the order in which those
    // values are requested.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static BookingDetailViewModel_Factory create(e_2<AppEventTracker> appEventTracker,
      e_2<BackendClient> backendClient,
      e_2<DestinationNavigationManager> destinationNavigationManager, e_2<Logger> logger,
      e_2<PermissionObserver> permissionObserver,
      e_2<ScreenMessagingManager> screenMessagingManager,
      e_2<ScreenStatePersistence> statePersistence) {
    return new BookingDetailViewModel_Factory(appEventTracker, backendClient, destinationNavigationManager, logger, permissionObserver, screenMessagingManager, statePersistence);
  }

  /**
   * Takes a_2 arguments instead and turns each into the e_2 the constructor expects with f_2.a,
   * keeping the same positional order.
   */
  public static BookingDetailViewModel_Factory create(
      a_2<AppEventTracker> appEventTracker,
      a_2<BackendClient> backendClient,
      a_2<DestinationNavigationManager> destinationNavigationManager,
      a_2<Logger> logger,
      a_2<PermissionObserver> permissionObserver,
      a_2<ScreenMessagingManager> screenMessagingManager,
      a_2<ScreenStatePersistence> statePersistence) {
    return new BookingDetailViewModel_Factory(f_2.a(appEventTracker), f_2.a(backendClient), f_2.a(destinationNavigationManager), f_2.a(logger), f_2.a(permissionObserver), f_2.a(screenMessagingManager), f_2.a(statePersistence));
  }

  /**
   * Calls the no-argument constructor only. An object obtained from this method alone has none of
   * the seven collaborators set.
   */
  public static BookingDetailViewModel newInstance() {
    return new BookingDetailViewModel();
  }
}
