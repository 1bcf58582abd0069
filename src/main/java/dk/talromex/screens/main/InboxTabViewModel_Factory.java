/*
 * Builds a new InboxTabViewModel on each get() call. The view model is constructed from the user
 * settings store, and then seven more members are set through ScreenViewModel_MembersInjector,
 * with one value taken from each stored provider. The two static create overloads differ only in
 * the provider type they accept: the inject.Provider overload wraps every argument with
 * Providers.asDaggerProvider before the constructor stores it. newInstance runs the constructor
 * alone, so its result has none of the seven members set.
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

public final class InboxTabViewModel_Factory implements Provider<InboxTabViewModel> {
  /**
   * The only dependency the view model's constructor takes; the remaining seven providers feed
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
   * Stores the eight providers without calling any of them, so resolution waits until get().
   */
  public InboxTabViewModel_Factory(Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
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
  public InboxTabViewModel get() {
    // The instance has to exist before the inject calls below can run, so none of their values are
    // available inside the InboxTabViewModel constructor.
    InboxTabViewModel instance = newInstance(userSettingsDataStoreProvider.get());
    // Each of these lines calls its provider's get() once per view model, giving eight provider
    // calls for every get().
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is returned only after all seven inject calls; a provider that throws stops
    // get() before anything is returned.
    return instance;
  }

  /**
   * Gives the same result as the constructor with the same internal.Provider arguments.
   */
  public static InboxTabViewModel_Factory create(
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new InboxTabViewModel_Factory(userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Overload for inject.Provider arguments: each is adapted with Providers.asDaggerProvider, so
   * the fields always hold the internal.Provider type.
   */
  public static InboxTabViewModel_Factory create(
      inject.Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      inject.Provider<AppEventTracker> appEventTrackerProvider,
      inject.Provider<BackendClient> backendClientProvider,
      inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      inject.Provider<Logger> loggerProvider,
      inject.Provider<PermissionObserver> permissionObserverProvider,
      inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new InboxTabViewModel_Factory(Providers.asDaggerProvider(userSettingsDataStoreProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Runs the constructor only and injects nothing; apply
   * InboxTabViewModel_MembersInjector.injectMembers to the result to get the seven members set.
   */
  public static InboxTabViewModel newInstance(UserSettingsDataStore userSettingsDataStore) {
    return new InboxTabViewModel(userSettingsDataStore);
  }
}
