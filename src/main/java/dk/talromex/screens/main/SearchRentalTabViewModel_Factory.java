/*
 * Builds SearchRentalTabViewModel objects from nine stored e_2 sources. get() takes values from
 * the environment config and rental search query storage sources and passes them to the
 * constructor through newInstance. It then sets the other seven through the static setters on
 * ScreenViewModel_MembersInjector, in the order RidesTabViewModel_Factory uses. create either
 * stores the given e_2 sources or first passes each a_2 through f_2.a.
 */
package dk.talromex.screens.main;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.permissions.PermissionObserver;

public final class SearchRentalTabViewModel_Factory implements e_2 {
  /**
   * Only this source and the next feed the constructor; the remaining seven feed the setters in
   * get().
   */
  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The two constructor dependencies come first and the seven injected ones follow. Both create
   * overloads rely on that order, and since every e_2 has a different type argument, swapping two
   * of them does not compile.
   */
  public SearchRentalTabViewModel_Factory(e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    // A null source is stored without a check and throws a NullPointerException only when get()
    // reaches it.
    this.environmentConfigProvider = environmentConfigProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SearchRentalTabViewModel get() {
    // The config and storage are fetched before the instance exists and the rest after it, so the
    // constructor sees those two values but none of the seven members.
    SearchRentalTabViewModel instance = newInstance(environmentConfigProvider.get(), rentalSearchQueryStorageProvider.get());
    // Each source is read once for every view model built; if one throws, the partly filled
    // instance is dropped.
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
   * Passes each a_2 through f_2.a, keeping the nine-argument order of the constructor.
   */
  public static SearchRentalTabViewModel_Factory create(
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new SearchRentalTabViewModel_Factory(f_2.a(environmentConfigProvider), f_2.a(rentalSearchQueryStorageProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Stores the e_2 sources as given, in the same order as the constructor.
   */
  public static SearchRentalTabViewModel_Factory create(
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new SearchRentalTabViewModel_Factory(environmentConfigProvider, rentalSearchQueryStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Used alone, this gives a view model with config and storage set but none of the seven injected
   * members; SearchRentalTabViewModel_MembersInjector can set those afterwards.
   */
  public static SearchRentalTabViewModel newInstance(EnvironmentConfig environmentConfig,
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new SearchRentalTabViewModel(environmentConfig, rentalSearchQueryStorage);
  }
}
