/*
 * Builds a RentalAdKeylessBluetoothViewModel in two stages. First, the BLE manager is passed to
 * the constructor. Then nine base-class dependencies are handed to the matching
 * ScreenViewModel_MembersInjector calls. create() wraps the ten providers in a factory, and each
 * get() call pulls one value from every provider and returns the finished view model. newInstance
 * performs only the constructor stage and leaves the nine members unset.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.Provider;

public final class RentalAdKeylessBluetoothViewModel_Factory implements Provider<RentalAdKeylessBluetoothViewModel> {
  /**
   * This is the only provider whose value reaches the constructor; the other nine are used only
   * after construction.
   */
  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get() runs.
   */
  private RentalAdKeylessBluetoothViewModel_Factory(
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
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
  public RentalAdKeylessBluetoothViewModel get() {
    // Construction has to come first, because every following call needs an existing instance to
    // act on.
    RentalAdKeylessBluetoothViewModel instance = newInstance(cloudBoxxBleManagerProvider.get());
    // Each of these lines calls its provider once per get(). Whether two view models share a
    // dependency or get separate ones is therefore up to the provider passed to create().
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // If any provider throws partway through, the exception propagates and no instance is
    // returned. The calls before it will already have run on the discarded instance.
    return instance;
  }

  /**
   * The public entry point for building the factory. It performs no checks, so a null provider
   * fails with a NullPointerException only when get() first calls it.
   */
  public static RentalAdKeylessBluetoothViewModel_Factory create(
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdKeylessBluetoothViewModel_Factory(cloudBoxxBleManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the constructor, so none of the nine base members are passed in. Callers that need
   * them must supply them afterwards, as get() does.
   */
  public static RentalAdKeylessBluetoothViewModel newInstance(
      CloudBoxxBleManager cloudBoxxBleManager) {
    return new RentalAdKeylessBluetoothViewModel(cloudBoxxBleManager);
  }
}
