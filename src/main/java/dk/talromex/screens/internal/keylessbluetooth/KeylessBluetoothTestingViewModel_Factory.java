/*
 * Builds KeylessBluetoothTestingViewModel objects from ten e_2 fields. The CloudBoxxBleManager one
 * goes into the constructor. The other nine are read in get() and written into the new object
 * through the static setters of ScreenViewModel_MembersInjector. The constructor is private, so
 * create() is the way to make a factory. newInstance() does only the bare construction and calls
 * none of the setters. Each get() call reads every field's get() again, so whether two view models
 * share a dependency depends on what those calls return.
 */
package dk.talromex.screens.internal.keylessbluetooth;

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

import hb.e_2;

public final class KeylessBluetoothTestingViewModel_Factory implements e_2<KeylessBluetoothTestingViewModel> {
  /**
   * This is the only source used for the constructor argument. It is read first in each get()
   * call, before any setter runs.
   */
  private final e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  /**
   * This field and the eight below it feed only the setter calls in get(), never the constructor.
   */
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
   * The ten references are stored as given, with no null checks. A null one fails only when get()
   * reaches it.
   */
  private KeylessBluetoothTestingViewModel_Factory(
      e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
  public KeylessBluetoothTestingViewModel get() {
    // Construction must come first because the setters need an object to write into. If any get()
    // call below throws, the partly filled object is dropped and nothing is returned.
    KeylessBluetoothTestingViewModel instance = newInstance(cloudBoxxBleManagerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The returned object has been through all nine setters. A caller using newInstance() directly
    // gets one that has not.
    return instance;
  }

  /**
   * Takes the same ten arguments, in the same order, as the private constructor, and returns a new
   * factory on every call.
   */
  public static KeylessBluetoothTestingViewModel_Factory create(
      e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new KeylessBluetoothTestingViewModel_Factory(cloudBoxxBleManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model from a CloudBoxxBleManager the caller has already obtained, and applies
   * none of the nine setters that get() adds afterwards.
   */
  public static KeylessBluetoothTestingViewModel newInstance(
      CloudBoxxBleManager cloudBoxxBleManager) {
    return new KeylessBluetoothTestingViewModel(cloudBoxxBleManager);
  }
}
