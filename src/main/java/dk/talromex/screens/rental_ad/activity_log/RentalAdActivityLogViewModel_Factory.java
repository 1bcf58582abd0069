/*
 * Creates RentalAdActivityLogViewModel instances from eight stored providers. The user settings
 * store goes to the constructor. The other seven are then set one by one through
 * ScreenViewModel_MembersInjector, in the same order RentalAdActivityLogViewModel_MembersInjector
 * uses. Each get() builds a new view model and calls every provider once, so a provider that
 * returns a fresh object yields fresh dependencies per view model. The two create overloads differ
 * only in provider type: the a_2 version adapts each argument with f_2.a first.
 */
package dk.talromex.screens.rental_ad.activity_log;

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

public final class RentalAdActivityLogViewModel_Factory implements e_2 {
  /**
   * The only dependency passed to the constructor; the other seven fields are applied after
   * construction.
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
   * Only stores the providers; no provider is called until get().
   */
  public RentalAdActivityLogViewModel_Factory(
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
  public RentalAdActivityLogViewModel get() {
    // Construction comes first, so while the constructor runs, the seven members below have not
    // yet been set by this factory.
    RentalAdActivityLogViewModel instance = newInstance(userSettingsDataStoreProvider.get());
    // If any provider's get throws, the remaining injections are skipped and no instance is
    // returned.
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
   * Use when the caller holds a_2 providers; each one is adapted with f_2.a before being stored.
   */
  public static RentalAdActivityLogViewModel_Factory create(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdActivityLogViewModel_Factory(f_2.a(userSettingsDataStoreProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Use when the caller already holds e_2 providers; they are stored as given.
   */
  public static RentalAdActivityLogViewModel_Factory create(
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdActivityLogViewModel_Factory(userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the constructor and performs none of the seven member injections that get() adds.
   */
  public static RentalAdActivityLogViewModel newInstance(
      UserSettingsDataStore userSettingsDataStore) {
    return new RentalAdActivityLogViewModel(userSettingsDataStore);
  }
}
