/*
 * Builds AccountViewModel instances from eleven providers, one per dependency. get() splits them
 * into two groups. The first four (environment config, session interactor, session manager and
 * user settings store) go to the constructor through newInstance. The other seven are then set on
 * the new instance through the ScreenViewModel member-injection helpers, with the same calls in
 * the same order as AccountViewModel_MembersInjector. The two create overloads differ only in the
 * provider type they accept, and both end in the same constructor, so a graph built on
 * javax.inject providers uses the same get() path.
 */
package dk.talromex.screens.account;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Each get() call returns a newly constructed and injected AccountViewModel, because newInstance
 * always calls the constructor. Whether the dependencies inside it are shared depends on the
 * providers passed in.
 */
public final class AccountViewModel_Factory implements Provider<AccountViewModel> {
  /**
   * The providers are only stored here and none is called until get(), so building the factory
   * never resolves a dependency.
   */
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The parameter order matters. The first four must match newInstance and the remaining seven
   * must match the injection sequence in get(). The create methods pass arguments by position, so
   * a reordering here must be mirrored there.
   */
  public AccountViewModel_Factory(Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public AccountViewModel get() {
    // Constructor dependencies come first because the members below can only be set on an instance
    // that already exists. This line asks each of the first four providers for one value.
    AccountViewModel instance = newInstance(environmentConfigProvider.get(), getSessionInteractorProvider.get(), sessionManagerProvider.get(), userSettingsDataStoreProvider.get());
    // The instance is not returned until all seven members are set, so a caller of get() never
    // receives it half injected. If any provider's get() throws, the partly built instance is
    // dropped.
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
   * Overload for Dagger's own Provider type; the providers are passed through as given.
   */
  public static AccountViewModel_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountViewModel_Factory(environmentConfigProvider, getSessionInteractorProvider, sessionManagerProvider, userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider, so the
   * fields keep a single type and get() needs no second code path.
   */
  public static AccountViewModel_Factory create(
      javax.inject.Provider<EnvironmentConfig> environmentConfigProvider,
      javax.inject.Provider<GetSessionInteractor> getSessionInteractorProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountViewModel_Factory(Providers.asDaggerProvider(environmentConfigProvider), Providers.asDaggerProvider(getSessionInteractorProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userSettingsDataStoreProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Constructs the view model with only its four constructor dependencies, leaving the seven
   * base-class members unset. A caller using this directly must inject those itself, for example
   * through AccountViewModel_MembersInjector.injectMembers.
   */
  public static AccountViewModel newInstance(EnvironmentConfig environmentConfig,
      GetSessionInteractor getSessionInteractor, SessionManager sessionManager,
      UserSettingsDataStore userSettingsDataStore) {
    return new AccountViewModel(environmentConfig, getSessionInteractor, sessionManager, userSettingsDataStore);
  }
}
