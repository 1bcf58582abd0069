/*
 * Builds a fully wired AccountPayoutPaymentsViewModel on demand. get() first makes the view model
 * with its no-argument constructor. It then pulls one value from each of seven stored providers
 * and hands each value to the matching ScreenViewModel_MembersInjector setter. The two static
 * create overloads differ only in the provider type they accept, and the a_2 form runs each
 * argument through f_2.a first. Calls share nothing except the final provider fields.
 */
package dk.talromex.screens.account;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPayoutPaymentsViewModel_Factory implements e_2<AccountPayoutPaymentsViewModel> {
  // One provider per dependency set in get(). All seven are final, fixed at construction and read
  // again on every get() call, so no dependency value is cached here.
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  public AccountPayoutPaymentsViewModel_Factory(
      e_2<AppEventTracker> appEventTrackerProvider,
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

  // Each call returns a new view model. The constructor runs before any dependency is handed over,
  // so code in it cannot see these seven values. The instance is returned only after all seven
  // inject calls finish; if any provider's get() throws, the half-filled instance is dropped and
  // the exception propagates.
  @Override
  public AccountPayoutPaymentsViewModel get() {
    AccountPayoutPaymentsViewModel instance = newInstance();
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  // Use this overload when holding a_2 providers; each one goes through f_2.a, so the stored
  // fields all end up with the e_2 type. Argument order must match the constructor: tracker,
  // backend, navigation, logger, permissions, messaging, persistence.
  public static AccountPayoutPaymentsViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountPayoutPaymentsViewModel_Factory(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  // For callers that already hold e_2 providers; the arguments are stored exactly as passed.
  public static AccountPayoutPaymentsViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountPayoutPaymentsViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Returns a bare instance with none of the seven dependencies set; get() uses it as its first
  // step before injecting.
  public static AccountPayoutPaymentsViewModel newInstance() {
    return new AccountPayoutPaymentsViewModel();
  }
}
