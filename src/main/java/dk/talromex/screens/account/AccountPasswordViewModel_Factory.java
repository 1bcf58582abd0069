/*
 * Builds an AccountPasswordViewModel in two stages on each get() call. The SessionManager is
 * obtained first and passed to the constructor through newInstance. The remaining seven members
 * are then fetched and set through the static helpers in ScreenViewModel_MembersInjector. This
 * second stage matches AccountPasswordViewModel_MembersInjector, which covers those seven and
 * leaves the SessionManager out. Both create overloads take the SessionManager provider first, and
 * the javax.inject form wraps every provider with Providers.asDaggerProvider.
 */
package dk.talromex.screens.account;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPasswordViewModel_Factory implements Provider {
  // Supplies the only constructor argument; the values of the other seven providers are set after
  // construction.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  // Stores all eight providers as given, with no null checks. sessionManager leads the list,
  // matching both create overloads.
  public AccountPasswordViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  // Order of steps: sessionManagerProvider.get() runs before any other provider, so the
  // constructor can use the session manager but sees the seven injected members still unset. If
  // any of the eight providers throws, get() throws and no instance is returned.
  @Override
  public AccountPasswordViewModel get() {
    // newInstance performs a plain new, so each get() call yields a distinct view model even when
    // the providers return shared dependencies.
    AccountPasswordViewModel instance = newInstance(sessionManagerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static AccountPasswordViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountPasswordViewModel_Factory(sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Adapter overload: each javax.inject.Provider, including the session manager's, is wrapped with
  // Providers.asDaggerProvider before it is stored.
  public static AccountPasswordViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountPasswordViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  // Constructs without member injection. A caller using this directly must set the seven members
  // itself, for instance through AccountPasswordViewModel_MembersInjector.
  public static AccountPasswordViewModel newInstance(SessionManager sessionManager) {
    return new AccountPasswordViewModel(sessionManager);
  }
}
