/*
 * Builds RentalContractBluetoothViewModel objects in two stages from eleven e_2 fields supplied
 * once through create(). get() first calls get() on the navigation-manager and BLE-manager fields
 * and passes both results to the constructor through newInstance. It then calls get() on the nine
 * remaining fields and hands each result to a matching static setter in
 * ScreenViewModel_MembersInjector. Every get() call builds a new view model and calls get() on all
 * eleven fields once.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.e_2;

/**
 * Implements e_2 for the view model, so get() is the method through which callers obtain a fully
 * set-up instance.
 */
public final class RentalContractBluetoothViewModel_Factory implements e_2<RentalContractBluetoothViewModel> {
  /**
   * The first two fields feed the constructor; the nine that follow, from appEventTrackerProvider
   * on, feed the setters called in get().
   */
  private final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create() is the only way to obtain a factory; nothing here checks the arguments
   * for null, so a null field only fails, with a NullPointerException, when get() calls get() on
   * it.
   */
  private RentalContractBluetoothViewModel_Factory(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalContractBluetoothViewModel get() {
    // The constructor runs before any setter below, so it cannot see the nine values they supply;
    // only the navigation manager and BLE manager are available to it.
    RentalContractBluetoothViewModel instance = newInstance(rentalContractNavigationManagerProvider.get(), cloudBoxxBleManagerProvider.get());
    // The setters run in a fixed order; if one field's get() throws, the values set so far stay on
    // the instance, the rest stay unset, and the instance is never returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, unlike the key factory in this package, which hands out
   * one shared instance.
   */
  public static RentalContractBluetoothViewModel_Factory create(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractBluetoothViewModel_Factory(rentalContractNavigationManagerProvider, cloudBoxxBleManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model from the two constructor arguments alone; a caller that uses this
   * directly gets none of the nine members that get() sets and must supply them itself, for
   * example through RentalContractBluetoothViewModel_MembersInjector.injectMembers.
   */
  public static RentalContractBluetoothViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager,
      CloudBoxxBleManager cloudBoxxBleManager) {
    return new RentalContractBluetoothViewModel(rentalContractNavigationManager, cloudBoxxBleManager);
  }
}
