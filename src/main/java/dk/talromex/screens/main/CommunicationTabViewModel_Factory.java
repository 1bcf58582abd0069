/*
 * Builds a new CommunicationTabViewModel on each get() call. The view model is constructed from
 * the user settings store, and then seven more members are filled in through
 * ScreenViewModel_MembersInjector, taking one value from each stored provider. The two static
 * create overloads differ only in the provider type they accept: the inject.Provider overload
 * wraps each argument with Providers.asDaggerProvider before all eight reach the constructor.
 * newInstance runs the constructor only, so an object made that way has none of the seven members
 * set.
 */
package dk.talromex.screens.main;

import internal.Provider;
import internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class CommunicationTabViewModel_Factory implements Provider<CommunicationTabViewModel> {
  /**
   * The only dependency passed to the view model's constructor; the other seven providers feed
   * member injection after construction.
   */
  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the eight providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public CommunicationTabViewModel_Factory(
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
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
  public CommunicationTabViewModel get() {
    // Construction has to come first because the inject calls below need an existing instance;
    // none of their values exist yet while the CommunicationTabViewModel constructor runs.
    CommunicationTabViewModel instance = newInstance(userSettingsDataStoreProvider.get());
    // Each of these lines calls its provider's get() once per view model, so get() makes eight
    // provider calls in all.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is returned only after all seven inject calls have run; if a provider throws,
    // the exception propagates and nothing is returned.
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same internal.Provider arguments.
   */
  public static CommunicationTabViewModel_Factory create(
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CommunicationTabViewModel_Factory(userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Overload for inject.Provider arguments: each argument is adapted with
   * Providers.asDaggerProvider, so the fields always hold the internal.Provider type.
   */
  public static CommunicationTabViewModel_Factory create(
      inject.Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      inject.Provider<AppEventTracker> appEventTrackerProvider,
      inject.Provider<BackendClient> backendClientProvider,
      inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      inject.Provider<Logger> loggerProvider,
      inject.Provider<PermissionObserver> permissionObserverProvider,
      inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new CommunicationTabViewModel_Factory(Providers.asDaggerProvider(userSettingsDataStoreProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Runs the constructor only and injects nothing; to get the seven members set, apply
   * CommunicationTabViewModel_MembersInjector.injectMembers to the result.
   */
  public static CommunicationTabViewModel newInstance(
      UserSettingsDataStore userSettingsDataStore) {
    return new CommunicationTabViewModel(userSettingsDataStore);
  }
}
