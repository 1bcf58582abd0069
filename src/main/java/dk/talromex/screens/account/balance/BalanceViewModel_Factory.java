/*
 * Builds BalanceViewModel instances: get creates one with the no-argument constructor, then sets
 * nine dependencies through ScreenViewModel_MembersInjector, whose setters fill fields declared on
 * the screen view model base. Each of the nine providers is stored by the constructor and queried
 * once per get, so every new view model receives whatever each provider hands out at that moment.
 * Construction goes only through create, whose argument order matches the private constructor's.
 */
package dk.talromex.screens.account.balance;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.Provider;

public final class BalanceViewModel_Factory implements Provider<BalanceViewModel> {
  /**
   * One provider per injected dependency; none is null-checked here, so a null provider fails with
   * a NullPointerException only when get first calls it.
   */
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
   * Arguments keep the same order as create and as the inject calls in get; because all nine type
   * arguments differ, swapping two providers would not compile.
   */
  private BalanceViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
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
  public BalanceViewModel get() {
    // The instance exists before any field is set, so BalanceViewModel's constructor cannot use
    // these dependencies; all nine are in place only once get returns.
    BalanceViewModel instance = newInstance();
    // If any provider throws, the exception propagates out of get and the partly injected
    // instance, held only in this local, is never returned.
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
   * The constructor is private, so every factory is made through this static method.
   */
  public static BalanceViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new BalanceViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Returns an instance with none of the nine fields set; get is the path that fills them.
   */
  public static BalanceViewModel newInstance() {
    return new BalanceViewModel();
  }
}
