/*
 * Builds RentalAdEditProfileViewModel objects from eight stored e_2 holders. The
 * UserSettingsDataStore value goes into the constructor through newInstance, and the other seven
 * are then fed one by one into the ScreenViewModel_MembersInjector setters. Holders are fixed at
 * construction, either passed directly or, via the a_2 create overload, each first passed through
 * f_2.a. Every get call constructs a fresh view model and calls get on all eight holders.
 */
package dk.talromex.screens.rental_ad.edit;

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

public final class RentalAdEditProfileViewModel_Factory implements e_2 {
  /**
   * Unlike the other seven holders, this one feeds the constructor, so its value is present before
   * any setter runs.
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
   * Stores the eight holders without calling them; nothing is resolved until get.
   */
  public RentalAdEditProfileViewModel_Factory(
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

  /**
   * Returns a new view model on each call; none is cached in this factory.
   */
  @Override
  public RentalAdEditProfileViewModel get() {
    // The settings store is read and passed to the constructor first, because the setters below
    // need the instance this line creates.
    RentalAdEditProfileViewModel instance = newInstance(userSettingsDataStoreProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Returned only after all seven setters have run; if a holder's get throws, the exception
    // propagates and no instance is returned.
    return instance;
  }

  /**
   * Forwards its eight arguments positionally, with the settings store first to match the
   * constructor's parameter order.
   */
  public static RentalAdEditProfileViewModel_Factory create(
      e_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditProfileViewModel_Factory(userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Overload for a_2 holders. Each of the eight goes through f_2.a so the constructor gets the e_2
   * types it declares, in the same order as the other create.
   */
  public static RentalAdEditProfileViewModel_Factory create(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditProfileViewModel_Factory(f_2.a(userSettingsDataStoreProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Builds the view model with only the settings store; the seven members that get injects
   * afterwards are not set by this method.
   */
  public static RentalAdEditProfileViewModel newInstance(
      UserSettingsDataStore userSettingsDataStore) {
    return new RentalAdEditProfileViewModel(userSettingsDataStore);
  }
}
