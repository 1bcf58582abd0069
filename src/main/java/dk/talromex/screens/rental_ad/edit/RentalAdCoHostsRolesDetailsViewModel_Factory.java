/*
 * Builds RentalAdCoHostsRolesDetailsViewModel objects: get() creates a bare instance through
 * newInstance() and then sets seven members on it. For each member it reads a value from the
 * matching stored e_2 with get() and passes that value to the static setter of the same name on
 * ScreenViewModel_MembersInjector. The constructor only stores the seven e_2 fields, so no value
 * is fetched until get() runs, and every get() call fetches all seven again. The two create
 * overloads differ only in argument type: the a_2 version converts each argument with f_2.a, and
 * the e_2 version passes them on unchanged.
 */
package dk.talromex.screens.rental_ad.edit;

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

public final class RentalAdCoHostsRolesDetailsViewModel_Factory implements e_2<RentalAdCoHostsRolesDetailsViewModel> {
  /**
   * The seven final fields are read only in get(), and the constructor and both create overloads
   * take them in this declared order, so any change to the order must be made in all three places.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  public RentalAdCoHostsRolesDetailsViewModel_Factory(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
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
  public RentalAdCoHostsRolesDetailsViewModel get() {
    // The object is fully constructed before any inject call runs, so its constructor finishes
    // before the seven members are set.
    RentalAdCoHostsRolesDetailsViewModel instance = newInstance();
    // Each line calls get() on one stored field and hands the result to the setter for that
    // member, so a failure in any get() leaves the members after it unset on this instance.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Runs each a_2 argument through f_2.a, in constructor parameter order, to get the e_2 values
   * the factory stores.
   */
  public static RentalAdCoHostsRolesDetailsViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdCoHostsRolesDetailsViewModel_Factory(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * For callers that already hold e_2 values: it forwards them unchanged, so it behaves the same
   * as calling the public constructor.
   */
  public static RentalAdCoHostsRolesDetailsViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdCoHostsRolesDetailsViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Kept apart from get() so that a caller can get an instance with none of the seven members set.
   */
  public static RentalAdCoHostsRolesDetailsViewModel newInstance() {
    return new RentalAdCoHostsRolesDetailsViewModel();
  }
}
