/*
 * Builds YourCarsTabViewModel instances in two stages: the view model is constructed with a
 * UserSettingsDataStore, then seven more screen dependencies are passed to it through the static
 * inject methods of ScreenViewModel_MembersInjector. Each dependency comes from its own stored
 * holder, and get() is called on every holder each time this factory's get() runs, so nothing is
 * cached here. The two create overloads differ only in holder type: one passes each a_2 argument
 * through f_2.a before construction, the other stores the e_2 arguments as given. newInstance
 * constructs the view model without any of the inject calls.
 */
package dk.talromex.screens.main;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class YourCarsTabViewModel_Factory implements e_2 {
  /**
   * There is one holder per dependency; the first feeds the constructor and the other seven feed
   * the inject calls in get().
   */
  private final e_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the holders without calling them, so no dependency is fetched until get() runs.
   */
  public YourCarsTabViewModel_Factory(
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
  public YourCarsTabViewModel get() {
    // The constructor runs before any inject call below, so the seven injected members are not yet
    // passed in while YourCarsTabViewModel's constructor executes; only the data store is
    // available there.
    YourCarsTabViewModel instance = newInstance(userSettingsDataStoreProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Each call yields a new view model, with all eight holders read once for it.
    return instance;
  }

  /**
   * Every argument is passed through f_2.a so the fields receive e_2 values; argument order must
   * match the constructor's, with the data store first.
   */
  public static YourCarsTabViewModel_Factory create(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new YourCarsTabViewModel_Factory(f_2.a(userSettingsDataStoreProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  public static YourCarsTabViewModel_Factory create(
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new YourCarsTabViewModel_Factory(userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Only constructs the view model; a caller using this directly must make the seven inject calls
   * itself, as get() does, because this method makes none of them.
   */
  public static YourCarsTabViewModel newInstance(UserSettingsDataStore userSettingsDataStore) {
    return new YourCarsTabViewModel(userSettingsDataStore);
  }
}
