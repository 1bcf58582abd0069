/*
 * Builds an AccountEditViewModel on each get() call in two stages. First, a SessionManager from
 * its provider goes into the constructor; then seven more values are set as fields through
 * ScreenViewModel_MembersInjector's static helpers. The create overloads take Dagger's Provider
 * directly or wrap javax.inject.Provider values, and the constructor only stores all eight
 * providers. Nothing is cached, so each get() returns a new view model and asks every provider
 * once.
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

public final class AccountEditViewModel_Factory implements Provider<AccountEditViewModel> {
  /**
   * Unlike the other seven providers, this one feeds the constructor, so its value is already in
   * place when the view model's constructor runs.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores all eight providers without calling any of them. The session manager comes first here,
   * matching both create overloads.
   */
  public AccountEditViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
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

  /**
   * Wraps each javax.inject.Provider argument with Providers.asDaggerProvider, keeping the
   * constructor's order with the session manager first.
   */
  public static AccountEditViewModel_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountEditViewModel_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Passes Dagger Provider arguments straight through.
   */
  public static AccountEditViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountEditViewModel_Factory(sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * sessionManagerProvider.get() runs first because construction needs it. The seven field values
   * follow only once the object exists, so the constructor cannot see them. For example, if the
   * logger provider throws, the session manager, app event tracker, backend client and navigation
   * manager have already been fetched, and the partly built view model is discarded.
   */
  @Override
  public AccountEditViewModel get() {
    AccountEditViewModel instance = newInstance(sessionManagerProvider.get());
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
   * Constructs the view model with the given session manager and injects nothing else; get()
   * supplies the remaining seven fields afterwards.
   */
  public static AccountEditViewModel newInstance(SessionManager sessionManager) {
    return new AccountEditViewModel(sessionManager);
  }
}
