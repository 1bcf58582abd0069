/*
 * Builds a new RentalAdSearchFilterViewModel on every get() call. The object mapper and the filter
 * storage go to its constructor through newInstance. Then seven shared screen dependencies are set
 * one by one through ScreenViewModel_MembersInjector. All nine dependencies are held as e_2 fields
 * that are fixed at construction and read again on each get(). The two static create overloads
 * differ only in their input type: one takes e_2 values as they are, and the other passes each a_2
 * through f_2.a first.
 */
package dk.talromex.screens.rental.search;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Fulfils e_2 by overriding get(), with the return type narrowed to the view model itself.
 */
public final class RentalAdSearchFilterViewModel_Factory implements e_2 {
  /**
   * This field and the next one are the only dependencies handed to the view model's constructor,
   * through newInstance.
   */
  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  /**
   * This field and the six after it feed the ScreenViewModel_MembersInjector calls in get(), not
   * the constructor, so their values reach the view model only after it exists.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Each argument is stored unchanged and none is checked for null, so a null provider fails with
   * a NullPointerException only when get() later calls get() on it.
   */
  public RentalAdSearchFilterViewModel_Factory(e_2<ObjectMapper> objectMapperProvider,
      e_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Construction must come first, because each injector call needs an existing instance. As a
   * result, values set by those calls are not visible inside the view model's constructor.
   */
  @Override
  public RentalAdSearchFilterViewModel get() {
    // Each call constructs a separate view model, so two get() calls never return the same object
    // from this factory.
    RentalAdSearchFilterViewModel instance = newInstance(objectMapperProvider.get(), searchRentalAdsFilterStorageProvider.get());
    // The dependency get() calls run in the written order. If any of them throws, the partly
    // injected instance is dropped and never returned.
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
   * Variant for a_2 inputs: each one is passed through f_2.a, and the results go to the
   * constructor in the same positional order as the fields.
   */
  public static RentalAdSearchFilterViewModel_Factory create(
      a_2<ObjectMapper> objectMapperProvider,
      a_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdSearchFilterViewModel_Factory(f_2.a(objectMapperProvider), f_2.a(searchRentalAdsFilterStorageProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Variant for e_2 inputs: the arguments reach the constructor as given, with no f_2.a step.
   */
  public static RentalAdSearchFilterViewModel_Factory create(
      e_2<ObjectMapper> objectMapperProvider,
      e_2<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdSearchFilterViewModel_Factory(objectMapperProvider, searchRentalAdsFilterStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Applies only the two constructor arguments. The returned object does not yet have the seven
   * members that get() sets afterwards.
   */
  public static RentalAdSearchFilterViewModel newInstance(ObjectMapper objectMapper,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage) {
    return new RentalAdSearchFilterViewModel(objectMapper, searchRentalAdsFilterStorage);
  }
}
